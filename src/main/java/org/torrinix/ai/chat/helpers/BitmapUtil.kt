/*
 * Loads a picture from a content Uri and turns it upright using its EXIF orientation tag, and
 * shrinks bitmaps or sizes so their shorter side stays within a limit. correctlyOrientedBitmap
 * decodes the image first and then passes the decoded bitmap to rotateBitmap. resizeWithGlide
 * computes its target box with Size.resizeIfMore and falls back to Bitmap.resizeIfMore when Glide
 * fails. use runs a block on a bitmap and then recycles it.
 */
package org.torrinix.ai.chat.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Size
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

fun correctlyOrientedBitmap(context: Context, uri: Uri): Bitmap? {
    val contentResolver = context.contentResolver
    var bitmap: Bitmap? = null
    try {
        // A null stream throws here and lands in the outer catch, so the function returns null.
        contentResolver.openInputStream(uri)!!.use { inputStream ->
            bitmap = BitmapFactory.decodeStream(inputStream)
            // Now check the orientation
            try {
                // The orientation is read from a second descriptor after decoding. An exception
                // while reading it is caught by the inner catch, which leaves the decoded,
                // unrotated bitmap in place; a null decode also makes bitmap!! throw there,
                // leaving null.
                bitmap = contentResolver.openFileDescriptor(uri, "r")?.use { parcelFileDescriptor ->
                    val orientation = ExifInterface(parcelFileDescriptor.fileDescriptor).getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL
                    )
                    // Only the three pure rotations are handled, so mirrored and transposed
                    // orientations fall to else and keep the bitmap as decoded.
                    when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> {
                            logD { "--------attached image orientation= 90" }
                            rotateBitmap(bitmap!!, 90F)
                        }
                        ExifInterface.ORIENTATION_ROTATE_180 -> {
                            logD { "--------attached image orientation= 180" }
                            rotateBitmap(bitmap!!, 180F)
                        }
                        ExifInterface.ORIENTATION_ROTATE_270 -> {
                            logD { "--------attached image orientation= 270" }
                            rotateBitmap(bitmap!!, 270F)
                        }
                        else -> {
                            logD { "--------attached image orientation= 0" }
                            bitmap
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Any failure outside the orientation step discards a bitmap that was already decoded.
        bitmap = null
    }

    return bitmap

}

fun Bitmap.resizeIfMore(maxSizeForMinSide: Int): Bitmap {
    // Scale is the limit divided by the shorter side, and only values below 1 resize, so images
    // are never enlarged. Example: 4000x3000 with a limit of 1024 gives 1024/3000 ≈ 0.341, so the
    // result is 1365x1024. A zero side makes the division infinite, and the guard returns the
    // receiver.
    val scale = maxSizeForMinSide.toFloat() / min(width, height)
    return if (width != 0 && height != 0 && scale < 1) {
        // The name on the right still refers to the bitmap's property, because the new local is
        // not in scope inside its own initializer.
        val width = (scale * width).roundToInt()
        val height = (scale * height).roundToInt()
        Bitmap.createScaledBitmap(this, width, height, true)
    } else {
        this
    }
}

/**
 * Same rule as the bitmap version, applied only to dimensions so a target box can be computed
 * without touching pixels.
 */
fun Size.resizeIfMore(maxSizeForMinSide: Int): Size {
    val scale = maxSizeForMinSide.toFloat() / min(width, height)
    return if (width != 0 && height != 0 && scale < 1) {
        Size((scale * width).roundToInt(), (scale * height).roundToInt())
    } else {
        this
    }
}

/**
 * coroutineScope supplies the scope used by the launch in onLoadFailed, and the call suspends
 * until one of the target callbacks resumes it.
 */
suspend fun Bitmap.resizeWithGlide(context: Context, maxSizeForMinSide: Int): Bitmap = coroutineScope {
    // Inside with, the width and height used below refer to the reduced Size, so fitCenter keeps
    // the aspect ratio within that target box.
    with(Size(width, height).resizeIfMore(maxSizeForMinSide)) {
        suspendCoroutine { continuation ->
            Glide.with(context)
                .asBitmap()
                .load(this@resizeWithGlide)
                .fitCenter()
                .into(object : CustomTarget<Bitmap>(width, height) {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        continuation.resume(resource)
                    }

                    // Fall back to plain scaling when Glide can't load the bitmap
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // The fallback scaling runs on the IO dispatcher as a child of the
                        // surrounding scope, which waits for it to finish.
                        launch(Dispatchers.IO) {
                            val resizedImage =
                                this@resizeWithGlide.resizeIfMore(maxSizeForMinSide)
                            continuation.resume(resizedImage)
                        }

                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                })
        }
    }
}

/**
 * Rotates about the origin, and createBitmap recomputes the bounds from the matrix, so 90 and 270
 * swap width and height. Filtering smooths the resampled pixels.
 */
fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(angle)
    return Bitmap.createBitmap(source, 0, 0, source.width, source.height,
        matrix, true)
}

/**
 * Recycles the receiver after block returns, so the result must not be this bitmap. If block
 * throws, recycle is skipped.
 */
inline fun <T> Bitmap.use(block: (Bitmap) -> T) : T {
    val result = block(this)
    try {
        recycle()
    }
    catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}
