/*
 * Uploads a stream to the server as one multipart part and turns the server's JSON reply into an
 * UploadResult. load runs on the IO dispatcher and wraps the stream in a ProgressRequestBody. It
 * then enqueues the Retrofit call and suspends until UploadCallback resumes it. The callback hands
 * the parsed JSON back to uploadResult, which picks success or error.
 */
package org.torrinix.ai.chat.data.repo.upload

import java.io.InputStream

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody

import org.torrinix.ai.chat.data.repo.ServerApi
import org.torrinix.ai.chat.helpers.PrefManager
import org.torrinix.ai.chat.helpers.logD
import org.json.JSONObject

@Singleton
class FileLoader @Inject constructor(
    private val serverApi: ServerApi,
    private val prefManager: PrefManager,
) {

    private fun getErrorMsg(jsonObject: JSONObject) = jsonObject.getString("error")

    private fun getFileId(jsonObject: JSONObject) = jsonObject.getString("id")

    private fun isSuccess(jsonObject: JSONObject) = jsonObject.run {
        has("success") && getString("success") == "true"
    }

    /**
     * A null object means the reply body could not be parsed. Success needs a "success" key whose
     * string value is exactly "true", and then "id" is the file id. Otherwise the "error" string
     * becomes the message, and getString throws if that key is absent.
     */
    internal fun uploadResult(jsonObject: JSONObject?) = when {
        jsonObject == null -> UploadResult.UploadError(ResponceError("Error Json parsing"))
        isSuccess(jsonObject) -> UploadResult.UploadSuccess(getFileId(jsonObject)
            .also { logD { "attached file id: $it" } })
        else -> UploadResult.UploadError(ResponceError(getErrorMsg(jsonObject)).also { it.printStackTrace() })
    }

    suspend fun load(
        inputStream: InputStream,
        mimeType: String,
        size: Long,
        progressObserver: (Int) -> Unit
    ) =
        withContext(Dispatchers.IO) {
            val devid = prefManager.getDevid()
            val requestFile = ProgressRequestBody(inputStream, mimeType, size, progressObserver)
            val body = MultipartBody.Part.createFormData(
                "file",
                System.currentTimeMillis().toString(),
                requestFile
            )

            // The coroutine stays suspended until UploadCallback calls resumeWith from onResponse
            // or onFailure.
            suspendCoroutine<UploadResult> { continuation ->
                serverApi.uploadFile(body, devid)
                    .enqueue(UploadCallback(continuation, this@FileLoader))
            }
        }
}
