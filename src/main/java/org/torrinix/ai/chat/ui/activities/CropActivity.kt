package org.torrinix.ai.chat.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ui.binding.CropActivityBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.textrec.TextRecogn
import splitties.toast.toast

/**
 * Crops the image given as the intent's data and reads its text. The result is RESULT_OK with the
 * recognised text under the "text" extra, or RESULT_CANCELED.
 */
class CropActivity : CommonActivity() {

    val binding by lazy { CropActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        // The crop result arrives in the view's complete listener below.
        binding.recognize.setOnClickListener { binding.imageBox.croppedImageAsync() }
        binding.imageBox.setOnCropImageCompleteListener { _, result ->
            val exception = result.error
            if (exception != null) {
                toast(getString(R.string.error_select_image) + ": " + exception.message)
            } else lifecycleScope.launch {
                // Keeps the screen up for at least 500 ms; analysis runs alongside the delay.
                val wait = launch { delay(500L) }
                val text = TextRecogn(this@CropActivity).analizeImage(result.uriContent!!)
                wait.join()
                setResult(RESULT_OK, Intent().putExtra("text", text))
                finish()
            }
        }
        // Throws if the activity was started without data.
        binding.imageBox.setImageUriAsync(intent.data!!)
    }
}
