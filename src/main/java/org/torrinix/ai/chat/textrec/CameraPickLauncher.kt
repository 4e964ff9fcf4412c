/*
 * Starts the system camera so it writes a photo to one fixed cache file, then hands the caller a
 * URI for that file from getProviderUri. The only signal of success is whether the file exists;
 * the result code is never read.
 */
package org.torrinix.ai.chat.textrec

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import org.torrinix.ai.chat.helpers.getProviderUri

/**
 * 拍照Launcher
 */
class CameraPickLauncher @Inject constructor(@ActivityContext context: Context) {

    private val activity = context as AppCompatActivity
    private var callback = fun(_: Uri) {}
    private val resultLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The file is deleted before each launch. If it exists here, the camera wrote it during
        // this launch. A cancelled capture leaves no file, so the callback is skipped.
        if (getImageFile().exists()) {
            callback(activity.getProviderUri(getImageFile()))
        }
    }

    private fun getImageFile(): File {
        // Every capture reuses this path, so a new photo overwrites the last one. mkdirs makes the
        // camera subfolder on first use.
        val imagePath = File(activity.cacheDir, "camera/scan_image.jpg")
        imagePath.parentFile?.mkdirs()
        return imagePath
    }

    private fun openCamera() {
        try {
            val imageFile = getImageFile()
            imageFile.delete()
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    activity.getProviderUri(getImageFile())
                )
            }
            resultLauncher.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun launch(callback: (Uri) -> Unit) {
        this.callback = callback
        openCamera()
    }

}
