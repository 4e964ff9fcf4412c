/*
 * One reply choice in a bot response, with its message and finish reason.
 */
package org.torrinix.ai.chat.data.repo.json_data

import com.google.gson.annotations.SerializedName

data class Choice(
    val message: Message,
    @SerializedName("finish_reason") val finishReason: String,
    val index: Long
)
