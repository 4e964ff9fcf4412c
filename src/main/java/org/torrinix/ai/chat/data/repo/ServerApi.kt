/*
 * Retrofit endpoints for the chat server: create returns a ChatAuth, call sends content for a
 * dialog and returns the raw body, and uploadFile posts one multipart file. Each path is a full
 * URL, so the base URL passed to CustomRetrofit.get is ignored.
 */
package org.torrinix.ai.chat.data.repo

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import org.torrinix.ai.chat.data.repo.json_data.ChatAuth
import org.torrinix.ai.chat.helpers.systemLocale
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ServerApi {
  companion object {
    /**
     * Uploads go to baseUploadUrl, a different host from the other endpoints.
     */
    const val uploadUri = "$baseUploadUrl/api?f=upload_file"
    const val createUrl = "$baseUrl/api?f=create"
    const val chatUri = "$baseUrl/api?f=get_chat"
  }

  @GET(createUrl)
  fun create(
    @Query("uuid") uuid: String,
    @Query("fb") fbUuid: String,
    @Query("lang_device") language: String = systemLocale().language,
  ): Call<ChatAuth>

  /**
   * Unless overridden, stream is 0, vers is 1.46, and lang_device comes from systemLocale.
   */
  @GET(chatUri)
  fun call(
    @Query("devid") devid: String,
    @Query("dialog") dialogId: Long,
    @Query("content") content: String,
    @Query("stream") stream: Int =0,
    @Query("usertype") usertype: String,
    @Query("lang_device") language: String = systemLocale().language,
    @Query("vers") version: String = "1.46",
  ): Call<ResponseBody>

  @Multipart
  @POST(uploadUri)
  fun uploadFile(
    @Part file: MultipartBody.Part,
    @Query("devid") devid: String,
  ): Call<ResponseBody>
}
