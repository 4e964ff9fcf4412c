/*
 * Ensures media read permission before a caller goes on, and reports true or false through a
 * callback. launch first asks PermissionUtil and answers at once if access already exists.
 * Otherwise it requests a version-specific permission set through a launcher registered in the
 * constructor, and that launcher's handler decides the outcome and calls the stored callback.
 */
package org.torrinix.ai.chat.helpers.picker

import android.Manifest
import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import org.torrinix.ai.chat.helpers.PermissionUtil
import splitties.toast.toast

class MediaPermissionsLauncher @Inject constructor(@ActivityContext context: Context) {
    private val activity: FragmentActivity = context as FragmentActivity

    private var callback: (Boolean) -> Unit = {}

    private val resultLauncher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result: Map<String, Boolean> ->
            if (result.isEmpty()) {
                // An empty result map counts as denied.
                callback(false)
                return@registerForActivityResult
            }
            // Granted only if every entry is true; for example {READ: true, WRITE: false} stops at
            // the false entry and yields false with a toast.
            var permissionsGranted = true
            for ((_, isGranted) in result) {
                if (!isGranted) {
                    permissionsGranted = false
                    break
                }
            }
            if (permissionsGranted)
                callback(true)
            else {
                Toast.makeText(activity, "Missing permissions", Toast.LENGTH_LONG).show()
                callback(false)
            }
        }

    fun launch(callback: (Boolean) -> Unit) {
        this.callback = callback

        // This shortcut skips both the system dialog and the result handler.
        if (PermissionUtil.isReadMedia(activity)) {
            this.callback(true)
            return
        }

        try {
            // Below API 33 the legacy external storage pair is requested; from API 33 on, only
            // READ_MEDIA_IMAGES.
            val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            else
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                )
            resultLauncher.launch(permissions)
        } catch (e: Exception) {
            activity.toast(e.message.toString())
            callback(false)
        }
    }
}
