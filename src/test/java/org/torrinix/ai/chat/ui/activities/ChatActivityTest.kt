/*
 * Drives ChatActivity end to end against a registered ChatServerStub. It covers asking and storing
 * answers, error and retry, greeting suggestions, reopened history, the upgrade row when free
 * messages run out, persisted settings and the paywall for a locked model. ask and lastRow wait on
 * the adapter and RecyclerView rather than sleeping. Settings are read back through a fresh
 * PrefManager.
 */
package org.torrinix.ai.chat.ui.activities

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialogs.ModelSelectFragment
import com.google.android.material.slider.Slider
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.billing.BillingProvider
import org.torrinix.ai.chat.openChat
import org.torrinix.ai.chat.startRegistered
import org.torrinix.ai.chat.until
import org.torrinix.ai.chat.data.AppDB
import org.torrinix.ai.chat.data.items.History
import org.torrinix.ai.chat.data.items.Message
import org.torrinix.ai.chat.helpers.PrefManager
import org.torrinix.ai.chat.helpers.beHistory
import org.torrinix.ai.chat.helpers.setChatId
import org.torrinix.ai.chat.stub.ChatServerStub
import org.torrinix.ai.chat.ui.dialogs.GetMessagesDialog
import org.torrinix.ai.chat.ui.dialogs.SuggestionDialog
import org.torrinix.ai.chat.ui.view_holders.UpgradeViewHolder

