/*
 * Holds the message list for one chat and runs the question-and-answer cycle. ask checks the free
 * quota, may save the question, shows a Think placeholder, and streams the reply from chatServer,
 * republishing after every chunk. It then records history and may append an Upgrade prompt. State
 * lives in messages, chatId, attachedFileId and asking, and each edit of messages is followed by a
 * publish into liveMessages.
 */
package chat.viewmodel

import androidx.lifecycle.a1_2
import androidx.lifecycle.h0_2
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsInitializer
import app.billing.BillingManager
import app.bitmap.AppPreferences
import app.bitmap.AppUtils
import app.bitmap.TtsManager
import app.chat.db.ChatTransaction
import app.chat.db.HistoryQuery
import app.chat.db.HistoryTransaction
import app.chat.db.MessageByRoleQuery
import app.chat.db.MessageListQuery
import app.chat.model.ChatEntity
import app.chat.model.ChatMessage
import app.chat.model.HistoryEntity
import app.chat.model.MessageType
import app.chat.model.Role
import app.chat.server.ChatServer
import app.files.FileRepository
import g2.d0_2
import k2.a_2
import kotlinx.coroutines.launch
import org.torrinix.ai.chat.data.room.AppDatabase_Impl
import org.calmebex.ai.chat.R
import java.util.Calendar
import java.util.Locale

