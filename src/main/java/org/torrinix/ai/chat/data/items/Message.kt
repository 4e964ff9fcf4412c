/*
 * Room entity for one chat message, plus in-memory service entries for thinking, upgrade, error
 * and greeting. These entries are marked only by a type field that is not stored. The role and the
 * type together decide every is* check, and the companion factories build each kind of message.
 */
package org.torrinix.ai.chat.data.items

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import org.torrinix.ai.chat.R
import splitties.init.appCtx

@Entity
data class Message(

    @ColumnInfo(name = "role")
    val role: Role,

    @ColumnInfo(name = "body")
    val body: String,

    @ColumnInfo(name = "chatId")
    val dialogId: Long,

    @ColumnInfo(name = "attached_file_id")
    val attachedFileId: String = "",

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
) {
    /**
     * Not stored: only finished messages are saved.
     */
    @Ignore
    var completeMsg = true

    /**
     * The type is not stored, so a message loaded from the database always has Type.Message.
     */
    @Ignore
    private var type: Type = Type.Message
    /**
     * The date is stored and set to the current time when the object is built.
     */
    var date = System.currentTimeMillis()

    @Ignore
    constructor(role: Role, body: String, type: Type) : this(role, body, -1L, "", -1L) {
        this.type = type
    }

    enum class Role { User, Bot }
    enum class Type {
        Think,
        Upgrade,
        Error,
        Message,
        Greet
    }

    fun isBot() = role == Role.Bot && type == Type.Message
    fun isUser() = role == Role.User && type == Type.Message
    /**
     * A greeting is neither a service message nor a bot message. For example, helloMessage gives
     * isBot false, isServiceMsg false and isGreeting true.
     */
    fun isServiceMsg() = type != Type.Message && type != Type.Greet

    fun isThinking() = type == Type.Think
    fun isError() = type == Type.Error
    fun isUpgrade() = type == Type.Upgrade
    fun isGreeting() = type == Type.Greet

    companion object {
        fun userMessage(body: String, attachedFileId: String, dialogId: Long = 0) =
            Message(Role.User, body, dialogId, attachedFileId)

        fun botMessage(body: String, dialogId: Long = 0) =
            Message(Role.Bot, body, dialogId)

        fun helloMessage(body: String) =
            Message(Role.Bot, body, Type.Greet)

        fun thinkMessage() =
            Message(Role.Bot, "", Type.Think)

        fun upgradeMessage() =
            Message(Role.Bot, "", Type.Upgrade)

        /**
         * Reads its text through the app-wide context each time it is called.
         */
        fun botErrorMessage() = Message(Role.Bot, appCtx.resources.getString(R.string.msg_bot_error), Type.Error)
    }
}
