/*
 * Shows a PDF-style attachment with the file's name and size and an upload progress bar, plus a
 * remove button that appears once the upload ends.
 */
package org.torrinix.ai.chat.helpers.view

import android.content.Context
import android.net.Uri
import android.view.View
import org.torrinix.ai.chat.data.items.FileInfo
import org.torrinix.ai.chat.databinding.LayoutAttachPdfBinding

class PdfAttachedControl(
    context: Context,
    uri: Uri,
    private val binding: LayoutAttachPdfBinding,
) : AttachedBindingControl(context, uri) {

    private fun setFileInfo() {
        // FileInfo.fromUri may return null, and then null is passed to both setText calls.
        FileInfo.fromUri(context, uri).apply {
            binding.namePdf.setText(this?.name)
            binding.infoPdf.setText(this?.formattedSize)
        }
    }

    override fun setRemoveAttachedClickListener(removeAttachBlock: () -> Unit) {
        binding.removeAttached.setOnClickListener {
            removeAttachBlock()
        }
    }

    override fun startUpload() {
        setFileInfo()
        binding.root.visibility = View.VISIBLE
        binding.attachProgress.progress = 0
        binding.removeAttached.visibility = View.GONE
        binding.attachProgress.visibility = View.VISIBLE
    }

    override fun setProgress(progress: Int) {
        // Unlike the image control, a value of 0 leaves the bar determinate.
        binding.attachProgress.progress = progress
    }

    override fun endUpload() {
        binding.attachProgress.visibility = View.GONE
        binding.removeAttached.visibility = View.VISIBLE
        // attachedImage is only made visible here, after the upload finishes.
        binding.attachedImage.visibility = View.VISIBLE
    }
}
