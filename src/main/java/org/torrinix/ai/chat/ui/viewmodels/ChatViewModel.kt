/*
 * Drives a chat screen by keeping an in-memory message list, publishing it through LiveData and
 * running one question at a time against the streaming server. ask checks the free-message quota,
 * stores the user message, shows a thinking placeholder, then streams the bot reply into the list.
 * A chat row is created lazily with the first stored message, and initChat then mirrors that
 * chat's database messages into the list with a greeting prepended. init sets chatId, and a null
 * id starts an unsaved chat.
 */
package org.torrinix.ai.chat.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.billing.BillingProvider
import org.torrinix.ai.chat.data.AppDB
import org.torrinix.ai.chat.data.items.History
import org.torrinix.ai.chat.data.items.Message
import org.torrinix.ai.chat.data.repo.ChatServer
import org.torrinix.ai.chat.helpers.MessageSpeaker
import org.torrinix.ai.chat.helpers.PrefManager
import org.torrinix.ai.chat.helpers.logAnalytic
import splitties.init.appCtx

@HiltViewModel
class ChatViewModel @Inject constructor(
    private val chatServer: ChatServer,
    private val appDB: AppDB,
    private val prefManager: PrefManager,
    private val billingProvider: BillingProvider,
    private val speaker: MessageSpeaker
) : ViewModel() {

    /**
     * This is true from the moment ask accepts a question until its coroutine finishes, and any
     * ask made while it is true is dropped, refreshLast retries included.
     */
    var isStreamProgress = false
        private set
    private var attachedFileId: String = ""
    /**
     * Every update builds a new list and assigns it, so a list already posted to observers is
     * never changed underneath them.
     */
    private var cacheMessageList = listOf<Message>()

    val messagesLiveData = MutableLiveData(cacheMessageList)

    /**
     * A value of -1 means no chat row exists yet; addUserMessage creates one.
     */
    private var chatId = -1L

    // Stores a history entry, titled by the first user message, once the chat has a bot reply
    private suspend fun addHistory() {
        if (chatId < 0) return
        val last = appDB.getLast(chatId, Message.Role.Bot)
        val history = appDB.historyByChatId(chatId)

        if (last != null && history == null) {
            cacheMessageList.firstOrNull { it.isUser() }?.let {
                appDB.insert(History(chatId, it.body))
            }
        }
    }

    private fun addUpgradeMsg() {
        val list = cacheMessageList.toMutableList()
        removeServiceMessages(list)
        list.add(Message.upgradeMessage())
        cacheMessageList = list
    }

    private suspend fun addUserMessage(content: String) {
        if (chatId < 0) {
            chatId = appDB.newChat()
            // A new collector is started for the freshly created chat id, so stored messages flow
            // into the list through updateChat.
            initChat()
        }

        val message = Message.userMessage(content, attachedFileId, chatId)
        appDB.insert(message)
    }

    private suspend fun botMessage(content: String): Message {
        var last: Message? = null
        // Each emission replaces the trailing non-user entry, which is the think placeholder or
        // the previous emission, so the list holds a single growing bot reply.
        chatServer.askByStream(content, attachedFileId, chatId).collect {
            last = it
            val list = cacheMessageList.toMutableList()
            val lastMsg = list.lastOrNull()

            if (lastMsg != null && !lastMsg.isUser()) {
                list.remove(lastMsg)
            }
            list.add(it)
            cacheMessageList = list
            postMessages()
        }

        // When nothing was emitted, the attachment is kept, so a retry sends it again.
        if (last != null) {
            clearAttachedFile()
        }

        return last ?: Message.botErrorMessage()
    }

    private fun initChat() {
        viewModelScope.launch {
            if (chatId > -1) {
                // Each database emission replaces the whole cached list with the stored messages
                // plus the greeting, so rows added only in memory are dropped.
                appDB.messages(chatId).collect {
                    updateChat(it)
                }
            } else {
                updateChat(listOf())
            }
        }
    }

    private fun updateChat(list: List<Message>) {
        val newList = list.toMutableList()
        newList.add(
            0, Message.helloMessage(
                appCtx.resources.getString(R.string.msg_bot_help_offer)
            )
        )
        cacheMessageList = newList
        postMessages()
    }

    private fun isFreeMsgRanOut(): Boolean {
        // Subscribers never run out; everyone else runs out once the stored free count is zero or
        // below.
        return !billingProvider.hasSubscription()
                && prefManager.getFreeMessages() <= 0
    }

    private fun postMessages() {
        messagesLiveData.postValue(cacheMessageList)
    }

    private fun removeServiceMessages(list: MutableList<Message>) {
        list.removeAll { it.isServiceMsg() }
    }

    private fun showThinkMsg() {
        val list = cacheMessageList.toMutableList()
        removeServiceMessages(list)
        list.add(Message.thinkMessage())
        cacheMessageList = list
        postMessages()
    }

    fun ask(content: String, isAddToDB: Boolean = true) {
        if (isStreamProgress) return

        isStreamProgress = true
        viewModelScope.launch {
            if (isFreeMsgRanOut()) {
                addUpgradeMsg()
                isStreamProgress = false
                postMessages()
                return@launch
            }

            if (isAddToDB) {
                addUserMessage(content)
            }

            showThinkMsg()

            val botMsg = botMessage(content)
            botMsg.completeMsg = true

            // Any result other than a bot reply ends the turn without speech or history; only
            // error results are added to the list.
            if (!botMsg.isBot()) {
                if (botMsg.isError()) {
                    logAnalytic("app_stream_msg_error")
                    val list = cacheMessageList.toMutableList()
                    removeServiceMessages(list)
                    list.add(botMsg)
                    cacheMessageList = list
                }

                isStreamProgress = false
                postMessages()
                return@launch
            }

            if (prefManager.isSpeakEnable()) {
                speaker.speak(botMsg)
            }

            addHistory()

            // The quota is checked again after the reply, so the upgrade row follows the answer
            // when free messages are now exhausted.
            if (isFreeMsgRanOut()) {
                addUpgradeMsg()
            }

            isStreamProgress = false
            postMessages()
        }
    }

    fun clearAttachedFile() {
        attachedFileId = ""
    }

    fun init(chatId: Long?) {
        this.chatId = chatId ?: -1L
        initChat()
    }

    fun refreshLast(postUserMsg: Boolean) {
        val list = cacheMessageList.toMutableList()
        // This retries the latest user message, and passing false asks without storing that
        // message again.
        val last = list.findLast { it.isUser() }

        if (last != null) {
            ask(last.body, postUserMsg)
        } else {
            removeServiceMessages(list)
            cacheMessageList = list
            postMessages()
        }
    }

    fun reload() {
        val list = cacheMessageList.toMutableList()
        removeServiceMessages(list)

        // All service rows are dropped, then the upgrade row is added back only while free
        // messages are still exhausted, so it disappears once a subscription exists.
        if (isFreeMsgRanOut()) {
            list.add(Message.upgradeMessage())
        }

        cacheMessageList = list
        postMessages()
    }

    fun setAttachedFileId(fileId: String) {
        attachedFileId = fileId
    }
}
