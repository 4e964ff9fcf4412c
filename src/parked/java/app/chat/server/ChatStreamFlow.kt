/*
 * A cold Flow of ChatMessage. Each collect wraps the downstream collector in a new
 * ChatStreamCollector over the upstream events.
 */
package app.chat.server

import app.chat.model.ChatMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.torrinix.ai.chat.data.repo.json_data.StreamData

class ChatStreamFlow(
    private val upstream: Flow<StreamData>,
    private val dailyLimitCharged: Ref.BooleanRef,
    private val chatServer: ChatServer,
    val contentBuffer: StringBuffer,
    val chatId: Long,
    val finishedFlag: Ref.BooleanRef
) : Flow<ChatMessage> {
    /**
     * Every collection shares one buffer and one set of flags, so collecting again appends to the
     * earlier text.
     */
    override suspend fun collect(collector: FlowCollector<ChatMessage>) {
        upstream.collect(
            ChatStreamCollector(
                collector, dailyLimitCharged, chatServer, contentBuffer, chatId, finishedFlag
            )
        )
    }
}
