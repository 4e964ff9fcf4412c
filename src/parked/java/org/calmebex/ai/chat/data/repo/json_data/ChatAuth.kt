/*
 * Data holder for an auth reply: a success flag and a device id.
 */
package org.calmebex.ai.chat.data.repo.json_data

import androidx.annotation.Keep

@Keep
data class ChatAuth(
    val success: Boolean = false,
    val devid: String = ""
)
