package org.torrinix.ai.chat.helpers

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.torrinix.ai.chat.data.items.FileData

/**
 * Passed to resizeWithGlide as maxSizeForMinSide for every picked image.
 */
private const val maxImageSize: Int = 1000

/**
 * Appends the id to the external Files collection uri, so id 42 gives that collection's uri ending
 * in /42.
 */
fun createMediaUri(mediaId: Long): Uri {
    return ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), mediaId)
}

suspend fun Context.fileData(uri: Uri): FileData? = withContext(Dispatchers.IO) {
    if (mimeType(uri).contains("image", ignoreCase = true)) {
        logD { "---------imageFileData" }
        imageFileData(uri)
    } else {
        logD { "---------uriFileData" }
        uriFileData(uri)
    }
}

private suspend fun Context.imageFileData(uri: Uri): FileData? = withContext(Dispatchers.IO) {
    // A bitmap that can't be decoded ends with null before any cache file is written.
    val originalImage = correctlyOrientedBitmap(this@imageFileData, uri) ?: return@withContext null
    val resizedImage = originalImage.resizeWithGlide(
        context = this@imageFileData,
        maxSizeForMinSide = maxImageSize,
    )
    logD { "---------resizedImage.width= ${resizedImage.width}: resizedImage.height= ${resizedImage.height}" }
    // The file must sit under a path that the app's FileProvider configuration covers, or
    // getProviderUri throws.
    val filePath = File(cacheDir, "${System.currentTimeMillis()}.jpg").absolutePath
    FileOutputStream(File(filePath)).use { fOut ->
        resizedImage.compress(Bitmap.CompressFormat.JPEG, 90, fOut)
        // Recycling runs after compress, inside the stream's use block; an error from recycle is
        // printed and doesn't stop the FileData from being built.
        try {
            resizedImage.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    val resizedFile = File(filePath)
    val resizedUri = getProviderUri(resizedFile)
    // The length is read after use has closed the stream, so it is the size of the full JPEG.
    FileData(resizedUri, resizedFile.name, "image/jpeg", resizedFile.length())
}

/**
 * Yields an id only for document-provider, "media" or file uris; any other scheme or authority, or
 * a parse failure, gives null.
 */
fun Uri.mediaId(context: Context): Long? {
    return when (scheme) {
        "content" -> when (authority) {
            "com.android.providers.media.documents" -> {
                // Document ids have the form "<type>:<id>"
                try {
                    // For a segment "image:123" the split gives ["image", "123"] and 123 is
                    // returned; a segment without a colon throws and the catch returns null.
                    lastPathSegment?.split(":")?.get(1)?.toLong()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            "media" -> try {
                // For media uris the last segment is the id itself, so .../images/media/57 gives
                // 57.
                lastPathSegment?.toLong()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            else -> null
        }
        "file" -> try {
            // File uris are matched by comparing their path with the DATA column.
            val cursor = context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                arrayOf(MediaStore.Files.FileColumns._ID),
                "${MediaStore.Files.FileColumns.DATA}= ?",
                arrayOf(path),
                null
            )
            cursor?.use {
                // When no row matches, moveToFirst is false and the following column read throws,
                // which the outer catch turns into null.
                it.moveToFirst()
                val projectionColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                if (cursor.isNull(projectionColumnIndex)) null else cursor.getLong(projectionColumnIndex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        else -> null
    }
}

/**
 * Content uris use the resolver's type, and others use the extension; "photo.JPG" is lowercased to
 * "jpg" and gives "image/jpeg". A null from either falls through to the MediaStore query.
 */
fun Context.mimeType(uri: Uri): String {
    return when (uri.scheme) {
        ContentResolver.SCHEME_CONTENT -> this.contentResolver.getType(uri)
        else -> {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                .lowercase(Locale.getDefault()))
        }
    } ?: mimeTypeFromMediaStore(uri)
}

private fun Context.mimeTypeFromMediaStore(uri: Uri): String {
    return try {
        contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.MIME_TYPE), null, null, null)
            ?.use { cursor ->
                val mimeTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE)
                if (cursor.moveToFirst()) {
                    try {
                        return@use (if (cursor.isNull(mimeTypeColumn)) null else cursor.getString(mimeTypeColumn))!!
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                null
            } ?: "*/*"
    } catch (e: Exception) {
        e.printStackTrace()
        "*/*"
    }
}

fun Uri.toMediaUri(context: Context): Uri {
    val mediaContentUri = MediaStore.Files.getContentUri("external")
    return mediaId(context)?.let {
        // This return leaves toMediaUri directly with the rebuilt uri; without an id the receiver
        // comes back unchanged.
        return ContentUris.withAppendedId(mediaContentUri, it)
    } ?: this
}

private fun Context.uriFileData(uri: Uri): FileData? {
    return try {
        // All three getColumnIndexOrThrow calls run before moveToFirst, so a provider lacking any
        // of those columns makes the whole result null through the outer catch.
        contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val nameColumnIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
            val typeColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
            val sizeColumnIndex = cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)

            if (cursor.moveToFirst()) {
                // DATA is optional, and a missing column or null value gives a null path that is
                // used only as a fallback below.
                val filePath = try {
                    val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                    if (cursor.isNull(dataColumn)) null else cursor.getString(dataColumn)
                } catch (e: Exception) {
                    null
                }
                // Missing values fall back to the uri extension's MIME type or the DATA path; what
                // is still missing becomes an empty string, or 0 for the size.
                val fileMimeType = (try {
                    (if (cursor.isNull(typeColumnIndex)) null else cursor.getString(typeColumnIndex))
                        ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                            MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase(Locale.getDefault())
                        )
                } catch (e: Exception) {
                    null
                }).orEmpty()
                val fileName = (try {
                    (if (cursor.isNull(nameColumnIndex)) null else cursor.getString(nameColumnIndex)) ?: filePath?.substringAfterLast("/")
                } catch (e: Exception) {
                    null
                }).orEmpty()
                // A null SIZE with a DATA path falls back to File.length, which is 0 for a file
                // that doesn't exist.
                val fileSize = (try {
                    (if (cursor.isNull(sizeColumnIndex)) null else cursor.getLong(sizeColumnIndex))
                        ?: filePath?.let { File(it).length() }
                } catch (e: Exception) {
                    null
                }) ?: 0L
                FileData(
                    uri,
                    fileName,
                    fileMimeType,
                    fileSize
                )
            } else null
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
