/*
 * Runs Android speech recognition in a loop and passes its events to an optional
 * RecognitionCallback. createRecognizer must run before startRecognition, because it attaches the
 * listener. A final result or an error starts a new round for as long as isStopped is false.
 * stopRecognition and destroyRecognizer set that flag and unmute notifications. A delayed task and
 * both restart paths check the flag first, so nothing restarts after a stop.
 */
package org.torrinix.ai.chat.textrec

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import java.util.Locale
import splitties.mainhandler.mainHandler
import splitties.systemservices.audioManager

class ContinuousRecognitionManager(
    private val context: Context,
    private val shouldMute: Boolean = false,
    private val callback: RecognitionCallback? = null
) {
    /**
     * The notification stream's mute state is read once, at construction. Later changes to it are
     * not seen.
     */
    private val isMuteNotification = audioManager.isStreamMute(AudioManager.STREAM_NOTIFICATION)
    private var speech = SpeechRecognizer.createSpeechRecognizer(context)
    /**
     * One intent is built lazily and reused. startRecognition writes EXTRA_LANGUAGE again on every
     * start, so a new locale takes effect on the next round.
     */
    private val recognizerIntent by lazy {
        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.packageName)
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
            putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3)
        }
    }
    private var isStopped = false
    /**
     * Read on each startRecognition, so it can be changed between rounds.
     */
    var locale: Locale = Locale.getDefault()

    private fun createRecognitionListener(): RecognitionListener {
        return object : RecognitionListener {
            override fun onBeginningOfSpeech() {
                callback?.onBeginningOfSpeech()
                // 延迟后按设置静音通知音量
                mainHandler.postDelayed({
                    if (!isStopped) {
                        muteRecognition(shouldMute)
                    }
                }, 350)

            }

            override fun onBufferReceived(buffer: ByteArray) {
                callback?.onBufferReceived(buffer)
            }

            override fun onEndOfSpeech() {
                callback?.onEndOfSpeech()
            }

            override fun onError(errorCode: Int) {
                callback?.onError(errorCode)
                // 未主动停止时重建识别器并继续识别
                if (!isStopped) {
                    destroyRecognizer()
                    speech = SpeechRecognizer.createSpeechRecognizer(context)
                    createRecognizer()
                    startRecognition()
                }
            }

            override fun onEvent(eventType: Int, params: Bundle) {
                callback?.onEvent(eventType, params)
            }

            override fun onPartialResults(partialResults: Bundle) {
                val matches = partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                if (matches != null) {
                    callback?.onPartialResults(matches)
                }
            }

            override fun onReadyForSpeech(params: Bundle) {
                callback?.onReadyForSpeech(params)

            }

            override fun onResults(results: Bundle) {
                val matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                // Confidence scores can be missing. The null array is passed on as it is.
                val confidences = results.getFloatArray(SpeechRecognizer.CONFIDENCE_SCORES)
                if (matches != null) {
                    callback?.onResults(matches, confidences)
                }
                // This restart makes recognition continuous. Each final result starts another
                // listening round.
                if (!isStopped) {
                    startRecognition()
                }
            }

            override fun onRmsChanged(rmsdB: Float) {
                callback?.onRmsChanged(rmsdB)
            }
        }
    }

    /**
     * 调整通知音量的静音状态; 通知原本已静音时始终保持静音
     */
    private fun muteRecognition(mute: Boolean) {
        // Any exception from adjusting the volume is swallowed, so the recognition flow keeps
        // going.
        kotlin.runCatching {
            audioManager.adjustStreamVolume(
                AudioManager.STREAM_NOTIFICATION,
                if (!mute && !isMuteNotification) AudioManager.ADJUST_UNMUTE else AudioManager.ADJUST_MUTE,
                0
            )
        }
    }

    fun createRecognizer() {
        // onPrepared(false) tells the caller that no listener was attached, so starting afterwards
        // would deliver no events.
        if (SpeechRecogn.speechIsSupported(context)) {
            speech.setRecognitionListener(createRecognitionListener())
            callback?.onPrepared(true)
        } else {
            callback?.onPrepared(false)
        }
    }

    fun destroyRecognizer() {
        // Setting isStopped first stops the listener's error and result paths from recreating the
        // recognizer.
        isStopped = true
        muteRecognition(false)
        speech.destroy()
    }

    fun startRecognition() {
        // Clearing the flag turns back on the automatic restarts in onResults and onError.
        isStopped = false

        speech.startListening(recognizerIntent.apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale.toLanguageTag())
        })

    }

    fun stopRecognition() {
        // The flag is set before stopListening, so a final onResults that arrives afterwards is
        // still passed on but starts no new round.
        isStopped = true
        muteRecognition(false)
        speech.stopListening()
    }

}
