package org.torrinix.ai.chat.ui.activities

import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.bitmap.AppUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// Asks for the notification permission on Android 13 and later
internal suspend fun requestNotificationPermission(activity: MainActivity) {
    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
    // request. 0 is PERMISSION_GRANTED.
    if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(
            activity, "android.permission.POST_NOTIFICATIONS"
        ) != 0) {
        AppUtils.logEvent(null, "show_push_request_perm")
        // Asked through the activity's result registry, as askAiPermission asks for the microphone.
        suspendCancellableCoroutine { cont ->
            var launcher: ActivityResultLauncher<String>? = null
            launcher = activity.activityResultRegistry.register(
                "post_notifications", ActivityResultContracts.RequestPermission()
            ) { launcher?.unregister(); cont.resume(it) }
            launcher.launch("android.permission.POST_NOTIFICATIONS")
        }
        // This check runs again after the request, so "allowed_push_perm" is logged only when the
        // user actually granted it.
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0
        ) {
            AppUtils.logEvent(null, "allowed_push_perm")
        }
    }
}
