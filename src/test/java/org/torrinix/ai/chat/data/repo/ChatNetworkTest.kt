package org.torrinix.ai.chat.data.repo

import android.os.Looper
import java.util.UUID
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.torrinix.ai.chat.data.repo.upload.ProgressRequestBody
import org.torrinix.ai.chat.helpers.hilt.RetrofitModule
import org.torrinix.ai.chat.stub.ChatServerStub

@RunWith(RobolectricTestRunner::class)
class ChatNetworkTest {
    private val stub = ChatServerStub()
    private lateinit var api: ServerApi
    private lateinit var devid: String

    @Before
    fun setUp() {
        System.setProperty("chat.server.url", stub.start())
        api = RetrofitModule.provideServerApi()
        devid = api.create(UUID.randomUUID().toString(), "fb").execute().body()!!.devid
    }

    @After
    fun tearDown() {
        stub.stop()
        System.clearProperty("chat.server.url")
    }

    private fun ask(content: String) = runBlocking {
        DataStreamer(api.call(devid, 7L, content, 1, "free").request()).run { connect(); stream().toList() }
    }

    @Test
    fun questionStreamsInPartsThatJoinToTheAnswer() {
        val parts = ask("How are you today")
        assertTrue(parts.size > 2)
        assertTrue(parts.last().isFinish)
        assertEquals("You asked: \"How are you today\" (4 words).", parts.joinToString("") { it.token ?: "" })
    }

    @Test
    fun uploadReportsProgressAndTheIdNamesTheFileInTheChat() {
        val bytes = ByteArray(100_000) { it.toByte() }
        val progress = mutableListOf<Int>()
        val body = ProgressRequestBody(bytes.inputStream(), "image/png", bytes.size.toLong()) { progress += it }
        val reply = api.uploadFile(MultipartBody.Part.createFormData("file", "a.png", body), devid).execute()
        val id = JSONObject(reply.body()!!.string()).getString("id")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(progress.size > 1)
        assertEquals(100, progress.last())
        val answer = ask("{file:$id}What is this").joinToString("") { it.token ?: "" }
        assertTrue(answer, answer.endsWith("(3 words). Attached file $id: a.png, 100000 bytes."))
    }
}
