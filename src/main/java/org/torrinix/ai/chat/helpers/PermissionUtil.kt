package org.torrinix.ai.chat.helpers

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object PermissionUtil {
    /**
     * Whether images may be read: READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE before.
     */
    fun isReadMedia(activity: FragmentActivity): Boolean {
        val permission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.READ_EXTERNAL_STORAGE
        else
            Manifest.permission.READ_MEDIA_IMAGES
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asks for [permission] through the activity's result registry and returns once the user has
     * answered; the caller reads the permission again to learn the answer.
     */
    suspend fun requestPermission(activity: ComponentActivity, permission: String) {
        suspendCancellableCoroutine { cont ->
            var launcher: ActivityResultLauncher<String>? = null
            launcher = activity.activityResultRegistry.register(
                permission, ActivityResultContracts.RequestPermission()
            ) { launcher?.unregister(); cont.resume(it) }
            launcher.launch(permission)
        }
    }
}
