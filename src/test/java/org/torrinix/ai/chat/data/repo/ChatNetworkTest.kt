/*
 * Runs ChatServer, RefStatSender and FileLoader over HTTP against a local ChatServerStub. setUp
 * points the chat.server.url property at the stub, builds the ServerApi and registers a random
 * device to get a devid. tearDown stops the stub and clears the property. The stub's answers echo
 * the question's word count and any attached file, so the tests can see what reached the server.
 */
package org.torrinix.ai.chat.data.repo

import android.os.Looper
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.torrinix.ai.chat.billing.BillingProvider
import org.torrinix.ai.chat.awaitMain
import org.torrinix.ai.chat.data.AppDB
import org.torrinix.ai.chat.helpers.RefStatSender
import org.torrinix.ai.chat.data.repo.upload.FileLoader
import org.torrinix.ai.chat.data.repo.upload.ResponceError
import org.torrinix.ai.chat.data.repo.upload.UploadResult
import org.torrinix.ai.chat.helpers.PrefManager
import org.torrinix.ai.chat.helpers.hilt.RetrofitModule
import org.torrinix.ai.chat.stub.ChatServerStub

@RunWith(RobolectricTestRunner::class)
class ChatNetworkTest {
    private val stub = ChatServerStub()
    private lateinit var api: ServerApi
    private lateinit var devid: String

    private val ctx = RuntimeEnvironment.getApplication()
    private val billing by lazy { BillingProvider(ctx) }
    private val prefs by lazy { PrefManager(ctx, billing) }
    private val db by lazy { AppDB(ctx) }

    @Before
    fun setUp() {
        // Set first, so the ServerApi built next targets the stub.
        System.setProperty("chat.server.url", stub.start())
        api = RetrofitModule.provideServerApi()
        devid = api.create(UUID.randomUUID().toString(), "fb").execute().body()!!.devid
    }

    @After
    fun tearDown() {
        stub.stop()
        System.clearProperty("chat.server.url")
    }

    /**
     * Collects every part the stream emits for chat 7, so callers see both the partial bodies and
     * the final one.
     */
    private fun ask(content: String, fileId: String = "") = runBlocking {
        ChatServer(db, prefs, billing, api).askByStream(content, fileId, 7L).toList()
    }

    @Test
    fun registeredDeviceGetsTheAnswerInGrowingPartsAndTheWholeIsStored() {
        val free = prefs.freeMessages
        val parts = ask("How are you today")
        val answer = "You asked: \"How are you today\" (4 words)."
        assertTrue(prefs.isChatCreated && prefs.devid.isNotEmpty())
        // More than two parts, the first being a prefix of the answer, show that the text arrives
        // growing rather than in one piece.
        assertTrue(parts.size > 2 && answer.startsWith(parts.first().body))
        assertEquals(answer, parts.last().body)
        // Only the finished answer is stored for chat 7, not each part.
        assertEquals(listOf(answer), runBlocking { db.messages(7L).first() }.map { it.body })
        assertEquals(free - 1, prefs.freeMessages)
    }

    @Test
    fun statsAreMarkedSentOnlyAfterTheServerAnswers() {
        val stat = RefStatSender(ctx)
        stat.send()
        // The key appears once the first send has succeeded against the running stub.
        awaitMain { while (!stat.sharedPreferences.contains("send_stat")) delay(10) }
        stub.stop()
        // From here no stub answers, so the second send must fail and the key must still be absent
        // after 300 ms.
        System.setProperty("chat.server.url", "http://127.0.0.1:9/")
        stat.sharedPreferences.edit().remove("send_stat").commit()
        stat.send()
        awaitMain { delay(300) }
        assertFalse(stat.sharedPreferences.contains("send_stat"))
    }

    private fun load(devid: String, progress: MutableList<Int>) = runBlocking {
        // 100,000 bytes, each its index cut to a byte; the stub reports this size back in the chat
        // answer.
        FileLoader(api, PrefManager(ctx, billing).also { it.devid = devid }).load(ByteArray(100_000) { it.toByte() }.inputStream(), "image/png", 100_000) { progress += it }
    }

    @Test
    fun uploadReportsProgressAndTheIdNamesTheFileInTheChat() {
        val progress = mutableListOf<Int>()
        val id = (load(devid, progress) as UploadResult.UploadSuccess).fileId
        // Runs pending main-thread work, so any progress posted there is in the list before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(progress.size > 1)
        assertEquals(100, progress.last())
        val answer = ask("What is this", id).last().body
        // 'What is this' has three words; passing the answer as the message shows it when the
        // check fails.
        assertTrue(answer, answer.contains("(3 words). Attached file $id: ") && answer.endsWith(", 100000 bytes."))
    }

    @Test
    fun serverErrorReachesTheCallerAsResponceError() {
        val error = (load("unknown", mutableListOf()) as UploadResult.UploadError).exception
        assertTrue(error is ResponceError)
        assertEquals("unknown devid", error.message)
    }
}
