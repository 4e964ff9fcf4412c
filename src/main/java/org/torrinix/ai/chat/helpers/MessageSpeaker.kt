/*
 * Reads a chat message aloud with Android text-to-speech after detecting its language with ML Kit.
 * speak ensures an engine exists, identifies the language, and then speakText sets the locale,
 * flushes earlier speech and installs a progress listener. That listener publishes start, done and
 * error states to a state flow. The last message is remembered so isSpeakMessage can match it;
 * release shuts the engine down, and the next speak creates a new one.
 */
package org.torrinix.ai.chat.helpers

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.core.os.bundleOf
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentifier
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.torrinix.ai.chat.data.items.Message

@Singleton
class MessageSpeaker @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private var textToSpeech: TextToSpeech? = null
    private val languageIdentifier: LanguageIdentifier = LanguageIdentification.getClient()
    private val speakStateFlow = MutableStateFlow(SpeakData())
    private var message: Message? = null

    val speakFlow: Flow<SpeakData> = speakStateFlow

    /**
     * The engine is created up front so the first speak usually finds it ready; the init status is
     * ignored.
     */
    init {
        initSpeech {}
    }

    private fun initSpeech(initEnd: (Int) -> Unit) {
        if (textToSpeech == null) {
            // The callback runs asynchronously when a new engine finishes initialising, or at once
            // with SUCCESS if one already exists.
            textToSpeech = TextToSpeech(context) { status -> initEnd(status) }
        } else initEnd(TextToSpeech.SUCCESS)
    }

    private fun speakText(lang: String, message: Message) {
        this.message = message
        textToSpeech?.language = Locale.forLanguageTag(lang)
        textToSpeech?.stop()
        textToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
                // tryEmit on a MutableStateFlow always succeeds, replacing the current value.
                speakStateFlow.tryEmit(SpeakData(true, message))
            }

            override fun onDone(utteranceId: String?) {
                speakStateFlow.tryEmit(SpeakData(false, message))
            }

            override fun onError(utteranceId: String?, errorCode: Int) {
                speakStateFlow.tryEmit(SpeakData(false, message))
                logD { "setOnUtteranceProgressListener: utteranceId= $utteranceId; errorCode= $errorCode" }
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
            }
        })

        // QUEUE_FLUSH drops anything still queued, and the message's toString serves as the
        // utterance id.
        textToSpeech?.speak(message.body, TextToSpeech.QUEUE_FLUSH, bundleOf(), message.toString())
    }

    fun isSpeakMessage(message: Message): Boolean {
        // True only while the engine reports speaking and the remembered message equals the
        // argument by Message equality.
        return speakStateFlow.value.isCurrentSpeaking && this.message == message
    }

    fun release() {
        textToSpeech?.stop()
        textToSpeech?.shutdown()
        textToSpeech = null
        // The last message is emitted with false so observers of that message see it stop.
        speakStateFlow.tryEmit(SpeakData(false, message))
    }

    fun speak(message: Message) {
        initSpeech {
            // Only a successful, non-null language code triggers speaking. On failure nothing
            // happens, because no failure listener is attached.
            languageIdentifier.identifyLanguage(message.body)
                .addOnSuccessListener { languageCode ->
                    languageCode?.let {
                        speakText(it, message)
                    }
                }
        }
    }

    data class SpeakData(
        val isCurrentSpeaking: Boolean = false,
        val message: Message? = null
    )
}
