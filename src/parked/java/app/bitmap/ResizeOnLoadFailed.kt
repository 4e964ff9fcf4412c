/*
 * Downscales a bitmap so its shorter side becomes 1000 pixels and resumes the waiting continuation
 * with it; empty or already smaller bitmaps are resumed unchanged.
 */
package app.bitmap

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.math.roundToInt

class ResizeOnLoadFailed(
    private val bitmap: Bitmap,
    private val continuation: Continuation<Bitmap>
) {
        fun run() {
        val width = bitmap.width
        val height = bitmap.height
        val isEmptyImage = width == 0 || height == 0
        // A zero side makes this infinite, which isEmptyImage excludes; for example 2000x3000
        // gives 0.5, so the result is 1000x1500.
        val resizeRatio = 1000f / minOf(width, height)

        continuation.resume(if (!isEmptyImage && resizeRatio < 1f) {
            Bitmap.createScaledBitmap(
                bitmap,
                (width * resizeRatio).roundToInt(),
                (height * resizeRatio).roundToInt(),
                true
            )
        } else bitmap)
    }
}
