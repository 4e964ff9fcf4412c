/*
 * Crops the image in the intent's data and hands the result back to the caller. Back finishes
 * without setResult, so the caller gets RESULT_CANCELED. The toolbar, retake and confirm buttons
 * go to AttachedCropClickListener with kinds 2, 0 and 1. The crop view's complete listener either
 * returns the cropped Uri or shows the error.
 */
package org.torrinix.ai.chat.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import app.activity.AttachedCropClickListener
import app.ui.binding.ActivityAttachedImageCropBinding
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.helpers.logAnalytic
import splitties.toast.toast

/**
 * Crops the image given as the intent's data. The result is RESULT_OK with the cropped Uri as
 * data, RESULT_OK with the "retake" extra, or RESULT_CANCELED.
 */
class AttachedCropActivity : CommonActivity() {

    val binding by lazy { ActivityAttachedImageCropBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this) {
            logAnalytic("click_attach_crop_back")
            finish()
        }
        binding.toolbar.setNavigationOnClickListener(AttachedCropClickListener(this, 2))
        binding.retake.setOnClickListener(AttachedCropClickListener(this, 0))
        binding.confirm.setOnClickListener(AttachedCropClickListener(this, 1))

        binding.cropImage.setOnCropImageCompleteListener { _, result ->
            val exception = result.error
            if (exception != null) {
                toast(getString(R.string.error_select_image) + ": " + exception.message)
                // Turned back on so the user can confirm again or retake after a failed crop.
                binding.confirm.isEnabled = true
                binding.retake.isEnabled = true
            } else {
                setResult(RESULT_OK, Intent().setData(result.uriContent))
                finish()
            }
        }
        // Throws if the activity was started without data.
        binding.cropImage.setImageUriAsync(intent.data!!)

        logAnalytic("show_attach_crop")
    }
}
