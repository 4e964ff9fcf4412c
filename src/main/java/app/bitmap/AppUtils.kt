/*
 * Collects app-wide helpers in one singleton: capturing a chat list as one tall bitmap, loading
 * images from URIs and turning them upright by their EXIF orientation, resolving MIME types, and
 * window, lifecycle and keyboard chores. Capture runs through drawItemsToBitmap. It binds each
 * adapter position into a fresh holder on the main thread, waits briefly for that holder's image
 * preview, draws it into its own strip, then stacks the strips from top to bottom. Loading goes
 * from loadBitmap, on the IO dispatcher, into loadRotatedBitmap, which calls rotateBitmap. The
 * mutable field cachedNavBarHeight lives on the object, so every caller shares it.
 */
package app.bitmap

import android.animation.ValueAnimator
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.database.getStringOrNull
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.activity.BaseBindingActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.calmebex.ai.chat.R
import org.torrinix.ai.chat.helpers.logAnalytic
import java.io.File
import java.util.Locale

object AppUtils {
var counter = 0

// Renders every chat message item off-screen and stacks the results into one bitmap.
suspend fun drawItemsToBitmap(recycler: RecyclerView, items: List<Any?>): Bitmap? {
    // Without an adapter there is nothing to render, so the result is null rather than a blank
    // bitmap.
    val adapter = recycler.adapter ?: return null
    val bitmaps = mutableListOf<Bitmap>()

    for (i in 0 until adapter.itemCount) {
        val viewType = adapter.getItemViewType(i)
        // A new holder is created for each position instead of reusing the visible ones, so items
        // scrolled off screen are captured as well.
        val holder = adapter.createViewHolder(recycler, viewType)

        // Every item's holder is drawn.
        if (holder is RecyclerView.ViewHolder) {
            val view = holder.itemView

            // Binding, measuring and layout touch views, so they run on the main thread. The width
            // is forced to the recycler's width, and the height is unspecified so each item takes
            // its natural height.
            withContext(Dispatchers.Main) {
                // This is the three-argument overload, so the list arrives as the payloads
                // argument; it gets a mutable copy of items.
                @Suppress("UNCHECKED_CAST")
                (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
                    .onBindViewHolder(holder, i, items.toMutableList())
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(recycler.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            }

            // This runs after binding and layout, so the preview load has had a chance to start;
            // it can suspend for about a second per item.
            waitForImagePreview(holder)

            when {

                view.isLaidOut -> {
                    // RGB_565 has no alpha channel and uses two bytes per pixel, half the memory
                    // of ARGB_8888.
                    val bitmap = Bitmap.createBitmap(
                        view.width,
                        view.height,
                        Bitmap.Config.RGB_565
                    )
                    val canvas = Canvas(bitmap)
                    // The canvas is shifted by the view's scroll offset, so the scrolled content
                    // lands at the bitmap's origin.
                    canvas.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
                    view.draw(canvas)
                    bitmaps.add(bitmap)
                }
                else -> throw IllegalStateException("View needs to be laid out before calling drawToBitmap()")

            }
        }
    }

    // If the adapter has no items, the list is empty and there is no image to build.
    if (bitmaps.isEmpty()) return null
    // Example: strips of 1080x200 and 1080x350 give a 1080x550 result, taking the widest strip and
    // the sum of the heights.
    val width = bitmaps.maxOf { it.width }
    val height = bitmaps.sumOf { it.height }

    val paint = Paint().apply { color = android.graphics.Color.WHITE }
    val combined = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
    val canvas = Canvas(combined)
    var top = 0f

    // Each strip is drawn at the running top offset and recycled right after it is copied, so the
    // source bitmaps cannot be used afterward.
    for (bitmap in bitmaps) {
        canvas.drawBitmap(bitmap, 0f, top, paint)
        top += bitmap.height
        bitmap.recycle()
    }

    return combined
}
/**
 * Runs a 250 ms linear animation through the given keyframe values and passes each frame's value
 * to update. The animator starts at once and is not returned, so callers cannot cancel it.
 */
fun animateFloat(vararg values: Float, update: (Float)->Unit) {
    ValueAnimator.ofFloat(*values).apply {
        interpolator = LinearInterpolator()
        duration = 250L
        addUpdateListener { animator ->
            update(animator.animatedValue as Float)
        }
        start()
    }
}

// Waits up to about a second for a hidden image preview to become visible.
suspend fun waitForImagePreview(holder: RecyclerView.ViewHolder) {
    // Only a preview that is INVISIBLE is waited on. A GONE or absent view returns at once.
    holder.itemView.findViewById<ImageView>(R.id.imagePreview)?.also { imageView ->
        if (imageView.visibility == View.INVISIBLE) {
            // The loop polls every 100 ms while delayTime is at most 1000. It therefore makes up
            // to eleven waits, about 1.1 seconds, if the image never shows.
            var delayTime = 0
            val interval = 100

            while (imageView.visibility != View.VISIBLE && delayTime <= 1000) {
                delay(interval.toLong())
                delayTime += interval
            }
        }
    }
}

/**
 * Sets the boolean extra is_history to true on the given intent, changing it in place.
 */
internal fun markAsHistory(intent: Intent): Unit = with(intent) {
    putExtra("is_history", true)
}

/**
 * Holds the largest bottom navigation-bar inset read so far on API 30 and later; -1 means nothing
 * has been read yet.
 */
var cachedNavBarHeight = -1
internal fun getNavigationBarHeight(context: Context): Int = with(context) {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val navBarInsets = windowManager.currentWindowMetrics.windowInsets.getInsets(
            WindowInsets.Type.navigationBars()
        )

        // The cached value only grows, so a later smaller reading, such as zero while the bars are
        // hidden, leaves the earlier height in place.
        if (cachedNavBarHeight < navBarInsets.bottom) {
            cachedNavBarHeight = navBarInsets.bottom
        }

        cachedNavBarHeight
    } else {
        // Before API 30 the bar size is inferred from the gap between the real display size and
        // the app's usable size. Example: a real size of 1080x2340 and an app size of 1080x2214
        // give 126.
        val display = windowManager.defaultDisplay

        val realSize = Point()
        val appSize = Point()

        display?.let {
            it.getSize(appSize)
            it.getRealSize(realSize)
        }

        when {
            // A width gap is checked first, which covers a bar on the side; then a height gap.
            // With neither, it falls back to 56dp in pixels, for example 147 at density 2.625.
            appSize.x < realSize.x -> {
                realSize.x - appSize.x
            }

            appSize.y < realSize.y -> {
                realSize.y - appSize.y
            }

            else -> (56 * resources.displayMetrics.density).toInt()
        }
    }
}

/**
 * The authority is the package name plus .provider, which must match the app's declared
 * FileProvider; getUriForFile throws for files outside its configured paths.
 */
internal fun Context.getProviderUri(file: File): Uri =
    FileProvider.getUriForFile(this, "$packageName.provider", file)

/**
 * On API 28 and later, content may extend into display cutouts on the short edges. On API 30 and
 * later both bars are hidden through the insets controller with swipe-to-reveal, and older
 * versions use the immersive flags.
 */
internal fun hideSystemBars(activity: BaseBindingActivity<*>, rootView: View) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val lp = activity.window.attributes
        lp.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        rootView.windowInsetsController?.let { insetController ->
            insetController.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            insetController.hide(WindowInsets.Type.systemBars())
        }
    } else {
        @Suppress("DEPRECATION")
        rootView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }
}

