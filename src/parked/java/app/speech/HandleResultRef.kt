/*
 * Copies an image picked from the gallery into the app's private images folder as a JPEG and hands
 * its file URI to the launcher's callback. The work runs in the activity's lifecycle scope. Name
 * lookup, decoding and writing happen on the IO dispatcher. The callback runs back in the
 * lifecycle scope, and only when a file was written.
 */
package app.speech

import android.graphics.Bitmap
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.bitmap.getFileUri
import app.bitmap.loadRotatedBitmap
import app.bitmap.saveBitmap
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles the gallery picker result.
 */
class HandleResultRef(val launcher: GalleryPickLauncher) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(uri: Uri?) {
        // A null URI ends the handling here, and the callback is not called.
        uri ?: return
        val act = launcher.activity
        act.lifecycleScope.launch {
            val fileUri = withContext(Dispatchers.IO) {
                val contentResolver = act.contentResolver
                // A random UUID is the fallback name, used when the provider gives no display
                // name.
                var uriName = UUID.randomUUID().toString()
                val cursor = contentResolver.query(uri, null, null, null, null)
                cursor?.use {
                    var index = -1
                    try {
                        // The call throws when the column is missing; the exception is swallowed,
                        // and index stays -1 so the UUID name is kept.
                        index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                    } catch (ignored: Exception) {
                    }
                    if (cursor.moveToFirst() && index != -1) {
                        // Keep only the last path segment so the file stays inside the images folder.
                        uriName = File(cursor.getString(index)).name
                    }
                }

                // Files go under filesDir/images; the folder is created on first use.
                val dir = File(act.filesDir, "images")
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val file = File(dir, uriName)
                // A file with the same name is replaced, so picking "photo.jpg" twice keeps only
                // the newest copy.
                if (file.exists()) {
                    file.delete()
                }
                // If the image can't be loaded, the block yields null. Any older file of that name
                // has already been deleted by then.
                val bitmap = loadRotatedBitmap(act, uri) ?: return@withContext null
                val compressed = saveBitmap(bitmap, act)
                // The write counts as a success when no exception is thrown, and the JPEG is
                // written at quality 70.
                val success = try {
                    FileOutputStream(file).use { fos ->
                        compressed.compress(Bitmap.CompressFormat.JPEG, 70, fos)
                    }
                    true
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    false
                } finally {
                    // Free the memory.
                    bitmap.recycle()
                    // Both bitmaps are recycled whether or not the write failed, so neither may be
                    // used after this block.
                    compressed.recycle()
                }
                if (success) {
                    getFileUri(act, file)
                } else {
                    null
                }
            }
            // Null covers both a failed load and a failed write; the callback is skipped.
            if (fileUri == null) {
                return@launch
            }
            launcher.callback.invoke(fileUri)
        }
    }
}
