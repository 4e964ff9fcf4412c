/*
 * Owns a lazily created TextToSpeech engine and publishes speaking state through a StateFlow. On
 * first use, speak creates the engine and passes the callback to TtsInitListener; once the engine
 * exists, speak runs the callback directly. release shuts the engine down and reports not speaking
 * for the last message.
 */
package app.bitmap

import android.speech.tts.TextToSpeech
import app.di.factories.BaseApplication
import app.model.ChatMessage
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentifier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TtsManager(private val context: BaseApplication) {

    var tts: TextToSpeech? = null
    val languageIdentifier: LanguageIdentifier by lazy { LanguageIdentification.getClient() }
    @JvmField
    val stateFlow = MutableStateFlow(SpeakData(false, null))
    val state: StateFlow<SpeakData> = stateFlow
    var currentMessage: ChatMessage? = null

    fun speak(message: ChatMessage) {
        val callback = TtsCallback(this, message, 0)
        if (tts == null) {
            tts = TextToSpeech(context, TtsInitListener(callback))
        } else {
            // A kind 0 callback ignores this argument.
            callback.invoke(0)
        }

    }

    fun release() {
        tts?.stop()
        tts?.shutdown()
        tts = null
        stateFlow.value = SpeakData(false, currentMessage)
    }

    fun isSpeakingMessage(message: ChatMessage): Boolean {
        // This compares against the message last sent to the engine, so a different message
        // reports false even while speech plays.
        return stateFlow.value.isCurrentSpeaking && currentMessage == message
    }

}
