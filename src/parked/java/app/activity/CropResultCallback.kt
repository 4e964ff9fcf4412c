/*
 * Receives the result of an asynchronous crop and, by action code, finishes either the
 * text-recognition crop screen or the attached-image crop screen. On failure both branches show a
 * toast with the error message and keep the screen open. On success, code 0 runs recognition on
 * the cropped URI and returns the text. Any other code returns the URI itself as the intent data.
 */
package app.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.ui.ToastUtils
import app.ui.binding.ActivityAttachedImageCropBinding
import com.canhub.cropper.CropImageView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.torrinix.ai.chat.ui.activities.AttachedCropActivity
import org.torrinix.ai.chat.ui.activities.CropActivity
import org.calmebex.ai.chat.R

class CropResultCallback(private val activity: BaseBindingActivity, private val action: Int) : CropImageView.OnCropImageCompleteListener {
    public override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        when (action) {
            0 -> {
                activity as CropActivity
                val exception = result.error
                if (exception != null) {
                    ToastUtils.make(activity, activity.getString(R.string.error_select_image) + ": " + exception.message).show()
                } else {
                    // A successful result is assumed to carry a content URI; a null here throws.
                    val uri = result.uriContent!!
                    activity.lifecycleScope.launch {
                        // Keeps the screen up for at least 500 ms
                        val job = launch {
                            delay(500L)
                        }
                        val text: String = activity.recognizer.analyze(uri)
                        job.join()
                        // -1 is RESULT_OK; the recognized text travels in the "text" extra.
                        activity.setResult(-1, Intent().putExtra("text", text))
                        activity.finish()
                    }
                }
            }
            else -> {
                activity as AttachedCropActivity
                val exception = result.error
                if (exception != null) {
                    ToastUtils.make(activity, activity.getString(R.string.error_select_image) + ": " + exception.message).show()
                    val binding = activity.binding as ActivityAttachedImageCropBinding
                    // These re-enable the buttons that the confirm tap disabled, so the user can
                    // try again.
                    binding.confirm.isEnabled = true
                    binding.retake.isEnabled = true
                } else {
                    val uri = result.uriContent!!
                    val intent = Intent()
                    // The cropped image is returned as the intent data, not as an extra.
                    intent.data = uri
                    activity.setResult(-1, intent)
                    activity.finish()
                }
            }
        }
    }
}
