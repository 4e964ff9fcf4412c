/*
 * Shows an image attachment's thumbnail with an upload progress bar, and swaps the bar for a
 * remove button once the upload ends.
 */
package org.torrinix.ai.chat.helpers.view

import android.content.Context
import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import org.torrinix.ai.chat.databinding.LayoutAttachImageBinding

class ImageAttachedControl(
    context: Context,
    uri: Uri,
    private val binding: LayoutAttachImageBinding
) : AttachedBindingControl(context, uri) {

    /**
     * The signature is the current time, so Glide's cache key differs on every call and the uri is
     * reloaded rather than served from cache.
     */
    private fun loadPreview() {
        Glide.with(context)
            .load(uri)
            .signature(ObjectKey(System.currentTimeMillis()))
            .into(binding.attachedImage)
    }

    override fun setRemoveAttachedClickListener(removeAttachBlock: () -> Unit) {
        binding.removeAttached.setOnClickListener {
            removeAttachBlock()
        }
    }

    override fun startUpload() {
        loadPreview()
        binding.root.visibility = View.VISIBLE
        binding.attachedImage.visibility = View.VISIBLE
        // The remove button stays hidden while uploading and only reappears in endUpload.
        binding.removeAttached.visibility = View.GONE
        binding.attachProgress.progress = 0
        binding.attachProgress.visibility = View.VISIBLE
    }

    override fun setProgress(progress: Int) {
        binding.attachProgress.progress = progress
        // A value of 0 makes the bar indeterminate, which shows activity before the first real
        // progress arrives.
        binding.attachProgress.isIndeterminate = progress == 0
    }

    override fun endUpload() {
        binding.attachProgress.visibility = View.GONE
        binding.removeAttached.visibility = View.VISIBLE
    }
}
