/*
 * Runs a real ChatViewModel against a local chat server stub. setUp starts the stub, passes its
 * address through a system property, and makes LiveData deliver every posted list at once. ask
 * builds the server client and view model as the app does, records each list shown and waits until
 * streaming stops. The tests then read those lists and the database.
 */
package org.torrinix.ai.chat.ui.viewmodels

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.torrinix.ai.chat.billing.BillingProvider
import org.torrinix.ai.chat.awaitMain
import org.torrinix.ai.chat.data.AppDB
import org.torrinix.ai.chat.data.items.Message
import org.torrinix.ai.chat.data.repo.ChatServer
import org.torrinix.ai.chat.helpers.MessageSpeaker
import org.torrinix.ai.chat.helpers.PrefManager
import org.torrinix.ai.chat.helpers.hilt.RetrofitModule
import org.torrinix.ai.chat.stub.ChatServerStub

@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest {
    private val stub = ChatServerStub()
    private val ctx = RuntimeEnvironment.getApplication()
    private val billing by lazy { BillingProvider(ctx) }
    private val prefs by lazy { PrefManager(ctx, billing) }
    private val db by lazy { AppDB(ctx) }

    @Before
    fun setUp() {
        // Each posted list reaches the observer at once, as on a phone where the main thread keeps up.
        val main = DefaultTaskExecutor()
        // Otherwise LiveData.postValue keeps only the latest value until the main thread runs, so
        // closely posted stream steps would merge and the growth checks could fail.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = main.executeOnDiskIO(runnable)
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = main.isMainThread
        })
        // Set before ask builds the API client.
        System.setProperty("chat.server.url", stub.start())
    }

    @After
    fun tearDown() {
        // Null restores the default executor for later tests.
        ArchTaskExecutor.getInstance().setDelegate(null)
        stub.stop()
        System.clearProperty("chat.server.url")
    }

    /** Asks as the chat screen does and returns every list the view model showed. */
    private fun ask(question: String): List<List<Message>> {
        val server = ChatServer(db, prefs, billing, RetrofitModule.provideServerApi())
        val vm = ChatViewModel(server, db, prefs, billing, MessageSpeaker(ctx))
        val shown = mutableListOf<List<Message>>()
        vm.messagesLiveData.observeForever { shown += it }
        vm.ask(question)
        // Polls every 10 ms of main-looper time so the stream's callbacks keep running while the
        // test waits.
        awaitMain { while (vm.isStreamProgress) delay(10) }
        return shown
    }

    @Test
    fun answerStreamsInAfterTheThinkingRowAndTheChatGetsItsHistory() {
        val answer = "You asked: \"Tell me about the weather\" (5 words)."
        val shown = ask("Tell me about the weather")
        val thinking = shown.indexOfFirst { it.lastOrNull()?.isThinking() == true }
        // Takes the last bot row's body from each list after the thinking one, dropping duplicates
        // but keeping first-seen order.
        val answers = shown.drop(thinking + 1).filter { it.lastOrNull()?.isBot() == true }.map { it.last().body }.distinct()
        assertTrue(thinking >= 0 && answers.size > 1)
        // Each distinct body starts with the one before it, so the answer only grows by appending.
        assertTrue(answers.zipWithNext().all { (a, b) -> b.startsWith(a) })
        // The stub's reply quotes the question and counts its words, five here.
        assertEquals(answer, answers.last())

        val history = awaitMain { db.getHistories().first() }.single()
        assertEquals("Tell me about the weather", history.name)
        // The question and the final answer are stored, in that order, under the new history.
        assertEquals(listOf("Tell me about the weather", answer), awaitMain { db.messages(history.chatId).first() }.map { it.body })
    }

    @Test
    fun withoutFreeMessagesTheUpgradeRowIsShownInsteadOfAsking() {
        prefs.freeMessages = 0
        // With no free messages left, the last list ends in an upgrade row and no history is
        // saved.
        assertTrue(ask("Hello").last().last().isUpgrade())
        assertTrue(awaitMain { db.getHistories().first() }.isEmpty())
    }
}
