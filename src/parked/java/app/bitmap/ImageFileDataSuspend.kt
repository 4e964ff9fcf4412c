/*
 * Turns an image Uri into a JPEG attachment. The bitmap is loaded with its rotation applied and
 * passed through AppUtils.saveBitmap. It is then re-encoded at quality 90 into a timestamp-named
 * file in the cache directory and described by a Uri from AppUtils.getFileUri. A null from either
 * AppUtils bitmap step returns null.
 */
package app.bitmap

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.model.FileAttachment
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Context.imageFileData(uri: Uri): FileAttachment? = withContext(Dispatchers.IO) {
    val bitmap = AppUtils.loadRotatedBitmap(this@imageFileData, uri) ?: return@withContext null
    val saveBitmap = AppUtils.saveBitmap(bitmap, this@imageFileData)
    if (saveBitmap == null) {
        return@withContext null
    }

    val picturesDir = File(cacheDir, System.currentTimeMillis().toString() + ".jpg").absolutePath
    FileOutputStream(File(picturesDir)).use { outputStream ->
        saveBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
        try {
            // The bitmap is recycled right after compressing, so it must not be used after this
            // block.
            saveBitmap.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val file = File(picturesDir)
    val fileUri = AppUtils.getFileUri(this@imageFileData, file)
    val fileName = file.name
    // The length is read after the stream has closed, so it reflects the fully written JPEG.
    val fileSize = file.length()
    FileAttachment(fileUri, fileName, "image/jpeg", fileSize)
}
