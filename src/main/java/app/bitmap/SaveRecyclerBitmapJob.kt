/*
 * Renders the recycler's items into a bitmap and saves it to outputFile as a JPEG at quality 50; a
 * null bitmap writes nothing.
 */
package app.bitmap

import android.graphics.Bitmap
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.io.FileOutputStream

class SaveRecyclerBitmapJob(
    private val recycler: RecyclerView,
    private val items: List<*>,
    private val outputFile: File
) {
    suspend fun run() {
        val bitmap = AppUtils.drawItemsToBitmap(recycler, items)
        if (bitmap != null) {
            // Creates missing parent directories so the stream can open the path.
            outputFile.parentFile?.mkdirs()
            FileOutputStream(outputFile.absolutePath).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)
            }
        }
    }
}
