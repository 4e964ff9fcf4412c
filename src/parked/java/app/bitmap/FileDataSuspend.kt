/*
 * Builds a FileAttachment for a content Uri on the IO dispatcher, sending images through
 * imageFileData and reading name, MIME type and size from the content resolver for everything
 * else. Each field has its own fallback chain: the resolver column first, then a value derived
 * from the _data path or the Uri's extension, then an empty string or zero. An exception outside
 * those per-field guards returns null.
 */
package app.bitmap

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import app.model.FileAttachment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Context.fileData(uri: Uri): FileAttachment? = withContext(Dispatchers.IO) {
    // The whole string from getMimeType is compared to "image" ignoring case, so only that exact
    // value takes the image path.
    if (AppUtils.getMimeType(this@fileData, uri)
            .equals(other = "image", ignoreCase = true)
    ) {
        imageFileData(uri)
    } else {
        try {
            val cursor = contentResolver.query(
                uri,
                null,
                null,
                null,
                null,
            ) ?: return@withContext null
            // getColumnIndexOrThrow throws if the provider lacks any of these three columns, and
            // the outer catch turns that into null.
            cursor.use { cursor ->
                val filenameIndex =
                    cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                val mimetypeIndex =
                    cursor.getColumnIndexOrThrow("mime_type")
                val sizeIndex = cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)
                // An empty cursor means the Uri matched no row, so no attachment is built.
                if (!cursor.moveToFirst()) return@withContext null
                val path: String? = try {
                    val dataIndex = cursor.getColumnIndexOrThrow("_data")
                    if (cursor.isNull(dataIndex)) null else cursor.getString(dataIndex)
                } catch (e: Exception) {
                    // _data does not exist, unlikely
                    null
                }
                var mimeType: String? = ""
                try {
                    // The order is the mime_type column, then a type guessed from the Uri's file
                    // extension, then an empty string; a null column with a Uri ending in .pdf
                    // gives application/pdf.
                    mimeType = (if (cursor.isNull(mimetypeIndex)) null else cursor.getString(
                        mimetypeIndex
                    )) ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                    ) ?: ""
                } catch (e: Exception) {
                    // keep the empty default
                }
                var displayName = ""
                try {
                    displayName = (if (cursor.isNull(filenameIndex)) null else cursor.getString(
                        filenameIndex
                    )) ?: (
                            path?.let {
                                // Keeps the last path segment, so /storage/x/report.txt becomes
                                // report.txt, and a path with no slash is used whole.
                                val index = it.lastIndexOf("/")
                                if (index == -1) it else it.substring(index + 1)
                            }
                            ) ?: displayName
                } catch (e: Exception) {
                    // keep the empty default
                }
                var size = 0L
                try {
                    // A null size column falls back to the length of the file at the _data path,
                    // which File.length reports as 0 when the file does not exist.
                    size = ((if (cursor.isNull(sizeIndex)) null else cursor.getLong(sizeIndex))
                        ?: (path?.let { File(it).length() }) ?: 0L)
                } catch (e: Exception) {
                    // keep the zero default
                }
                // mimeType cannot be null here, because every branch assigns a non-null value or
                // keeps the empty default.
                FileAttachment(uri, displayName, mimeType!!, size)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