/** Needs the Hilt component: ChatActivity injects itself through it. */
@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    private val stub = ChatServerStub()
    private val ctx = RuntimeEnvironment.getApplication()
    private val prefs by lazy { PrefManager(ctx, BillingProvider(ctx)) }
    private val db by lazy { AppDB(ctx) }

    @Before
    fun setUp() {
        stub.startRegistered()
    }

    @After
    fun tearDown() {
        // Clears the server address, so no later test reaches the stopped stub.
        stub.stop()
        System.clearProperty("chat.server.url")
    }

    private fun open(build: (Intent) -> Unit = {}) = openChat(build)

    /** The view of the last row, once the list has laid it out. */
    private fun ChatActivity.lastRow(): RecyclerView.ViewHolder {
        // Scrolling makes the RecyclerView bind the last position; its holder can stay null until
        // layout runs.
        binding!!.recycler.scrollToPosition(adapter.itemCount - 1)
        var holder: RecyclerView.ViewHolder? = null
        until { binding!!.recycler.findViewHolderForAdapterPosition(adapter.itemCount - 1).also { holder = it } != null }
        return holder!!
    }

    private fun ChatActivity.ask(text: String) {
        binding!!.inputLayout.inputField.setText(text)
        binding!!.inputLayout.sendButton.performClick()
        // Done only when the last row is a complete bot message and the view model reports no
        // stream in progress, so both the list and the stream have settled.
        until { adapter.getCurrentList().last().let { it.isBot() && it.completeMsg } && !viewModel.isStreamProgress }
    }

    @Test
    fun answerIsShownStoredListedCopiedAndSpoken() {
        val chat = open()
        chat.ask("What is the capital of France?")
        val answer = chat.adapter.getCurrentList().last()
        assertTrue(answer.isBot() && answer.body.isNotBlank())
        // The history row may lag behind the shown answer, so the test waits for it.
        until { runBlocking { db.getHistories().first() }.isNotEmpty() }
        val history = runBlocking { db.getHistories().first() }.single()
        // The history takes its name from the first question.
        assertEquals("What is the capital of France?", history.name)
        assertEquals(listOf("What is the capital of France?", answer.body), runBlocking { db.messages(history.chatId).first() }.map { it.body })

        val row = chat.lastRow().itemView
        // copy puts the answer body on the system clipboard, and speek then makes text-to-speech
        // say it.
        row.findViewById<View>(R.id.copy)!!.performClick()
        assertEquals(answer.body, ctx.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        row.findViewById<View>(R.id.speek)!!.performClick()
        until { ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).lastSpokenText } == answer.body }
    }

    @Test
    fun failedAnswerShowsErrorAndRetryAsksAgain() {
        val devid = prefs.devid
        // The stub rejects this devid, and with isChatCreated true the chat is treated as
        // registered, so the first answer ends as an error row.
        prefs.devid = "unknown"
        prefs.isChatCreated = true
        val chat = open()
        chat.binding!!.inputLayout.inputField.setText("Are you there?")
        chat.binding!!.inputLayout.sendButton.performClick()
        until { chat.adapter.getCurrentList().last().isError() }
        // The working devid is restored before the retry, so refresh can succeed.
        prefs.devid = devid
        chat.lastRow().itemView.findViewById<View>(R.id.refresh)!!.performClick()
        until { chat.adapter.getCurrentList().last().let { it.isBot() && it.completeMsg && !it.isError() } }
        // The row right before the new answer is the original question.
        assertEquals("Are you there?", chat.adapter.getCurrentList().dropLast(1).last().body)
    }

    @Test
    fun greetingSuggestionFillsTheInput() {
        val chat = open()
        // Row 0 is the greeting, which holds the suggestion button.
        until { chat.binding!!.recycler.findViewHolderForAdapterPosition(0) != null }
        chat.binding!!.recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.suggestion)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = chat.supportFragmentManager.findFragmentByTag("suggestion") as SuggestionDialog
        dialog.binding.suggestionLayout.findViewById<RecyclerView>(R.id.suggestionRecycler)!!.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // This dialog fills the input with the angle-bracket form of the first prompt.
        assertEquals("Describe <topic of your choice> in detail.", chat.binding!!.inputLayout.inputField.text.toString())
    }

    @Test
    fun reopenedHistoryShowsItsMessages() {
        val chatId = runBlocking {
            db.newChat().also {
                db.insert(Message.userMessage("Hi there", "", it))
                db.insert(Message.botMessage("Hello!", it))
                db.insert(History(it, "Hi there"))
            }
        }
        // setChatId and beHistory mark the intent, so the activity loads this chat instead of a
        // new one.
        val chat = open { it.setChatId(chatId).beHistory() }
        until { chat.adapter.itemCount == 3 }
        // Three rows: a leading row that is not a stored message, then the two messages in order.
        assertEquals(listOf("Hi there", "Hello!"), chat.adapter.getCurrentList().drop(1).map { it.body })
    }

    @Test
    fun noFreeMessagesShowsUpgradeRow() {
        // With zero free messages, sending shows an upgrade row instead of an answer.
        prefs.freeMessages = 0
        val chat = open()
        chat.binding!!.inputLayout.inputField.setText("One more?")
        chat.binding!!.inputLayout.sendButton.performClick()
        until { chat.adapter.getCurrentList().last().isUpgrade() }
        chat.lastRow().also { assertTrue(it is UpgradeViewHolder) }.itemView.findViewById<View>(R.id.upgradeBtn)!!.performClick()
        // Idling shows GetMessagesDialog, whose watchAds button is pressed next.
        shadowOf(Looper.getMainLooper()).idle()
        (chat.supportFragmentManager.fragments.single { it is GetMessagesDialog } as GetMessagesDialog).dialog!!.findViewById<View>(R.id.watchAds)!!.performClick()
        // Watching one ad turns 0 free messages into 2 and removes the upgrade row.
        until { prefs.freeMessages == 2 && !chat.adapter.getCurrentList().last().isUpgrade() }
    }

    @Test
    fun soundAndFontSizeSettingsPersist() {
        val chat = open()
        val speak = prefs.isSpeakEnable
        chat.binding!!.moreMenu.performClick()
        shadowOf(ctx).latestPopupWindow!!.contentView!!.findViewById<View>(R.id.sound)!!.performClick()
        // A new PrefManager reads stored values, so the toggle must have been written, not only
        // held in memory.
        assertEquals(!speak, PrefManager(ctx, BillingProvider(ctx)).isSpeakEnable)

        val size = prefs.chatFontSize
        chat.binding!!.moreMenu.performClick()
        shadowOf(ctx).latestPopupWindow!!.contentView!!.findViewById<View>(R.id.fontSize)!!.performClick()
        // The font size popup replaces the menu popup, so the test waits until the newest popup
        // holds the slider.
        until { shadowOf(ctx).latestPopupWindow!!.contentView!!.findViewById<Slider>(R.id.sizeSlider) != null }
        val slider = shadowOf(ctx).latestPopupWindow!!.contentView!!.findViewById<Slider>(R.id.sizeSlider)!!
        slider.requestFocus()
        // A focused slider steps its value on DPAD_RIGHT, which changes the size without touch
        // coordinates.
        slider.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        assertNotEquals(size, PrefManager(ctx, BillingProvider(ctx)).chatFontSize)
    }

    @Test
    fun nonSubscriberChoosingGpt4oGetsThePaywall() {
        val chat = open()
        chat.binding!!.aiModeBox.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = chat.supportFragmentManager.findFragmentByTag("model_select") as ModelSelectFragment
        sheet.binding.gptCard.performClick()
        // A non-subscriber picking the GPT card opens the paywall marked as coming from select,
        // and the model stays GPT4oMini.
        assertEquals("select", shadowOf(chat).nextStartedActivity.getStringExtra("open_paywall_from"))
        assertEquals("GPT4oMini", prefs.gptModelName)
    }
}
