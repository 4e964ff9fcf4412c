@file:JvmName("ServerApiKt")

package org.torrinix.ai.chat.data.repo

/**
 * Must stay const because the annotation URL strings are built from it.
 */
const val baseUrl = "https://chat-api.example"

const val baseUploadUrl = "https://upload-api.example"
