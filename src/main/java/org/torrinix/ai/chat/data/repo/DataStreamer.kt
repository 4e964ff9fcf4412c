/*
 * Opens a GET connection to a request's URL that asks for an event stream, and turns the stream's
 * data: lines into StreamData values. connect opens the connection on the IO dispatcher, while
 * stream reads the body in whatever context collects the flow.
 */
package org.torrinix.ai.chat.data.repo

import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.Request
import org.torrinix.ai.chat.data.repo.json_data.StreamData

class DataStreamer(request: Request) {
  /**
   * Only the request's URL is used; its method, headers and body are ignored.
   */
  private val connection = (request.url.toUrl().openConnection() as HttpURLConnection).apply {
    addRequestProperty("Accept", "text/event-stream")
    addRequestProperty("Connection", "keep-alive")
    requestMethod = "GET"
    doInput = true
  }

  suspend fun connect() {
    withContext(Dispatchers.IO) { connection.connect() }
  }

  // Reads server-sent events line by line and stops after the finishing chunk.
  @Suppress("BlockingMethodInNonBlockingContext")
  suspend fun stream(): Flow<StreamData> = flow {
    connection.inputStream.bufferedReader().use {
      it.lineSequence().forEach {  l ->
        if (l.startsWith("data:", ignoreCase = true)) {
          // Lines that fromJson returns null for are skipped; each chunk is emitted before the
          // finish check, so the finishing chunk still reaches the collector, and return@use then
          // closes the reader.
          StreamData.fromJson(l.removePrefix("data:").trim())?.also { emit(it) }?.let {
            if(it.isFinish) return@use
          }
        }
      }
    }
  }
}
