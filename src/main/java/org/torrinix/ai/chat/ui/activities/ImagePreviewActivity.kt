/*
 * Shows the image at the intent's data URI, with a share button that passes that same URI on.
 * Without a URI the activity shows a toast and closes before any view is wired.
 */
package org.torrinix.ai.chat.ui.activities

import android.os.Bundle
import app.ui.binding.ActivityImagePreviewBinding
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.helpers.ShareUtil
import splitties.toast.toast

@AndroidEntryPoint
class ImagePreviewActivity : CommonActivity() {

    init {
        addOnContextAvailableListener { (generatedComponent() as ImagePreviewActivity_GeneratedInjector).injectImagePreviewActivity(this) }
    }

    private val binding by lazy { ActivityImagePreviewBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The image comes as the intent's data; without it there is nothing to show or share.
        val data = intent.data
        if (data == null) {
            toast(R.string.file_not_found)
            finish()
            return
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // data is captured here after the null check, so the share always gets a non-null URI.
        binding.shareButton.setOnClickListener { ShareUtil.shareUri(this, data) }
        // Glide ties the load to this activity's lifecycle and decodes the image as a bitmap.
        Glide.with(this).asBitmap().load(data).into(binding.imageView)
    }
}