/**
 * If the lifecycle is already resumed, the action runs synchronously. Otherwise a one-shot
 * observer removes itself and runs the action on the next ON_RESUME, so it fires once.
 */
internal fun runOnResume(lifecycle: Lifecycle, action: () -> Unit): Unit = with(lifecycle) {
    if (currentState == Lifecycle.State.RESUMED) {
        action()
    } else {
        addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    removeObserver(this)
                    action()
                }
            }
        })
    }
}
/**
 * Same one-shot pattern for ON_DESTROY; the action runs at once if the lifecycle is already
 * destroyed.
 */
internal fun runOnDestroy(lifecycle: Lifecycle, action: () -> Unit): Unit = with(lifecycle) {
    if (currentState == Lifecycle.State.DESTROYED) {
        action()
    } else {
        addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    removeObserver(this)
                    action()
                }
            }
        })
    }
}

/**
 * Reads the open_from_onboarding extra, which is false when absent.
 */
fun isFromOnboarding(activity: Activity) = activity.intent.getBooleanExtra("open_from_onboarding", false)

/**
 * bundle comes first and has a default, so callers that omit it must pass eventName by name.
 */
fun logEvent(bundle: Bundle? = null, eventName: String) {
    logAnalytic(eventName, bundle)
}

internal fun getMimeType(context: Context, uri: Uri): String { with(context) {
    return if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
        contentResolver.getType(uri)
    } else {
        MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase(Locale.getDefault()).let { extension ->
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }
    } ?: run {
        try {
            contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.MIME_TYPE), null, null, null)?.use {
                val mimeTypeIndex = it.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)
                if (it.moveToFirst()) {
                    try {
                        // A null column value makes !! throw. The catch then swallows it, and
                        // control falls through to the wildcard.
                        return it.getStringOrNull(mimeTypeIndex)!!
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        "*/*"
    }
} }

