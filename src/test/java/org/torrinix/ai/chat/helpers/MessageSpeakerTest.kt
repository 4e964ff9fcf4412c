/*
 * Checks that MessageSpeaker speaks a French bot answer with French set on the text-to-speech
 * engine, reading both back from Robolectric's shadow.
 */
package org.torrinix.ai.chat.helpers

import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.torrinix.ai.chat.awaitMain
import org.torrinix.ai.chat.data.items.Message

@RunWith(RobolectricTestRunner::class)
class MessageSpeakerTest {
    @Test
    fun answerIsSpokenInItsLanguage() {
        val text = "Bonjour, je voudrais un café et un croissant, s'il vous plaît."
        MessageSpeaker(RuntimeEnvironment.getApplication()).speak(Message.botMessage(text))
        // The latest engine instance, taken after the speaker exists.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // Polls in 10 ms steps until some text is spoken, instead of assuming speak finishes
        // before it returns.
        awaitMain { while (tts.lastSpokenText == null) delay(10) }
        assertEquals(text, tts.lastSpokenText)
        assertEquals("fr", tts.currentLanguage.language)
    }
}
