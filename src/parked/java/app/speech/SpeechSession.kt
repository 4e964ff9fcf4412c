/*
 * Holds the accumulated recognized text and the callback that receives it, on top of a lazily made
 * VoiceInput. Construction forces the controller into being and attaches a SpeechListener.
 * startListening and stopListening then switch recognition on and off.
 */
package app.speech

import android.content.Context
import android.speech.SpeechRecognizer
import app.chatai.ResultHandler
import json.tree.ControllerInitializer

class SpeechSession(context: Context) {

    val controller: VoiceInput by lazy(ControllerInitializer(context, 1, this))
    var text = ""
    var callback: (String) -> Unit = ResultHandler(19)
    /**
     * Reading the lazy property here creates the controller during construction.
     */
    init {
        val controller = controller
        if (SpeechRecognizer.isRecognitionAvailable(controller.context)) {
            controller.recognizer.setRecognitionListener(SpeechListener(controller))
        }
    }

    /**
     * Starts recognition, continuing from [current] and reporting the text to [callback].
     */
    fun startListening(
        current: String = this.text,
        callback: (String) -> Unit = this.callback,
    ) {
        // Both values are stored before listening starts, and the listener reads them from the
        // session on every result.
        this.text = current
        this.callback = callback
        controller.startListening()
    }

    fun stopListening() {
        val controller = controller
        // Setting stopped first keeps SpeechListener from restarting on the result or error that
        // stopping may produce.
        controller.stopped = true
        controller.adjustVolume(false)
        controller.recognizer.stopListening()
    }
}
