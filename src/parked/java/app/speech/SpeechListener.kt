/*
 * Drives continuous speech recognition for a VoiceInput and feeds the recognized text to the
 * owning SpeechSession. Final results are appended to the session's stored text and reported.
 * Listening then restarts unless the controller was stopped. Partial results are only displayed.
 * On an error, the recognizer is recreated and listening restarts. The stopped flag on the
 * controller is the shared state that ends this loop.
 */
package app.speech

import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import app.strings.TextJoiner
import app.text.TextAppender
import app.util.thread.MainThreads

class SpeechListener(val controller: VoiceInput) : RecognitionListener {
    override fun onBeginningOfSpeech() {
        // Posts a StartListeningTask to the main handler 350 ms after speech begins.
        MainThreads.mainHandler.postDelayed(StartListeningTask(controller), 350L)
    }

    override fun onBufferReceived(bt: ByteArray) {
    }

    override fun onEndOfSpeech() {
    }

    override fun onError(err: Int) {
        // The flag is set by SpeechSession.stopListening, so an error that arrives after the user
        // stops is ignored. startListening clears the flag again, so each later error restarts
        // recognition.
        if (controller.stopped) {
            return
        }
        controller.stopped = true
        controller.adjustVolume(false)
        // The recognizer is destroyed after an error and a new one is made; a new listener is
        // attached only where the device reports recognition as available.
        controller.recognizer.destroy()
        controller.recognizer = SpeechRecognizer.createSpeechRecognizer(controller.context.applicationContext)
        if (SpeechRecognizer.isRecognitionAvailable(controller.context)) {
            controller.recognizer.setRecognitionListener(SpeechListener(controller))
        }
        // Listening is restarted even when no listener could be attached to the new recognizer.
        controller.startListening()
    }

    override fun onEvent(eventType: Int, params: Bundle) {
    }

    override fun onPartialResults(results: Bundle) {
        val matched = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        if (matched == null) {
            return
        }
        // Only the first (top) alternative is used, and blank text is ignored.
        val text = matched.firstOrNull()?.takeIf { it.isNotBlank() } ?: return
        // The session's owner must be a SpeechSession, or this cast throws.
        val session = controller.session.owner as SpeechSession
        // Partial text is shown after the confirmed text but not stored.
        session.callback.invoke(TextAppender.append(session.text, text))
    }

    override fun onReadyForSpeech(params: Bundle) {
    }

    override fun onResults(results: Bundle) {
        val matched = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        results.getFloatArray(SpeechRecognizer.CONFIDENCE_SCORES)
        if (matched != null) {
            val text = matched.firstOrNull()?.takeIf { it.isNotBlank() }
            if (text != null) {
                val session = controller.session.owner as SpeechSession
                // The new text is joined to the confirmed text with ". " as the separator and
                // stored, so later partial results show after it.
                session.text = TextJoiner.join(StringBuilder(), session.text, text, ". ")
                session.callback.invoke(session.text)
            }
        }
        // Restarting after every final result keeps recognition running until stopListening sets
        // stopped.
        if (controller.stopped) {
            return
        }
        controller.startListening()
    }

    override fun onRmsChanged(rmsdB: Float) {
    }
}
