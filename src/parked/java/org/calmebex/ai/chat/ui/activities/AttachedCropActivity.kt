/*
 * Lets the user crop an image given by the "imageUri" extra and returns the cropped image's uri to
 * the caller. Cropping is asynchronous: the crop button starts it and the completion listener sets
 * the result. Only a successful crop returns RESULT_OK. The result also carries the incoming
 * "crop_mode" extra back unchanged. Any other way out finishes without a result.
 */
package org.calmebex.ai.chat.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import base.ProductViews

import d.u_2

import d7.w5

import databinding.ActivityAttachedCropBinding

import utils.ActivityUtils

class AttachedCropActivity : ProductViews() {

    val binding by lazy { ActivityAttachedCropBinding.inflate(layoutInflater) }
    /**
     * Parsed on first use, which happens in onCreate, so the extra must be present.
     */
    private val imageUri by lazy { Uri.parse(intent.getStringExtra("imageUri")) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val dispatcher: u_2 = p()
        w5.a(dispatcher) { finish() }

        // Cancel, toolbar navigation and the block given to w5.a all finish without setResult, so
        // the caller receives RESULT_CANCELED.
        binding.cancelButton.setOnClickListener { finish() }

        binding.cropButton.setOnClickListener { binding.cropImageView.getCroppedImageAsync() }

        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.cropImageView.setImageUriAsync(imageUri)

        // The snap radius is 2 dp in pixels; for example, density 3.0 gives 6 px.
        binding.cropImageView.setSnapRadius(2f * this@AttachedCropActivity.resources.displayMetrics.density)

        binding.cropImageView.setOnCropImageCompleteListener { _, result ->
            if (result.isSuccessful) {
                val croppedUri = result.getUri()

                setResult(
                    RESULT_OK,
                    Intent(this@AttachedCropActivity, OnBoardActivity::class.java).apply {
                        putExtra("crop_mode", intent.getStringExtra("crop_mode"))
                        putExtra("image_uri", croppedUri.toString())
                    })
                finish()
            }
        }

        ActivityUtils.firstOpenAnalytics(null, "show_attach_crop")
    }
}
