/*
 * Parses one line of a streamed reply into a StreamData. The line is cleaned of its markers and
 * the rest is handed to toDataObject. The parsed object reports whether generation stopped or
 * timed out.
 */
package org.calmebex.ai.chat.data.repo.json_data

import androidx.annotation.Keep

@Keep
class StreamData {
    companion object {
        fun fromJson(jsonString: String): StreamData? {
            // Each "data:" and "[DONE]" is removed wherever it appears, not only at the start, so
            // a bare "[DONE]" line becomes empty and yields null.
            val jsonObjects = jsonString.replace("data:", "")
                .replace("[DONE]", "")
            if (jsonObjects.isNotEmpty()) {
                return jsonObjects.trim().toDataObject()
            }
            return null
        }
    }

    /**
     * Setters are private, so only parsing code fills token and finish.
     */
    var token: String? = null
        private set

    var finish: String? = null
        private set
    var done: Boolean = false

    var timeout: Long = -1L

    fun isFinish(): Boolean {
        // Only the exact value "stop" counts as finished; any other or null finish returns false.
        return finish == "stop"
    }

    fun isTimeout(): Boolean {
        // -1 marks an unset timeout, so a timeout of 0 or more counts only once done is also true.
        return done && timeout > -1L
    }
}
