/*
 * Holds token counts from a JSON reply; Gson maps them from snake_case keys such as prompt_tokens.
 */
package org.torrinix.ai.chat.data.repo.json_data

import com.google.gson.annotations.SerializedName

data class Usage(
    @SerializedName("prompt_tokens") val promptTokens: Long,
    @SerializedName("completion_tokens") val completionTokens: Long,
    @SerializedName("total_tokens") val totalTokens: Long
)
