/*
 * Defines the preview shown for one attached file during upload and builds the right one for a
 * MIME type. Callers use create, then call startUpload, any number of setProgress calls, and
 * endUpload on the returned control.
 */
package org.torrinix.ai.chat.helpers.view

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import org.torrinix.ai.chat.databinding.LayoutAttachImageBinding
import org.torrinix.ai.chat.databinding.LayoutAttachPdfBinding

abstract class AttachedBindingControl(
    protected val context: Context,
    protected val uri: Uri
) {

    abstract fun setRemoveAttachedClickListener(removeAttachBlock: () -> Unit)

    abstract fun startUpload()
    abstract fun setProgress(progress: Int)
    abstract fun endUpload()

    companion object {
        fun create(frame: ViewGroup, uri: Uri, mime: String): AttachedBindingControl {
            // Clears earlier previews so the frame holds a single attachment; inflating with
            // attachToParent true adds the new layout to it.
            frame.removeAllViews()

            // Case-insensitive substring test: "image/png" picks the image layout, while
            // "application/pdf" or any other type falls to the PDF layout.
            return if (mime.contains("image", ignoreCase = true)) {
                val binding = LayoutAttachImageBinding.inflate(frame.context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater, frame, true)
                ImageAttachedControl(frame.context, uri, binding)
            } else {
                val binding = LayoutAttachPdfBinding.inflate(frame.context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater, frame, true)
                PdfAttachedControl(frame.context, uri, binding)
            }
        }
    }
}
