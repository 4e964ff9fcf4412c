/*
 * Receives events that ContinuousRecognitionManager forwards. Implementers must write only
 * onPartialResults and onResults, because every other method defaults to doing nothing.
 */
package org.torrinix.ai.chat.textrec

import android.os.Bundle

interface RecognitionCallback {
    fun onBeginningOfSpeech() {}
    fun onBufferReceived(buffer: ByteArray) {}
    fun onEndOfSpeech() {}
    fun onError(errorCode: Int) {}
    fun onEvent(eventType: Int, params: Bundle) {}
    fun onPartialResults(results: List<String>)
    fun onPrepared(status: Boolean) {}
    fun onReadyForSpeech(params: Bundle) {}
    fun onResults(results: List<String>, scores: FloatArray?)
    fun onRmsChanged(rmsdB: Float) {}
}
