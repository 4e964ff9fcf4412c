package org.torrinix.ai.chat.ui.activities

import android.net.Uri
import app.bitmap.AppUtils
import app.ui.binding.InputLayoutBinding
import org.torrinix.ai.chat.data.repo.upload.UploadResult
import org.torrinix.ai.chat.helpers.fileData
import org.torrinix.ai.chat.helpers.view.AttachedBindingControl

internal suspend fun uploadFile(
    activity: ChatActivity,
    uri: Uri?,
    fileKey: String,
    media: AttachedBindingControl,
    binding: InputLayoutBinding
) {
    // A failure here returns early; onAttachFailed drops the chip and frees the send button.
    val fileData = uri?.let { activity.fileData(it) } ?: run {
        ChatActivity.onAttachFailed(activity)
        return
    }

    val inputStream = activity.contentResolver.openInputStream(
        fileData.uri
    ) ?: run {
        ChatActivity.onAttachFailed(activity)
        return
    }

    // use closes the stream even if load throws.
    val result = inputStream.use { input ->
        activity.fileLoader.load(
            input,
            fileData.mime,
            fileData.size,
            media::setProgress
        )
    }

    when (result) {
        is UploadResult.UploadSuccess -> {
            AppUtils.logEvent(null, "attached_ok")
            AppUtils.logEvent(null, "attached_$fileKey")

            val fileId = result.fileId
            activity.viewModel.setAttachedFileId(fileId)

            val attachFilesPrefMap = activity.attachFilesPrefMap

            // Edits are made under the map's lock. The key is the returned file id and the value
            // is the source uri. Nothing is stored when uri is null.
            synchronized(attachFilesPrefMap) {
                if (uri != null) {
                    val editor = attachFilesPrefMap.pref.edit()
                    editor.putString(fileId, uri.toString())
                    editor.apply()
                }
            }
        }

        else -> {
            AppUtils.logEvent(null, "attached_error")
            ChatActivity.onAttachFailed(activity)
        }
    }

    // This runs after both success and failure.
    media.endUpload()

    // The send button is re-enabled only after the load has finished.
    binding.sendButton.setClickable(true)
}
