/*
 * Loads an image from a URI, turns it upright from its EXIF orientation, wraps it for the
 * detector, records a rate-limited input-image event, then submits the image and suspends until
 * the detection task finishes. The analyze path casts the stored context to CropActivity, so it
 * relies on an instance built through the CropActivity constructor, which also supplies the
 * detector it submits to. The completion listener is added under weak references to a callback
 * kept by a lifecycle fragment that is found or attached on that activity.
 */
package app.speech

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.p0_2

import app.coroutines.ContinuationResumer

import b6.u_2

import com.google.android.gms.internal.ads.p8
import com.google.mlkit.common.MlKitException

import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import n7.d7_2
import n7.e7_2
import n7.h9_2
import n7.ha_2
import n7.j7_2
import n7.ka_2
import n7.ma_2
import n7.oa_2
import n7.v8_2
import n7.y6_2

import org.torrinix.ai.chat.ui.activities.CropActivity

class ImageTextRecognizer {
    /**
     * Holds the CropActivity from the second constructor and an empty lambda from the first;
     * analyze casts it back to CropActivity.
     */
    private lateinit var context: Any
    private val detector: Any

    /**
     * The detector here is an activity-result launcher, so by the AndroidX rules this constructor
     * must run before the activity is started.
     */
    constructor(context: Activity) {
        this.context = { }
        detector = (context as AppCompatActivity).registerForActivityResult(
            p0_2(4)
        ) {
        }
    }

    /**
     * Keeps the activity so analyze can use its content resolver and fragment manager.
     */
    constructor(context: CropActivity) {
        this.context = context
        detector = v8_2.a(yb.a_2.c)
    }


