/*
 * Registers a chat session with the server until that succeeds, then streams bot replies token by
 * token. createChat shares one Job so concurrent callers wait on a single registration request,
 * and it stores the outcome and devid in PrefManager. dataStreamFlow requires that registration,
 * builds the request through ServerApi and relays DataStreamer's StreamData on IO. askByStream
 * turns the stream into growing Message snapshots and saves one when a finish flag arrives, while
 * initChat can start registration ahead of time.
 */
package org.torrinix.ai.chat.data.repo

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import org.torrinix.ai.chat.billing.BillingProvider
import org.torrinix.ai.chat.data.AppDB
import org.torrinix.ai.chat.data.items.Message
import org.torrinix.ai.chat.data.repo.json_data.ChatAuth
import org.torrinix.ai.chat.data.repo.json_data.StreamData
import org.torrinix.ai.chat.helpers.logAnalytic
import org.torrinix.ai.chat.helpers.logD
import org.torrinix.ai.chat.helpers.PrefManager

@Singleton
class ChatServer @Inject
constructor(
    private val appDB: AppDB,
    private val prefManager: PrefManager,
    private val billingProvider: BillingProvider,
    private val serverApi: ServerApi
) {

    // SupervisorJob keeps one failed registration coroutine from cancelling the scope, so later
    // launches still run.
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var creatingJob: Job

    init {
        // Placeholder job, already completed, so the first createChat starts a real one
        creatingJob = Job().apply { complete() }
    }

    // A non-blank id is prefixed as a marker: content "hi" with id "42" gives "{file:42}hi". A
    // blank id returns the content unchanged.
    private fun attachFile(content: String, attachedFileId: String): String {
        val builder = StringBuilder()
        if (attachedFileId.isNotBlank()) {
            builder.append("{file:").append(attachedFileId).append("}")
        }
        builder.append(content)
        return builder.toString()
    }

    private suspend fun createChat(): Boolean {
        if (prefManager.isChatCreated) {
            return true
        }
        // The lock makes check-and-launch atomic: a caller that finds the job still active reuses
        // it instead of sending a second create request, while a completed or failed job is
        // replaced by a new launch.
        val job = synchronized(this) {
        if (!creatingJob.isActive) {
            creatingJob = scope.launch {
                try {
                    val applicationId = UUID.randomUUID().toString()
                    val operationId = UUID.randomUUID().toString()
                    val response = serverApi.create(applicationId, operationId).execute()
                    // A missing body falls back to a default ChatAuth, and creation counts only if
                    // both the HTTP status and chatAuth.success agree.
                    val chatAuth = response.body() ?: ChatAuth()
                    val created = response.isSuccessful && chatAuth.success
                    if (created) {
                        prefManager.devid = chatAuth.devid
                    }
                    // A false value is stored as well, so the next createChat call retries
                    // registration.
                    prefManager.isChatCreated = created
                    logD { "createChat: chatAuth= $chatAuth" }
                    logD { "createChat: message= ${response.message()}" }
                    logD { "createChat: errorBody= ${response.errorBody()}" }
                    logD { "createChat: created= $created" }
                } catch (e: Exception) {
                    logD { "createChat: created= false" }
                    logD { "createChat: exception= ${e.message}" }
                    e.printStackTrace()
                }
            }
        }
            creatingJob
        }
        if (!job.isCompleted) {
            job.join()
        }
        // The result is read from preferences after the job ends, because the job itself carries
        // no value.
        return prefManager.isChatCreated
    }

    private fun dataStreamFlow(srcContent: String, attachedFileId: String, dialogId: Long): Flow<StreamData> {
        return flow {
            // Without registration the flow completes without emitting anything.
            if (!createChat()) {
                logD { "streamFlow: Chat was not created!" }
                return@flow
            }
            val devid = prefManager.devid
            logD { "streamFlow: dialogId= $dialogId" }
            logD { "streamFlow: devid= $devid" }
            try {
                val content = attachFile(srcContent, attachedFileId)
                // request() only builds the HTTP request; DataStreamer opens the connection and
                // reads the stream.
                val request = serverApi.call(devid, dialogId, content, 1, billingProvider.premiumUser()).request()
                logD { "${request.url}" }
                val streamer = DataStreamer(request)
                streamer.connect()
                streamer.stream().collect {
                    emit(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun askByStream(
        content: String,
        attachedFileId: String,
        dialogId: Long
    ): Flow<Message> {
        // These flags make the free-message decrement happen on the first item only and the
        // database insert happen once.
        var isDecrementFree = false
        var isFinished = false
        val buffer = StringBuffer()
        return dataStreamFlow(content, attachedFileId, dialogId).map { data ->
            if (!isDecrementFree) {
                isDecrementFree = true
                prefManager.decrementFreeMessages()
            }
            data.token?.let { buffer.append(it) }
            if (data.isTimeout) {
                logAnalytic("app_stream_msg_get_finish_timeout")
            }
            // Each emission holds the full text so far: tokens "He" then "llo" yield "He" then
            // "Hello".
            val msg = Message.botMessage(buffer.toString(), dialogId)
            msg.completeMsg = false
            if (data.isFinish && !isFinished) {
                isFinished = true
                appDB.insert(msg)
                logAnalytic("app_stream_msg_get_finish_ok")
            }
            msg
        }
    }

    // Starts registration without waiting, so a later stream may find the chat already created.
    fun initChat() {
        scope.launch {
            createChat()
        }
    }

}
