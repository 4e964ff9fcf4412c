/*
 * Streams an upload body to OkHttp while reporting percent progress on the main thread. The
 * declared size is the content length, and progress is measured against it.
 */
package org.torrinix.ai.chat.data.repo.upload

import java.io.InputStream

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink

import splitties.mainhandler.mainHandler

class ProgressRequestBody(
    private val inputStream: InputStream,
    private val mimeType: String,
    private val size: Long,
    private val progressListener: (Int) -> Unit
) : RequestBody() {
    private fun updateProgress(uploaded: Long) {
        // For example, 4096 bytes sent of a declared 16384 gives 25.
        val progress = ((uploaded.toDouble() / contentLength()) * 100).toInt()
        // Posts to the main handler, so the listener runs on the main thread even though the write
        // happens on a network thread.
        mainHandler.post {
            progressListener(progress)
        }
    }

    override fun contentLength(): Long {
        return size
    }

    override fun contentType(): MediaType? {
        return mimeType.toMediaTypeOrNull()
    }

    override fun writeTo(sink: BufferedSink) {
        val buffer = ByteArray(8 * 1024)
        var bytesRead: Int
        var totalBytesRead = 0L
        // Copies the stream in 8 KB chunks until read returns -1, reporting the running total
        // after each chunk.
        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
            sink.write(buffer, 0, bytesRead)
            totalBytesRead += bytesRead
            updateProgress(totalBytesRead)
        }
    }
}
