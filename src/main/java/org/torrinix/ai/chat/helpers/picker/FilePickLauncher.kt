/*
 * Opens a system content picker for a single file and hands the chosen Uri, or null, to a
 * caller-supplied callback. The result launcher is registered in the constructor, so an instance
 * must be created before its activity reaches STARTED. launch then stores the callback that the
 * result handler later invokes.
 */
package org.torrinix.ai.chat.helpers.picker

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import org.torrinix.ai.chat.R
import splitties.toast.toast

class FilePickLauncher @Inject constructor(@ActivityContext context: Context) {
    /**
     * Throws ClassCastException if the injected context is not a FragmentActivity.
     */
    private val activity: FragmentActivity = context as FragmentActivity

    /**
     * Only the callback from the latest launch is kept; a still-pending earlier one is
     * overwritten.
     */
    private var callback: (Uri?) -> Unit = {}

    private val resultLauncher: ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            handleResult(result)
        }

    private fun handleResult(result: ActivityResult?) {
        // A cancelled pick returns no data intent, so null reaches the callback.
        val intent = result?.data
        callback(intent?.data)
    }

    fun launch(mimeType: String = "application/pdf", callback: (Uri?) -> Unit) {
        this.callback = callback

        try {
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = mimeType
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            }
            resultLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            activity.toast(R.string.no_app_found)
            callback(null)
        } catch (e: Exception) {
            e.printStackTrace()
            activity.toast(e.message.toString())
            callback(null)
        }
    }
}
