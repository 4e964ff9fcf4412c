/*
 * Registers the device with the chat server once, saving the outcome and the returned devid in
 * preferences, then opens a streaming chat request and wraps its events in a ChatStreamFlow.
 * Registration runs in a single shared initJob: the check and replacement of that job happen under
 * synchronized(this), and every caller joins whichever job is current. Each dataStreamFlow call
 * creates one StringBuffer and two BooleanRef flags and passes them to ChatStreamFlow.
 * ChatStreamFlow then hands them to ChatStreamCollector, which builds the text and charges and
 * saves each answer.
 */
package app.chat.server

import android.content.res.Resources
import app.files.GptModel
import app.network.ChatRequests
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.torrinix.ai.chat.data.repo.json_data.ChatAuth
import java.util.UUID

class ChatServer(
    val appDB: app.files.FileRepository,
    val prefManager: app.bitmap.AppPreferences,
    val billingProvider: app.billing.BillingManager,
    val serverApi: MainFragment,
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the other coroutines in this scope.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * An empty job that is launched at once, so initJob is never null; createChat replaces it once
     * it is no longer active.
     */
    private var initJob: Job = coroutineScope.launch { }

    // Registers the device with the server once; concurrent callers wait for the same job.
    private suspend fun createChat(): Boolean {
        // Fast path: once the flag reads true, no lock or network call happens.
        if (prefManager.isChatCreated2) return true

        // A caller that arrives while registration is running sees the job active, so it skips
        // launching and joins the same job below.
        synchronized(this) { if (!initJob.isActive) {
            initJob = coroutineScope.launch {
                try {
                    // Fresh random ids are generated on every attempt, including retries after a
                    // failure.
                    val deviceId = UUID.randomUUID().toString()
                    val userId = UUID.randomUUID().toString()

                    val configuration = Resources.getSystem().configuration
                    // The deprecated locale field serves as a fallback when the locale list yields
                    // null.
                    val locale = configuration.locales[0] ?: configuration.locale

                    val response = serverApi.getChatAuth(
                        appid = deviceId,
                        user = userId,
                        country = locale.language
                    ).execute()

                    // A missing body becomes a default ChatAuth, so ok still needs both an HTTP
                    // success and body.success.
                    val body = response.body() ?: ChatAuth()
                    val ok = response.isSuccessful && body.success

                    if (ok) {
                        prefManager.devid = body.devid
                    }

                    // Writing false after a failed attempt lets the next createChat launch a new
                    // attempt.
                    prefManager.chatCreated = ok
                } catch (e: Exception) {
                    // An exception leaves chatCreated unwritten, so the caller reads whatever
                    // value it held before.
                    e.printStackTrace()
                }
            }
        } }

        if (!initJob.isCompleted) {
            initJob.join()
        }
        // The result is read back from preferences rather than from the job.
        return prefManager.isChatCreated2
    }

    fun iniChat() {
        // Fire-and-forget warm-up, so the first dataStreamFlow collection can usually take the
        // fast path.
        coroutineScope.launch {
            createChat()
        }
    }

    fun dataStreamFlow(
        chatId: Long,
        prompt: String,
        file: String,
    ): ChatStreamFlow {

        // These refs live for as long as the returned flow does, so collecting it twice neither
        // charges a free message nor saves the answer a second time.
        val dailyLimitCharged = Ref.BooleanRef()
        val finishedFlag = Ref.BooleanRef()

        val contentBuffer = StringBuffer()

        val upstream = flow {
            // If registration fails, the flow completes without emitting anything.
            if (!createChat()) {
                return@flow
            }

            val devid = prefManager.devid2
            // valueOf is outside the try, so a stored name that matches no constant throws to the
            // collector.
            val gptModel = GptModel.valueOf(prefManager.gptModel)
            // Falls back to "free" when the key is missing or holds null.
            val type = billingProvider.prefs.getString("prem_user", "free") ?: "free"

            try {
                // An attached file is referenced in front of the prompt.
                val content = buildString {
                    // Example: file "a.pdf" and prompt "hi" give "{file:a.pdf}hi"; a blank file
                    // gives just "hi".
                    if (!file.isBlank()) {
                        append("{file:")
                        append(file)
                        append('}')
                    }
                    append(prompt)
                }

                val requestable = ChatRequests.create(
                    api = serverApi,
                    devid = devid,
                    chatId = chatId,
                    content = content,
                    type = type,
                    model = gptModel.apiName()
                )

                val httpRequest: okhttp3.Request = requestable.request()
                val streamSource = StreamSource(httpRequest)

                withContext(Dispatchers.Default) {
                    streamSource.openStream()
                }

                val events = streamSource.readEvents()

                // Each StreamData is passed on unchanged; ChatStreamCollector turns it into
                // messages.
                events.collect { emit(it) }
            } catch (e: Exception) {
                // A failure during the request or the stream ends the flow normally, after
                // whatever was already emitted.
                e.printStackTrace()
            }
        }

            .flowOn(Dispatchers.Default)

        return ChatStreamFlow(
            upstream = upstream,
            dailyLimitCharged = dailyLimitCharged,
            chatServer = this,
            contentBuffer = contentBuffer,
            chatId = chatId,
            finishedFlag = finishedFlag
        )
    }
}
