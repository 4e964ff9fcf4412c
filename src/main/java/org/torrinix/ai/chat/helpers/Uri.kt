package org.torrinix.ai.chat.helpers

import android.content.Context
import android.net.Uri

/**
 * True when the file behind the uri can still be opened for reading.
 */
fun Uri.exist(context: Context): Boolean = try {
    context.contentResolver.openInputStream(this)?.use { true } ?: false
} catch (e: Exception) {
    false
}

fun Uri.isImage(context: Context): Boolean = context.mimeType(this).contains("image", ignoreCase = true)
