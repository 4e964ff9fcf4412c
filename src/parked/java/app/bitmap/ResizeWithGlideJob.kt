/*
 * Works out a target size whose shorter side is 1000 pixels, then suspends while Glide loads the
 * bitmap without disk caching. BitmapTarget receives the continuation, the scope, the original
 * bitmap and the target width and height. The value run returns is whatever that target resumes
 * with.
 */
package app.bitmap

import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine
import kotlin.math.roundToInt

class ResizeWithGlideJob(
    private val scope: CoroutineScope,
    private val bitmap: Bitmap,
    private val context: Context
) {
    suspend fun run(): Bitmap {
        val originalSize = Size(bitmap.width, bitmap.height)
        val resizeRatio = 1000f / minOf(originalSize.width, originalSize.height)
        return originalSize.run {
            // For example, 4000x3000 gives a ratio of 1000/3000 and a target of 1333x1000. Empty
            // bitmaps, and bitmaps whose shorter side is already at most 1000, keep their size.
            if (width != 0 && height != 0 && !(resizeRatio >= 1f)) Size(
                (width * resizeRatio).roundToInt(),
                (height * resizeRatio).roundToInt()
            ) else originalSize
        }.run {
            // Inside this block, width and height come from the chosen target Size, not the
            // original bitmap.
            suspendCoroutine { continuation ->
                // Loads the bitmap through Glide without disk caching; the target resumes with the result
                val request = Glide.with(context)
                    .asBitmap()
                    .load(bitmap)
                    .apply(RequestOptions().diskCacheStrategy(w3.n_2.b))
                    .k(d4.n_2.b, d4.v_2(), true)
                request.A(BitmapTarget(continuation, scope, bitmap, width, height), request)
            }
        }
    }
}
