/*
 * Resolves a Uri into a display name and a byte size. file: Uris are read straight from disk, and
 * all other Uris go through the content resolver's openable columns.
 */
package org.torrinix.ai.chat.data.items

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.net.toFile
import org.torrinix.ai.chat.helpers.formatByteSize

data class FileInfo(val name: String, private val size: Long) {
    val formattedSize: String
        get() = formatByteSize(size)

    companion object {
        fun fromUri(context: Context, uri: Uri): FileInfo? {
            // file: Uris skip the resolver, and File.length gives 0 for a file that does not
            // exist.
            if (uri.scheme == ContentResolver.SCHEME_FILE) {
                return uri.toFile().let { file ->
                    FileInfo(file.name, file.length())
                }
            }

            return try {
                val cursor = context.contentResolver.query(uri, null, null, null, null)
                cursor?.use {
                    if (it.moveToFirst()) {
                        val nameIdx = it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                        val sizeIdx = it.getColumnIndexOrThrow(OpenableColumns.SIZE)
                        // Some providers leave the SIZE column null, and that case becomes 0
                        // instead of failing.
                        return FileInfo(it.getString(nameIdx), if (it.isNull(sizeIdx)) 0L else it.getLong(sizeIdx))
                    }
                }
                null
            } catch (err: Exception) {
                err.printStackTrace()
                null
            }
        }
    }
}
