/*
 * Robolectric tests for ChatActivity's voice input: with an empty input the send button acts as
 * the mic, which either requests RECORD_AUDIO or opens SpeechDialog. Results are fed through
 * Robolectric's ShadowSpeechRecognizer, always reading the latest recognizer because an error
 * replaces it. The tests follow the transcript through final, partial and failed results, then
 * into a sent question, the input field, or a new recognizer language.
 */
package org.torrinix.ai.chat.ui.activities

import android.Manifest.permission.RECORD_AUDIO
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Looper
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.core.os.bundleOf
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.stub.ChatServerStub
import org.torrinix.ai.chat.ui.dialogs.LangSelectDialog
import org.torrinix.ai.chat.ui.dialogs.SpeechDialog
import org.torrinix.ai.chat.openChat
import org.torrinix.ai.chat.startRegistered
import org.torrinix.ai.chat.until

/** The mic of ChatActivity: permission, SpeechDialog on the shadow recognizer, its results. */
@RunWith(RobolectricTestRunner::class)
class VoiceInputTest {
    private val stub = ChatServerStub()
    private val ctx = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        stub.startRegistered()
        // A recognition service makes SpeechRecognizer.isRecognitionAvailable true.
        val service = ComponentName(ctx, "test.Recognizer")
        // Registering the component with the RecognitionService interface filter lets the package
        // manager report a recognition service.
        shadowOf(ctx.packageManager).addServiceIfNotPresent(service)
        shadowOf(ctx.packageManager).addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))
    }

    @After
    fun tearDown() {
        stub.stop()
        System.clearProperty("chat.server.url")
    }

    /** Opens the chat and taps the mic; the input is empty, so the send button is the mic. */
    private fun tapMic(): ChatActivity =
        openChat().also { it.binding!!.inputLayout.sendButton.performClick() }

    /**
     * The nullable cast returns null when no dialog is under the tag.
     */
    private fun ChatActivity.speechDialog() = supportFragmentManager.findFragmentByTag("speech_dialog") as SpeechDialog?

    private fun grantedSpeechDialog(): Pair<ChatActivity, SpeechDialog> {
        // Granted up front, so the tap opens the dialog without a permission request.
        shadowOf(ctx).grantPermissions(RECORD_AUDIO)
        val chat = tapMic()
        until { chat.speechDialog()?.view != null }
        return chat to chat.speechDialog()!!
    }

    /**
     * Always the latest recognizer, since SpeechDialog builds a new one after an error.
     */
    private fun recognizer() = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())

    /** Each result offers the best candidate first. */
    private fun hear(vararg results: String) = results.forEach {
        // Each bundle lists the phrase and a "?" variant; only the first candidate is expected in
        // the transcript.
        recognizer().triggerOnResults(bundleOf(SpeechRecognizer.RESULTS_RECOGNITION to arrayListOf(it, "$it?")))
    }

    @Test
    fun resultsGrowTheTranscriptAndSendAsksThem() {
        val (chat, dialog) = grantedSpeechDialog()
        hear("hello there")
        recognizer().triggerOnPartialResults(bundleOf(SpeechRecognizer.RESULTS_RECOGNITION to arrayListOf("how")))
        // Final results end with ". " and the partial is appended after them: "hello there. " +
        // "how".
        assertEquals("hello there. how", dialog.binding.text.text.toString())
        // An error rebuilds the recognizer and listening goes on.
        val failed = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        recognizer().triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        assertTrue(shadowOf(failed).isDestroyed)
        hear("how are you")
        // The final "how are you" replaces the partial and in turn adds ". ".
        assertEquals("hello there. how are you. ", dialog.binding.text.text.toString())

        dialog.binding.send.performClick()
        // The question is sent trimmed, without the trailing space, and the input field stays
        // empty.
        until { chat.adapter.getCurrentList().any { it.body == "hello there. how are you." } }
        assertEquals("", chat.binding!!.inputLayout.inputField.text.toString())
    }

    @Test
    fun stopPutsTheTranscriptIntoTheInput() {
        val (chat, dialog) = grantedSpeechDialog()
        hear("buy milk")
        dialog.binding.stop.performClick()
        // Stop copies the transcript, trailing ". " included, into the input field.
        until { chat.binding!!.inputLayout.inputField.text.toString() == "buy milk. " }
    }

    @Test
    fun chosenLanguageGoesToTheRecognizer() {
        val (chat, dialog) = grantedSpeechDialog()
        dialog.binding.lang.performClick()
        until { (chat.supportFragmentManager.findFragmentByTag("lang_select") as LangSelectDialog?)?.view != null }
        val list = (chat.supportFragmentManager.findFragmentByTag("lang_select") as LangSelectDialog).binding.recycler
        // measure(0, 0) is UNSPECIFIED; laying out 1000 x 4000 px gives the list room to create
        // the rows searched next.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        val german = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.lang)!!.text == "Deutsch" }
        german.performClick()
        // The new recognizer intent carries "de", and the label shows Deutsch.
        until { recognizer().lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE) == "de" }
        assertEquals("Deutsch", dialog.binding.langText.text.toString())
    }

    @Test
    fun refusedPermissionShowsNoDialog() {
        shadowOf(ctx).denyPermissions(RECORD_AUDIO)
        val chat = tapMic()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(chat).lastRequestedPermission
        assertEquals(listOf(RECORD_AUDIO), request.requestedPermissions.toList())
        // After the denial the dialog never appears.
        chat.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(chat.speechDialog())
    }
}
