/*
 * Extracts Latin-script text from an image file with the ML Kit recognizer, running on the IO
 * dispatcher. The coroutine suspends until the recognition task completes.
 */
package org.torrinix.ai.chat.textrec

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.torrinix.ai.chat.helpers.OnceResumeContinuation
import org.torrinix.ai.chat.helpers.logD

@Suppress("unused")
class TextRecogn(private val activity: AppCompatActivity) {
    private val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    suspend fun analizeImage(imageUri: Uri): String = withContext(Dispatchers.IO) {
        // Decoding happens here on the IO dispatcher because reading the file from the Uri is
        // blocking work.
        val image = InputImage.fromFilePath(activity, imageUri)
        suspendCancellableCoroutine { cont ->
            val contOnce = OnceResumeContinuation(cont)
            recognizer.process(image)
                .addOnCompleteListener { task ->
                    val textRes = if (task.isSuccessful) task.result.text else ""
                    logD { "Recognition text: $textRes" }
                    contOnce.resume(textRes)
                }
        }
    }
}
