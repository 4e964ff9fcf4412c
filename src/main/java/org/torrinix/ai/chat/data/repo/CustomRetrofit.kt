package org.torrinix.ai.chat.data.repo

import android.os.Build
import com.google.gson.GsonBuilder
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object CustomRetrofit {
  private fun client(): OkHttpClient =
    OkHttpClient.Builder().apply {
      // The Duration overloads need java.time, which exists only from API 26; both branches set
      // one-minute timeouts.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val t = Duration.ofMinutes(1)
        readTimeout(t)
        writeTimeout(t)
        connectTimeout(t)
      } else {
        readTimeout(1, TimeUnit.MINUTES)
        writeTimeout(1, TimeUnit.MINUTES)
        connectTimeout(1, TimeUnit.MINUTES)
      }
    }.build()

  /**
   * Each call builds a new OkHttpClient; lenient Gson accepts slightly malformed JSON replies.
   * Each request's URL goes through serverUrl, so call.request() holds the URL that is called.
   */
  fun get(baseUrl: String): Retrofit =
    Retrofit.Builder()
      .baseUrl(baseUrl)
      .addConverterFactory(
        GsonConverterFactory.create(GsonBuilder().setLenient().create()))
      .callFactory(client().let { c -> Call.Factory { c.newCall(it.newBuilder().url(serverUrl(it.url)).build()) } })
      .build()
}
