/*
 * Wraps a SpeechRecognizer with its language, a stopped flag and notification-volume control. The
 * recognizer is replaced by SpeechListener after errors.
 */
package app.speech

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import app.init.AnalyticsInitializer
import java.util.Locale

class VoiceInput(val context: Context, val session: SpeechHolder) {
    var stopped = false
    /**
     * The notification stream's mute state is captured once, at construction.
     */
    val muted = (AnalyticsInitializer.appContext().getSystemService(Context.AUDIO_SERVICE)
        as AudioManager).isStreamMute(AudioManager.STREAM_NOTIFICATION)
    var locale: Locale = Locale.getDefault()

    fun adjustVolume(mute: Boolean) {
        // A stream that started muted is never unmuted: adjustVolume(false) restores unmute only
        // if it was unmuted at first.
        val direction = if (mute || muted) AudioManager.ADJUST_MUTE else AudioManager.ADJUST_UNMUTE
        // Failures from the audio service are swallowed.
        runCatching {
            (AnalyticsInitializer.appContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager)
                .adjustStreamVolume(AudioManager.STREAM_NOTIFICATION, direction, 0)
        }
    }

    var recognizer: SpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(context.applicationContext)

    /**
     * One intent is made and reused; each start overwrites its language extra.
     */
    val recognizerIntent by lazy {
        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
    }

    fun startListening() {
        stopped = false
        // The language is sent as a BCP 47 tag from the current locale, for example "en-US".
        recognizer.startListening(recognizerIntent
            .putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                locale.toLanguageTag()
            ))
    }
}
