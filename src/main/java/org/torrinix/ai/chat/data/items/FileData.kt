/*
 * Immutable bundle of a file's Uri, display name, MIME type and byte size.
 */
package org.torrinix.ai.chat.data.items

import android.net.Uri

data class FileData(val uri: Uri, val name: String, val mime: String, val size: Long)
