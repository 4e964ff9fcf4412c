package org.torrinix.ai.chat.helpers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.ui.view_holders.MessageViewHolder

/**
 * Polls the holder's imagePreview every 100 ms, and only while it starts out INVISIBLE, until it
 * turns VISIBLE or timeMs passes 1000; the counter reaches 1100 before that check breaks, so the
 * longest wait is 11 delays. Holders without that view return at once.
 */
private suspend fun awaitLoadingPreview(holder: RecyclerView.ViewHolder) {
    val imagePreview = holder.itemView.findViewById<ImageView?>(R.id.imagePreview)

    if (imagePreview == null) return

    // Wait for image loading finished
    if (imagePreview.visibility == View.INVISIBLE) {
        var timeMs = 0
        while (true) {
            if (imagePreview.visibility == View.VISIBLE) break
            if (timeMs > 1_000) break
            timeMs += 100
            delay(100)
        }
    }
}


/**
 * Stacks the bitmaps top to bottom, left-aligned, into one canvas as wide as the widest and as
 * tall as their sum; for example, 1080x200 and 720x300 give 1080x500, with the second drawn at
 * y=200. Each input is recycled after drawing, so callers must not reuse them, and maxOf throws on
 * an empty list.
 */
private fun compose(bitmaps: List<Bitmap>): Bitmap {
    val paint = Paint().apply {
        color = android.graphics.Color.WHITE
    }

    val width = bitmaps.maxOf { it.width }
    val height = bitmaps.sumOf { it.height }

    val resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
    val canvas = Canvas(resultBitmap)
    var topHeight = 0f
    bitmaps.forEach {
        canvas.drawBitmap(it, 0f, topHeight, paint)
        topHeight += it.height
        it.recycle()
    }

    return resultBitmap
}

/**
 * Creates and binds a fresh holder for every adapter position instead of using the attached
 * children, so off-screen items are captured as well. Only MessageViewHolder items are drawn.
 */
private suspend fun RecyclerView.getBitmapFrom(ignoreViewIdList: List<Int>): Bitmap? {
    val adapter = adapter ?: return null

    val bitmaps = mutableListOf<Bitmap>()

    // Iterate through all available viewHolders and
    // put their bitmaps in a list
    for (i in 0 until adapter.itemCount) {
        val viewHolder = adapter.createViewHolder(this, adapter.getItemViewType(i))

        if (viewHolder !is MessageViewHolder) continue

        val itemView = viewHolder.itemView

        // Binding, hiding, measuring and layout touch views, so they run on the main thread.
        withContext(Dispatchers.Main) {
            adapter.onBindViewHolder(viewHolder, i)

            // Hide the ignored views
            ignoreViewIdList.forEach {
                itemView
                    .findViewById<View?>(it)
                    ?.isVisible = false
            }

            // Determine how much space the view should retain
            itemView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    this@getBitmapFrom.width,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            // Lay out the view
            itemView.layout(0, 0, itemView.measuredWidth, itemView.measuredHeight)
        }

        // Drawing waits here so a loading image preview can appear, or the wait can time out.
        awaitLoadingPreview(viewHolder)

        // Create a bitmap from the viewHolder
        bitmaps += itemView.drawToBitmap(config = Bitmap.Config.RGB_565)
    }


    // Combine all bitmaps
    if (bitmaps.isEmpty()) return null
    val resultBitmap = compose(bitmaps)
    return resultBitmap
}

/**
 * Creates any missing parent folders, then writes the bitmap as JPEG; use closes the stream even
 * if compress throws.
 */
private fun Bitmap.saveBitmap(destination: File, quality: Int = 100) {
    destination.parentFile?.mkdirs()

    FileOutputStream(destination.absolutePath).use { out ->
        compress(Bitmap.CompressFormat.JPEG, quality, out)
    }
}

suspend fun saveRecyclerToBitmap(
    file: File,
    recyclerView: RecyclerView,
    ignoreViewIdList: List<Int>,
) {
    // Nothing is written when no message item was captured.
    withContext(Dispatchers.Default) {
        recyclerView.getBitmapFrom(ignoreViewIdList)?.saveBitmap(file, quality = 50)
    }
}
