/*
 * Turns each StreamData chunk into a ChatMessage that holds the whole answer received so far. It
 * charges one free message on the first chunk and saves the answer once, when the first finish
 * chunk arrives.
 */
package app.chat.server

import app.bitmap.AppUtils
import app.chat.model.ChatMessage
import app.chat.model.Role
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import org.torrinix.ai.chat.data.repo.json_data.StreamData

class ChatStreamCollector(
    private val upstream: FlowCollector<ChatMessage>,
    private val dailyLimitCharged: Ref.BooleanRef,
    private val chatServer: ChatServer,
    val contentBuffer: StringBuffer,
    val chatId: Long,
    val finishedFlag: Ref.BooleanRef,
) : FlowCollector<StreamData> {
    override suspend fun emit(value: StreamData) {
        // The first chunk of an answer uses up one free message.
        if (!dailyLimitCharged.element) {
            // The flag is set before the decrement, so later chunks in this stream never charge
            // again.
            dailyLimitCharged.element = true
            val prefs = chatServer.prefManager

            if (!prefs.billingProvider.hasSubscription())
                // The event fires only when the count lands exactly on zero: 1 becomes 0 and logs,
                // while 0 becomes -1 and does not.
                if (--prefs.freeMessages == 0) {
                    AppUtils.logEvent(null, "daily_limit_reached")
                }
        }

        val token = value.token
        if (token != null) {
            // A chunk without a token adds nothing, but a message is still emitted for it.
            contentBuffer.append(token)
        }

        if (value.isTimeout)
            AppUtils.logEvent(null, "app_stream_msg_get_finish_timeout")

        // The content is the full accumulated text: tokens "Hel" then "lo" emit "Hel" and then
        // "Hello".
        val answer = ChatMessage(
            role = Role.Bot, content = contentBuffer.toString(), chatId = chatId
        ).also { it.isLoading = false }

        // Only the first finished chunk is stored.
        if (value.isFinish) {
            if (!finishedFlag.element) {
                finishedFlag.element = true
                chatServer.appDB.saveAndGetId(answer)
                AppUtils.logEvent(null, "app_stream_msg_get_finish_ok")
            }
        }

        // Every chunk is forwarded, including finish chunks after the first.
        upstream.emit(answer)
    }
}
