/*
 * Models a chat completion reply, parsed from a JSON string with Gson.
 */
package org.torrinix.ai.chat.data.repo.json_data

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class BotResponse(
    val id: String,
    @SerializedName("object") val obj: String,
    val created: Long,
    val model: String,
    val usage: Usage,
    val choices: List<Choice>,
) {
    companion object {
        /**
         * Returns null instead of throwing when Gson cannot parse the text.
         */
        fun from(json: String): BotResponse? = try {
            Gson().fromJson(json, BotResponse::class.java)
        } catch (e: java.lang.Exception) {
            null
        }
    }
}
