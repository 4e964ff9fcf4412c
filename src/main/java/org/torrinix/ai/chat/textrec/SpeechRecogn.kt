/*
 * Wraps a continuous speech recognizer so callers receive one growing transcript string through a
 * single callback. Final phrases are appended to currentTxt with a period, while partial results
 * are only emitted as currentTxt plus the partial and never stored. startSpeech sets the starting
 * text and callback before starting recognition. The recognizer is created on construction and is
 * destroyed when a bound lifecycle ends.
 */
package org.torrinix.ai.chat.textrec

import android.content.Context
import android.speech.SpeechRecognizer
import androidx.lifecycle.LifecycleOwner
import java.util.Locale
import org.torrinix.ai.chat.helpers.invokeOnDestroy
import org.torrinix.ai.chat.helpers.logD

/**
 * A main class to use speech recognition in the application
 */
class SpeechRecogn(context: Context) {
    companion object {
        fun speechIsSupported(context: Context): Boolean = SpeechRecognizer.isRecognitionAvailable(context)
    }

    internal var currentTxt: String = ""
    /**
     * The no-op default means results arriving before startSpeech supplies a callback are dropped.
     */
    private var resultCallback: (String) -> Unit = {}
    private val recognitionManager by lazy {
        ContinuousRecognitionManager(
            context = context,
            callback = object : RecognitionCallback {
                override fun onError(errorCode: Int) {
                    logD { "RecognitionCallback:errorCode= $errorCode" }
                }

                override fun onPartialResults(results: List<String>) {
                    results.firstOrNull()?.takeIf { it.isNotBlank() }?.let {
                        // The partial is not saved, so each new partial replaces the last: with
                        // currentTxt "Hi. " and partial "how are", this emits "Hi. how are".
                        emitResult(currentTxt + it)
                    }
                }

                override fun onResults(results: List<String>, scores: FloatArray?) {
                    results.firstOrNull()?.takeIf { it.isNotBlank() }?.let {
                        // Committed text accumulates: "Hi. " plus final "how are you" becomes "Hi.
                        // how are you. ", which later partials build on.
                        currentTxt += "$it. "
                        emitResult(currentTxt)
                    }
                }
            }
        )
    }


    init {
        // Touching the lazy property here creates the recognizer at construction time, not on
        // first start.
        recognitionManager.createRecognizer()
    }

    internal fun emitResult(recText: String) {
        resultCallback(recText)
    }

    fun bindWithLifecycle(lifecycleOwner: LifecycleOwner): SpeechRecogn {
        lifecycleOwner.lifecycle.invokeOnDestroy(recognitionManager::destroyRecognizer)
        return this
    }
    fun currentLocale(): Locale = recognitionManager.locale
    fun setLocale(locale: Locale) {
        recognitionManager.locale = locale
    }

    /**
     * The defaults reuse the stored text and callback, so a bare startSpeech() continues the
     * existing transcript.
     */
    fun startSpeech(current: String = currentTxt, callback: (String) -> Unit = resultCallback) {
        currentTxt = current
        resultCallback = callback
        recognitionManager.startRecognition()
    }

    fun stopSpeech() {
        recognitionManager.stopRecognition()
    }
}
