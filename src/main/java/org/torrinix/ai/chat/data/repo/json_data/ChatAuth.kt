/*
 * Holds a success flag and a device id, each with a default value.
 */
package org.torrinix.ai.chat.data.repo.json_data

import androidx.annotation.Keep

@Keep
data class ChatAuth (val success: Boolean = false,
                     val devid: String = "")
