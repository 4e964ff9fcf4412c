/*
 * Builds an OkHttp logger that sends headers and full bodies to logD.
 */
package org.torrinix.ai.chat.data.repo

import okhttp3.logging.HttpLoggingInterceptor
import org.torrinix.ai.chat.helpers.logD

object LogInterceptor {
  fun create() =
    HttpLoggingInterceptor { message ->
        logD { message }
      }
      .setLevel(HttpLoggingInterceptor.Level.BODY)
}