class ChatViewModel(
    val chatServer: ChatServer,
    val appDB: FileRepository,
    val prefManager: AppPreferences,
    val billingProvider: BillingManager,
    val speaker: TtsManager
) : a1_2() {

    val liveMessages = h0_2(0)
    /**
     * Replaced by a fresh copy on every edit and never mutated in place, so a list that has been
     * published does not change afterwards.
     */
    var messages: List<ChatMessage> = emptyList()
    /**
     * -1 means no stored chat yet. saveUserMessage creates one and stores the new id here.
     */
    var chatId = -1L
    /**
     * Sent with both the question and the saved user message. It is cleared once a reply arrives,
     * so an attachment goes with one exchange.
     */
    var attachedFileId = ""
    /**
     * Makes ask ignore a new question until the current exchange finishes.
     */
    var asking = false

    fun initChat() {
        viewModelScope.launch {
            // With a stored chat, a flow over the Message table is built from MessageListQuery
            // with Int.MAX_VALUE as its limit. Each history it delivers goes through addGreeting;
            // without a chat only the greeting is shown.
            if (chatId > -1L) {
                val messageDao = appDB.messageDao
                val messageFlow = d0_2.a(
                    messageDao.db as AppDatabase_Impl,
                    arrayOf("Message"),
                    MessageListQuery(messageDao, chatId, Int.MAX_VALUE)
                )
                // Each delivered history replaces messages entirely, so placeholders such as Think
                // that are showing at that moment are dropped.
                messageFlow.b { history: List<ChatMessage> ->
                    addGreeting(history)
                }
            } else {
                addGreeting(emptyList())
            }
        }
    }

    /**
     * Copies the list and inserts the greeting at index 0, so a history of 3 messages becomes 4
     * with the greeting first.
     */
    private fun addGreeting(current: List<ChatMessage>) {
        val updated = current.toMutableList()
        val greeting = AnalyticsInitializer.getContext().resources.getString(R.string.msg_bot_help_offer)
        updated.add(0, ChatMessage(Role.Bot, greeting, MessageType.Greet))
        messages = updated
        publish()
    }

    /**
     * True only without a subscription and with freeMessages at 0 or below. A subscriber is never
     * out of quota.
     */
    fun isOutOfFreeQuota(): Boolean {
        return !billingProvider.hasSubscription() && prefManager.freeMessages <= 0
    }

    fun publish() {
        liveMessages.d(messages)
    }

    fun ask(content: String, isAddToDB: Boolean) {
        // The flag is checked and set before the coroutine starts, so a second call made while a
        // reply is pending returns at once.
        if (asking) return
        asking = true
        viewModelScope.launch {
            // When out of quota, placeholders are replaced by a single Upgrade message and nothing
            // is sent to chatServer.
            if (isOutOfFreeQuota()) {
                val updated = messages.toMutableList()
                removeTransientMessages(updated)
                updated.add(ChatMessage(Role.Bot, "", MessageType.Upgrade))
                messages = updated
                asking = false
                publish()
                return@launch
            }
            // The question is stored, and a chat created if needed, only when isAddToDB is
            // true.
            if (isAddToDB) saveUserMessage(content)
            // The Think placeholder shows while waiting, and fetchBotReply removes it before
            // adding the first chunk.
            messages = messages.toMutableList().apply {
                removeTransientMessages(this)
                add(ChatMessage(Role.Bot, "", MessageType.Think))
            }
            publish()
            val response = fetchBotReply(content)
            // Set on whichever message comes back, including the fallback Error message.
            response.finished = true
            if (response.isSuccess()) {
                if (prefManager.isSpeakEnable2()) speaker.speak(response)
                // Runs after every successful reply, but it writes history at most once per chat.
                syncSession()
                // Rechecked after the reply so that an Upgrade prompt can follow it when the quota
                // is now exhausted.
                if (isOutOfFreeQuota()) {
                    messages = messages.toMutableList().apply {
                        removeTransientMessages(this)
                        add(ChatMessage(Role.Bot, "", MessageType.Upgrade))
                    }
                }
            } else {
                // Other failures leave the streamed messages as they are. Only an Error reply
                // replaces the placeholders.
                if (response.type == MessageType.Error) {
                    AppUtils.logEvent(null, "app_stream_msg_error")
                    messages = messages.toMutableList().apply {
                        removeTransientMessages(this)
                        add(response)
                    }
                }
            }
            // Cleared before the final publish on every path that reaches the end of the
            // coroutine.
            asking = false
            publish()
        }
    }

    // Keeps only regular and greeting messages, dropping placeholders such as Think or Upgrade.
    private fun removeTransientMessages(list: MutableList<ChatMessage>) {
        // Compacts the list in place by moving each kept item forward to writeIndex and then
        // trimming the tail. For [Greet, Think, Message], Message moves to index 1 and one item is
        // removed, leaving [Greet, Message].
        var writeIndex = 0
        for (i in 0..list.lastIndex) {
            val item = list[i]
            if (item.type == MessageType.Message || item.type == MessageType.Greet) {
                if (writeIndex != i) list[writeIndex] = item
                writeIndex++
            }
        }
        // Removes from the end so that no element shifts. When the loop ends, the size equals
        // writeIndex.
        while (writeIndex <= list.lastIndex) {
            list.removeAt(list.lastIndex)
        }
    }

    /**
     * Rebuilds the placeholders from the current quota. A user who is no longer out of quota loses
     * an earlier Upgrade prompt; otherwise exactly one Upgrade ends the list.
     */
    fun refreshMessages() {
        val updated = messages.toMutableList()
        removeTransientMessages(updated)
        if (isOutOfFreeQuota()) {
            updated.add(ChatMessage(Role.Bot, "", MessageType.Upgrade))
        }
        messages = updated
        publish()
    }

    private suspend fun saveUserMessage(question: String) {
        // A chat row is created only for the first saved question, using id 0 and the current time
        // for both timestamps. The value returned by the insert becomes chatId.
        if (chatId < 0L) {
            val session = ChatEntity().apply {
                id = 0L
                createdAt = Calendar.getInstance(Locale.getDefault()).timeInMillis
                updatedAt = Calendar.getInstance(Locale.getDefault()).timeInMillis
            }
            val chatDao = appDB.chatDao
            chatId = (a_2.l(chatDao.db as AppDatabase_Impl, ChatTransaction(chatDao, 0, session), false, true) as Number).toLong()
            // Called again so that the new chat's stored messages begin feeding messages.
            initChat()
        }

        // By this point chatId holds a real id, because the branch above creates the chat when it
        // was missing.
        val chatMessage = ChatMessage(Role.User, question, chatId, attachedFileId)
        appDB.saveAndGetId(chatMessage)
    }

    /**
     * Collects the whole stream. Each chunk replaces the placeholders and is published, and the
     * last chunk received is the result.
     */
    private suspend fun fetchBotReply(question: String): ChatMessage {
        var result: ChatMessage? = null
        chatServer.createStreamFlow(chatId, question, attachedFileId).b { chunk: ChatMessage ->
            result = chunk
            messages = messages.toMutableList().apply {
                removeTransientMessages(this)
                add(chunk)
            }
            publish()
        }
        val reply = result
        // The attachment is cleared only when at least one chunk arrived, so a request with no
        // reply keeps it for the next ask.
        if (reply != null) {
            attachedFileId = ""
        }
        // When no chunk arrived at all, a localized Error message is returned, and ask then shows
        // it.
        return reply ?: ChatMessage(
            Role.Bot,
            AnalyticsInitializer.getContext().resources.getString(R.string.msg_bot_error),
            MessageType.Error
        )
    }

    // Creates the history entry for this chat once it has a bot reply and no entry yet.
    private suspend fun syncSession() {
        // There is nothing to record for a chat that was never saved.
        if (chatId < 0L) {
            return
        }
        val messageDao = appDB.messageDao
        // Queries this chat's messages with Role.Bot. Any non-null result counts as a stored bot
        // reply.
        val hasMessages = a_2.l(
            messageDao.db as AppDatabase_Impl,
            MessageByRoleQuery(messageDao, chatId, Role.Bot, 1),
            true,
            false
        ) != null
        val historyDao = appDB.historyDao
        // A non-null result from the history lookup for chatId means the entry already exists.
        val hasHistory = a_2.l(historyDao.db as AppDatabase_Impl, HistoryQuery(2, chatId), true, false) != null
        if (!hasMessages || hasHistory) {
            return
        }
        // The entry takes the body of the first user message held in memory. With no user message,
        // nothing is written.
        val firstUserMessage = messages.firstOrNull { it.isUser() } ?: return
        val now = Calendar.getInstance(Locale.getDefault()).timeInMillis
        val historyItem = HistoryEntity(
            chatId,
            firstUserMessage.body,
            0L,
            now,
            Calendar.getInstance(Locale.getDefault()).timeInMillis
        )
        val historyWriter = appDB.historyDao
        a_2.l(historyWriter.db as AppDatabase_Impl, HistoryTransaction(historyWriter, historyItem, 1), false, true)
    }
}
