package org.torrinix.ai.chat.helpers

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

object PermissionUtil {
    /**
     * Whether images may be read: READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE before.
     */
    fun isReadMedia(activity: FragmentActivity): Boolean {
        val permission = if (Build.VERSION.SDK_INT < 33)
            Manifest.permission.READ_EXTERNAL_STORAGE
        else
            Manifest.permission.READ_MEDIA_IMAGES
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }
}
