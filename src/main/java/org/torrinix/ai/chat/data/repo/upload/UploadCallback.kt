/*
 * Bridges Retrofit's callback API to the coroutine suspended in FileLoader.load, resuming it with
 * an UploadResult.
 */
package org.torrinix.ai.chat.data.repo.upload

import kotlin.Result
import kotlin.coroutines.Continuation

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class UploadCallback(
    private val continuation: Continuation<UploadResult>,
    private val fileLoader: FileLoader
) :
    Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // Network failures still resume with a successful Result carrying UploadError, so load
        // returns instead of throwing.
        continuation.resumeWith(Result.success(UploadResult.UploadError(FailureError(t).also { it.printStackTrace() })))
    }

    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        val json = try {
            // A missing body becomes an empty string, which JSONObject rejects. The catch then
            // yields null, and uploadResult reports a parsing error.
            JSONObject(response.body()?.string() ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        continuation.resumeWith(Result.success(fileLoader.uploadResult(json)))
    }
}
