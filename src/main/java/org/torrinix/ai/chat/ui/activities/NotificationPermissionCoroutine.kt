package org.torrinix.ai.chat.ui.activities

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.bitmap.AppUtils
import org.torrinix.ai.chat.helpers.PermissionUtil

// Asks for the notification permission on Android 13 and later
internal suspend fun requestNotificationPermission(activity: MainActivity) {
    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
    // request.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
            activity, Manifest.permission.POST_NOTIFICATIONS
        ) != PackageManager.PERMISSION_GRANTED) {
        AppUtils.logEvent(null, "show_push_request_perm")
        PermissionUtil.requestPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
        // This check runs again after the request, so "allowed_push_perm" is logged only when the
        // user actually granted it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        ) {
            AppUtils.logEvent(null, "allowed_push_perm")
        }
    }
}
