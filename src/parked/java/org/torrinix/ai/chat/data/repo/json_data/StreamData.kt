package org.torrinix.ai.chat.data.repo.json_data

import androidx.annotation.Keep

@Keep
class StreamData {
    var timeout = -1L
    private var token: String? = null
    var finish: String? = null
        private set
    var done: Boolean = false
    /**
     * A chunk is finished only when finish is exactly "stop".
     */
    fun isFinish(): Boolean = finish == "stop"
    /**
     * Timed out only when done is set and timeout has moved off its -1 default.
     */
    fun isTimeout(): Boolean = done && timeout > -1L
    fun getToken() = token

    companion object
}