    /**
     * Runs on the IO dispatcher because decoding the bitmap and reading EXIF block; the result is
     * whatever the completion listener resumes with.
     */
    suspend fun analyze(imageUri: Uri): Any? = withContext(Dispatchers.IO) {
        val cropActivity = context as CropActivity
        q6.z_2.i(imageUri, "Please provide a valid imageUri")

        val startCreatingInputImage = SystemClock.elapsedRealtime()
        val contentResolver = cropActivity.contentResolver
        val logger = vb.a_2.a
        val bitmap: Bitmap = try {
            // A null decode is turned into an IOException, which is not a FileNotFoundException
            // and so leaves this block without being logged.
            val original = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                ?: throw IOException("The image Uri could not be resolved.")

            // Orientation is only read from EXIF data of content and file URIs
            var orientation = 0
            if ("content" == imageUri.scheme || "file" == imageUri.scheme) {
                var exif: l1.g_2? = null
                try {
                    // use closes the stream; if the resolver returns null or throws, exif stays
                    // null and orientation falls back to 0, so the image is still returned, just
                    // not rotated.
                    contentResolver.openInputStream(imageUri)?.use { stream ->
                        exif = l1.g_2(stream)
                    }
                } catch (e: IOException) {
                    logger.b(
                        "MLKitImageUtils",
                        "failed to open file to read rotation meta data: $imageUri",
                        e
                    )
                }
                orientation = exif?.c() ?: 0
            }

            val width = original.width
            val height = original.height
            // Values follow the EXIF orientation tag: 2 and 4 mirror, 3 turns 180 degrees, 6 and 8
            // turn a quarter, 5 and 7 turn and mirror; 1 or anything unknown gives no matrix.
            // Example: a 4000x3000 photo tagged 6 becomes 3000x4000.
            val matrix: Matrix? = when (orientation) {
                2 -> Matrix().apply { postScale(-1.0f, 1.0f) }
                3 -> Matrix().apply { postRotate(180.0f) }
                4 -> Matrix().apply { postScale(1.0f, -1.0f) }
                5 -> Matrix().apply {
                    postRotate(90.0f)
                    postScale(-1.0f, 1.0f)
                }
                6 -> Matrix().apply { postRotate(90.0f) }
                7 -> Matrix().apply {
                    postRotate(-90.0f)
                    postScale(-1.0f, 1.0f)
                }
                8 -> Matrix().apply { postRotate(-90.0f) }
                else -> null
            }

            if (matrix != null) {
                // createBitmap can hand back the same instance, so the source is recycled only
                // when a new bitmap came out, and the returned bitmap is never recycled.
                val transformed = Bitmap.createBitmap(original, 0, 0, width, height, matrix, true)
                if (original !== transformed) {
                    original.recycle()
                    transformed
                } else {
                    original
                }
            } else {
                original
            }
        } catch (e: FileNotFoundException) {
            logger.b("MLKitImageUtils", "Could not open file: $imageUri", e)
            throw e
        }

        val image = ub.a_2(bitmap)
        // Taken after correction, so for orientations 5 to 8 width and height are swapped against
        // the stored file.
        val imageHeight = bitmap.height
        val imageWidth = bitmap.width
        val allocationByteCount = bitmap.allocationByteCount
        val imageLogger = synchronized(ma_2::class.java) {
            // Evaluates to 3 with both bits set, so the missing-properties branch is not taken.
            val setFlags = (1 or 2).toByte()
            if (setFlags.toInt() != 3) {
                val missing = StringBuilder()
                if ((setFlags.toInt() and 1) == 0) {
                    missing.append(" enableFirelog")
                }
                if ((setFlags.toInt() and 2) == 0) {
                    missing.append(" firelogEventType")
                }
                throw IllegalStateException("Missing required properties:" + missing.toString())
            }
            val options = ha_2()
            synchronized(ma_2::class.java) {
                // The shared instance is created lazily under the class lock, so concurrent calls
                // build it once.
                if (ma_2.a == null) {
                    ma_2.a = k7.r_2(2)
                }
                ma_2.a.k(options) as ka_2
            }
        }

        // Image construction is logged at most once every 30 seconds
        val elapsed = SystemClock.elapsedRealtime() - startCreatingInputImage
        val event = j7_2.INPUT_IMAGE_CONSTRUCTION
        val now = SystemClock.elapsedRealtime()
        val lastLogged = imageLogger.i
        // The map keeps the last log time per event in milliseconds; a missing entry always logs.
        // Example: logged at 10000, a call at 35000 is skipped (25000 is not above 30000), a call
        // at 40001 logs.
        if (lastLogged[event] == null || now - (lastLogged[event] as Long) > TimeUnit.SECONDS.toMillis(30L)) {
            lastLogged[event] = now
            val details = y9.c_2()
            details.c = y6_2.BITMAP
            details.b = d7_2.FILEPATH
            // Masking clears the sign bit so each recorded size and time stays non-negative.
            details.d = allocationByteCount and Int.MAX_VALUE
            details.f = imageHeight and Int.MAX_VALUE
            details.e = Int.MAX_VALUE and imageWidth
            details.a = Long.MAX_VALUE and elapsed
            details.g = 0
            val imageInfo = e7_2(details)
            val logEvent = lf.e_2(17, false)
            logEvent.d = imageInfo
            val eventBuilder = j9.c_2()
            eventBuilder.b = p8()
            eventBuilder.a = logEvent
            oa_2.b()
            val versionTask = imageLogger.e
            // Uses the task's value when it has completed, otherwise a value computed from
            // imageLogger.g, so logging never waits on that task.
            val version = if (versionTask.i()) versionTask.g() as String else q6.h_2.c.a(imageLogger.g)
            // Handed to an executor so the coroutine does not wait for the event to be sent.
            pb.l_2.INSTANCE.execute(b6.b_2(imageLogger, eventBuilder, event, version, 12))
        }

        return@withContext suspendCancellableCoroutine<Any?> { continuation ->
            val resumer = ContinuationResumer(continuation)
            val recognizer: vb.b_2 = detector as xb.d_2
            val task = synchronized(recognizer) {
                // A closed detector yields a failed task with code 14 and an image under 32 pixels
                // in either side one with code 3; only otherwise is work submitted. Example:
                // 31x500 fails with code 3.
                if (recognizer.a.get()) {
                    h9_2.d(MlKitException("This detector is already closed!", 14))
                } else if (image.b >= 32 && image.c >= 32) {
                    recognizer.b.b(recognizer.d, u_2(recognizer, 7, image), recognizer.c.b as q5.d_2)
                } else {
                    h9_2.d(MlKitException("InputImage width and height should be at least 32!", 3))
                }
            }

            val activity = context as CropActivity
            val completion = z7.k_2(
                z7.h_2.a as Executor,
                z7.c_2 { completedTask -> resumer.resume(completedTask) }
            )
            task.b.f(completion)

            // The completion listener is bound to the activity's lifecycle fragment
            val fragments = o6.y_2.y0
            // Fragments are cached per activity through weak references; when the entry is gone,
            // the fragment is looked up by tag and a new one is added when none exists or found.l
            // is set, then cached again.
            val fragment: o6.y_2 = (fragments[activity] as WeakReference<*>?)?.get() as o6.y_2? ?: run {
                var found = try {
                    activity.q().E("SLifecycleFragmentImpl") as o6.y_2?
                } catch (e: ClassCastException) {
                    throw IllegalStateException(
                        "Fragment with tag SLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                        e
                    )
                }
                if (found == null || found.l) {
                    found = o6.y_2()
                    val fragmentManager = activity.q()
                    val transaction = androidx.fragment.app.a_2(fragmentManager)
                    transaction.g(0, found, "SLifecycleFragmentImpl", 1)
                    transaction.e(true, true)
                }
                fragments[activity] = WeakReference(found)
                found
            }
            val stopCallback = synchronized(fragment) {
                // Reuses the callback already stored under this key in the fragment, else creates
                // one.
                z7.n_2::class.java.cast((fragment.x0.c as Map<*, *>)["TaskOnStopCallback"])
                    ?: z7.n_2(fragment)
            }
            // Stored as a weak reference so this list does not keep the listener alive.
            synchronized(stopCallback.b) {
                stopCallback.b.add(WeakReference(completion))
            }
            task.s()
        }
    }


}
