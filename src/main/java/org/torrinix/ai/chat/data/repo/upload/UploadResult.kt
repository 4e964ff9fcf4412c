package org.torrinix.ai.chat.data.repo.upload

/**
 * Outcome of an upload: either the error or the server-assigned file id.
 */
sealed class UploadResult {
    data class UploadError(val exception: Throwable) : UploadResult()
    data class UploadSuccess(val fileId: String) : UploadResult()
}
