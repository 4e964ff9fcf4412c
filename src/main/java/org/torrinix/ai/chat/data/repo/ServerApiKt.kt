@file:JvmName("ServerApiKt")

package org.torrinix.ai.chat.data.repo

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Must stay const because the annotation URL strings are built from it.
 */
const val baseUrl = "https://chat-api.example"

const val baseUploadUrl = "https://upload-api.example"

/**
 * The JVM system property chat.server.url (e.g. http://127.0.0.1:8080/) points every server URL at
 * that scheme, host and port; unset, [url] stays as it is.
 */
fun serverUrl(url: HttpUrl): HttpUrl =
  System.getProperty("chat.server.url")?.toHttpUrl()?.let {
    url.newBuilder().scheme(it.scheme).host(it.host).port(it.port).build()
  } ?: url
