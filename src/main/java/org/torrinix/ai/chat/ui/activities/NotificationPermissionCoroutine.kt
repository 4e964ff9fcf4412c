package org.torrinix.ai.chat.ui.activities

import android.os.Build
import androidx.core.content.ContextCompat
import app.bitmap.AppUtils
import org.torrinix.ai.chat.helpers.PermissionUtil

// Asks for the notification permission on Android 13 and later
internal suspend fun requestNotificationPermission(activity: MainActivity) {
    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
    // request. 0 is PERMISSION_GRANTED.
    if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(
            activity, "android.permission.POST_NOTIFICATIONS"
        ) != 0) {
        AppUtils.logEvent(null, "show_push_request_perm")
        PermissionUtil.requestPermission(activity, "android.permission.POST_NOTIFICATIONS")
        // This check runs again after the request, so "allowed_push_perm" is logged only when the
        // user actually granted it.
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0
        ) {
            AppUtils.logEvent(null, "allowed_push_perm")
        }
    }
}
