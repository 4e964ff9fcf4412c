/*
 * Handles taps on the attached-image crop screen, with the action code choosing the branch. Code 0
 * ends the screen with RESULT_OK and a "retake" extra set to true. Code 1 starts an asynchronous
 * crop at full quality. Any other code cancels and goes back.
 */
package app.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import org.torrinix.ai.chat.helpers.logAnalytic
import org.torrinix.ai.chat.ui.activities.AttachedCropActivity

class AttachedCropClickListener(private val activity: AttachedCropActivity, private val action: Int) : View.OnClickListener {
    public override fun onClick(view: View) {
        when (action) {
            0 -> {
                logAnalytic("click_attach_crop_retake")
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("retake", true))
                activity.finish()
            }
            1 -> {
                logAnalytic("click_attach_crop_confirm")
                val binding = activity.binding
                // Both buttons are disabled so that a second tap cannot start another crop while
                // this one runs; CropResultCallback turns them back on only when the crop fails.
                binding.confirm.isEnabled = false
                binding.retake.isEnabled = false
                binding.cropImage.croppedImageAsync(saveCompressQuality = 100)
            }
            else -> {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
