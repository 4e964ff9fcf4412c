package org.torrinix.ai.chat.ui.activities

import android.net.Uri
import android.view.View
import app.bitmap.AppUtils
import app.files.Success
import app.ui.binding.AttachImageBinding
import app.ui.binding.AttachPdfBinding
import app.ui.binding.InputLayoutBinding
import app.ui2.MediaRequest

internal suspend fun uploadFile(
    activity: ChatActivity,
    uri: Uri?,
    fileKey: String,
    media: MediaRequest,
    binding: InputLayoutBinding
) {
    // A failure here returns early. The progress views and the send button are left as they were.
    val loadedImage = AppUtils.loadBitmapAsync(activity, uri) ?: run {
        ChatActivity.onAttachFailed(activity)
        return
    }

    val inputStream = activity.contentResolver.openInputStream(
        loadedImage.uri
    ) ?: run {
        ChatActivity.onAttachFailed(activity)
        return
    }

    // use closes the stream even if load throws.
    val result = inputStream.use { input ->
        val uploader = activity.fileLoader
        uploader.load(
            input,
            loadedImage.name,
            loadedImage.size,
            media::setProgress
        )
    }

    when (result) {
        is Success -> {
            AppUtils.logEvent(null, "attached_ok")
            AppUtils.logEvent(null, "attached_$fileKey")

            val fileName = result.fileName
            val requestInfo = activity.requestInfo
            requestInfo.attachedFileName = fileName

            val fileDao = activity.attachFilesPrefMap

            // Edits are made under the map's lock. The key is the returned file name and the value
            // is the source uri. Nothing is stored when uri is null.
            synchronized(fileDao) {
                if (uri != null) {
                    val editor = fileDao.pref.edit()
                    editor.putString(fileName, uri.toString())
                    editor.apply()
                }
            }
        }

        else -> {
            AppUtils.logEvent(null, "attached_error")
            ChatActivity.onAttachFailed(activity)
        }
    }

    // This runs after both success and failure. Kind 0 expects an image binding and any other
    // value a PDF binding, and a mismatch throws ClassCastException.
    when (media.kind) {
        0 -> {
            val item = media.callback as AttachImageBinding
            item.attachProgress.setVisibility(View.GONE)
            item.removeAttached.setVisibility(View.VISIBLE)
        }

        else -> {
            val item = media.callback as AttachPdfBinding
            item.attachProgress.setVisibility(View.GONE)
            item.removeAttached.setVisibility(View.VISIBLE)
            item.attachedImage.setVisibility(View.VISIBLE)
        }
    }

    // The send button is re-enabled only after the load has finished.
    binding.sendButton.setClickable(true)
}
