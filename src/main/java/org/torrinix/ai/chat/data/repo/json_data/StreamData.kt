/*
 * Parses one streamed chunk. fromJson strips the data: prefix and the [DONE] marker, then Gson
 * fills token, finish, done and timeout.
 */
package org.torrinix.ai.chat.data.repo.json_data

import androidx.annotation.Keep
import com.google.gson.Gson

@Keep
class StreamData {
    var timeout = -1L
    var token: String? = null
        private set
    var finish: String? = null
        private set
    var done: Boolean = false
    val isFinish: Boolean get() = finish == "stop"
    /**
     * A timeout counts only once done is set and timeout has moved off -1.
     */
    val isTimeout: Boolean get() = done && timeout > -1L

    companion object {
        fun fromJson(jsonString: String): StreamData? {
            val jsonObjects = jsonString.replace("data:", "")
                .replace("[DONE]", "")
            // Input that held only the markers yields null without calling Gson.
            if (jsonObjects.isNotEmpty()) {
                return jsonObjects.trim().toDataObject()
            }
            return null
        }

        private fun String.toDataObject(): StreamData? = Gson().fromJson(this, StreamData::class.java)
    }
}
