/*
 * Runs one of two steps of speaking a message, chosen by kind. Kind 0 asks ML Kit to identify the
 * text's language and, on success, hands the language tag to a new kind 1 callback. Kind 1 sets
 * that locale on the manager's engine, stops current speech, installs a progress listener and
 * speaks the text.
 */
package app.bitmap

import android.os.Bundle
import app.model.ChatMessage
import java.util.Locale

class TtsCallback(val manager: TtsManager, val message: ChatMessage, val kind: Int) :
    (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val callback = TtsCallback(manager, message, 1)
                manager.languageIdentifier.identifyLanguage(message.text)
                    .addOnSuccessListener { callback(it) }
            }

            else -> {
                val lang = p1 as String?
                if (lang != null) {
                    manager.currentMessage = message
                    manager.tts?.language = Locale.forLanguageTag(lang)
                    manager.tts?.stop()
                    manager.tts?.setOnUtteranceProgressListener(
                        TtsProgressListener(
                            manager,
                            message
                        )
                    )
                    // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, and the message's string form
                    // serves as the utterance id.
                    manager.tts?.speak(message.text, 0, Bundle(0), message.toString())
                }
            }
        }

        return Unit
    }
}
