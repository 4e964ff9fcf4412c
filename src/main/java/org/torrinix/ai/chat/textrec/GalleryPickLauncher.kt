/*
 * Opens a single-image picker once the media permissions have been granted, and passes the chosen
 * URI to the caller. launch stores the callback and asks MediaPermissionsLauncher for permission.
 * If it is granted, a GET_CONTENT intent starts through the pre-registered launcher. handleResult
 * then pulls the URI from the returned intent and calls the callback only when it found one.
 */
package org.torrinix.ai.chat.textrec

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.helpers.picker.MediaPermissionsLauncher
import splitties.toast.toast

class GalleryPickLauncher @Inject constructor(
    @ActivityContext context: Context,
    private val mediaPermissionsLauncher: MediaPermissionsLauncher
) {

    private val activity = context as AppCompatActivity
    private var callback = fun(_: Uri) {}
    private val resultLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleResult(it) }

    private fun handleResult(result: ActivityResult?) {
        // A cancelled or failed pick returns here, before any coroutine is started.
        if (result == null || result.resultCode != Activity.RESULT_OK) return
        // The work runs in the activity's lifecycleScope, which is cancelled when the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            var uri: Uri? = null
            try {
                val data: Intent? = result.data
                if (result.resultCode == Activity.RESULT_OK && data != null) {
                    // A direct data URI is used first. Otherwise the loop goes through the clip
                    // items and keeps the last one, so with three items the URI comes from index
                    // 2.
                    if (data.data != null) {
                        uri = data.data!!
                    } else if (data.clipData != null) {
                        val clipData: ClipData = data.clipData!!
                        for (i in 0 until clipData.itemCount) {
                            val item: ClipData.Item = clipData.getItemAt(i)
                            uri = item.uri
                        }
                    }
                }
            } catch (e: Exception) {
                // After an exception uri can still be null, so only the toast is shown.
                activity.toast(R.string.error_select_image)
            }
            if (uri != null) {
                callback(uri)
            }
        }
    }

    fun launch(callback: (Uri) -> Unit) {
        // The callback is stored even if permission is later denied. In that case nothing else
        // happens.
        this.callback = callback
        mediaPermissionsLauncher.launch {
            if (it) { // When permission is granted, open the image picker
                try {
                    val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        type = "image/*"
                        // EXTRA_ALLOW_MULTIPLE is false, which asks the picker for a single image.
                        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                    }
                    resultLauncher.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    activity.toast(R.string.no_app_found)
                } catch (e: Exception) {
                    e.printStackTrace()
                    activity.toast(e.message.toString())
                }
            }
        }
    }

}