/**
 * Rotates about the origin with filtering on. At 90 or 270 degrees the width and height swap, so
 * 4000x3000 becomes 3000x4000.
 */
fun rotateBitmap(bitmap: Bitmap, rotation: Float): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(rotation)
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

/**
 * Decodes the image, then reads the EXIF orientation through a second descriptor on the same URI
 * and rotates to match. Only the three pure rotations are handled, so mirrored orientations come
 * back as decoded. An EXIF failure returns the unrotated bitmap; a stream failure returns null.
 */
internal fun loadRotatedBitmap(context: Context, uri: Uri): Bitmap? {
    val contentResolver = context.contentResolver
    return try {
        contentResolver.openInputStream(uri)!!.use { stream ->
            val bitmap = BitmapFactory.decodeStream(stream)

            try {
                contentResolver.openFileDescriptor(uri, "r")?.use { fileDescriptor ->
                    val pictureRotation = ExifInterface(fileDescriptor.fileDescriptor)
                        .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

                    when (pictureRotation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(bitmap!!, 90f)
                        ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(bitmap!!, 180f)
                        ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(bitmap!!, 270f)
                        else -> bitmap
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                bitmap
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

internal suspend fun saveBitmap(bitmap: Bitmap, context: Context): Bitmap? {
    return withContext(Dispatchers.IO) {
        // get() blocks until the request finishes, so it runs on the IO dispatcher; disk caching
        // is turned off for this request.
        Glide.with(context).asBitmap().load(bitmap).diskCacheStrategy(DiskCacheStrategy.NONE).submit().get()
    }
}

internal suspend fun loadBitmap(context: Context, uri: Uri): Bitmap = withContext(Dispatchers.IO) {
    // Throws NullPointerException when loading fails, because loadRotatedBitmap reports failures
    // as null.
    loadRotatedBitmap(context, uri)!!
}

internal suspend fun saveRecyclerViewBitmaps(recycler: RecyclerView, file: File, items: List<Any?>) {
    withContext(Dispatchers.Default) {
        // Runs the job on the Default dispatcher and suspends until run returns.
        SaveRecyclerBitmapJob(recycler, items, file).run()
    }
}

/**
 * Splits on single spaces, so only words longer than 10 characters lose their embedded newlines.
 * For example, extraordinary\nthing (19 characters, no space) becomes extraordinarything.
 */
internal fun removeNewlinesInLongWords(plainText: String) = plainText
    .split(" ").joinToString(separator = " ") { word ->
        if (word.length > 10) {
            word.replace("\n", "")
        } else {
            word
        }
    }


fun setMainStatusBarColor(activity: Activity) {
    // The status bar takes the bg_main color resource.
    activity.window.statusBarColor = activity.getColor(R.color.bg_main)
}

/**
 * Focus is requested first. If the window already has focus and the request took, the keyboard is
 * shown in a posted callback; otherwise a listener waits for window focus.
 */
internal fun focusWhenWindowReady(editText: EditText): Unit = with(editText) {
    requestFocus()

    if (hasWindowFocus()) {
        if (isFocused) {
            post {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    } else {
        viewTreeObserver.addOnWindowFocusChangeListener(WindowFocusListener(this))
    }
}

/**
 * Only the first character is uppercased, using root-locale rules.
 */
fun capitalize(text: String) = text.replaceFirstChar { it.uppercase(Locale.ROOT) }
}
