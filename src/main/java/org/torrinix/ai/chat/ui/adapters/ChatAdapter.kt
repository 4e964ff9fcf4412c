/*
 * Renders a chat as a RecyclerView list of user, bot, thinking, upgrade and error rows.
 * getItemViewType sorts each Message into one of five view-type codes. onCreateViewHolder maps
 * each code to a layout and holder, and onBindViewHolder hands the row's message to the holders
 * that need one. The preference manager, speaker, attachment map and click listener are shared by
 * all holders created here.
 */
package org.torrinix.ai.chat.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import org.torrinix.ai.chat.data.AttachFilesPrefMap
import org.torrinix.ai.chat.data.items.Message
import org.torrinix.ai.chat.databinding.MessageAiBinding
import org.torrinix.ai.chat.databinding.MessageErrorBinding
import org.torrinix.ai.chat.databinding.MessageThinkingBinding
import org.torrinix.ai.chat.databinding.MessageUpgradeBinding
import org.torrinix.ai.chat.databinding.MessageUserBinding
import org.torrinix.ai.chat.helpers.MessageSpeaker
import org.torrinix.ai.chat.helpers.PrefManager
import org.torrinix.ai.chat.ui.view_holders.ErrorViewHolder
import org.torrinix.ai.chat.ui.view_holders.MessageViewHolder
import org.torrinix.ai.chat.ui.view_holders.ThinkViewHolder
import org.torrinix.ai.chat.ui.view_holders.UpgradeViewHolder

class ChatAdapter(
    private val clickListener: ChatClickListener,
    private val prefManager: PrefManager,
    private val messageSpeaker: MessageSpeaker,
    private val attachFilesPrefMap: AttachFilesPrefMap,
) : CommonSimpleAdapter<Message, RecyclerView.ViewHolder>() {
    /**
     * Callbacks the holders trigger from row buttons; onRefreshClick defaults postUserMsg to
     * false.
     */
    interface ChatClickListener {
        fun onRefreshClick(postUserMsg: Boolean = false)
        fun onImageClick(attachedFileId: String, imageView: ImageView)
        fun onUpgradeClick()
        fun onSuggestionClick()
    }

    /**
     * The checks run in order, so a message matching several predicates takes the first. A message
     * that is both user and error counts as user, and one matching none falls through to bot.
     */
    override fun getItemViewType(position: Int): Int {
        val message = getItem(position)
        return if (message.isUser()) viewTypeUser
        else if (message.isThinking()) viewTypeThinking
        else if (message.isUpgrade()) viewTypeUpgrade
        else if (message.isError()) viewTypeError
        else viewTypeBot
    }

    /**
     * Thinking and upgrade rows show fixed content and ignore the position. A holder of any other
     * class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MessageViewHolder) holder.bind(getItem(position))
        else if (holder is ErrorViewHolder) holder.bind(getItem(position))
        else if (holder is ThinkViewHolder) holder.bind()
        else if (holder is UpgradeViewHolder) holder.bind()
    }

    /**
     * User and bot rows both get a MessageViewHolder and differ only in the inflated layout, which
     * MessageViewHolder.MessageBinding.from adapts to one shape.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            viewTypeThinking -> {
                val binding = MessageThinkingBinding.inflate(inflater, parent, false)
                ThinkViewHolder(binding)
            }

            viewTypeUpgrade -> {
                val binding = MessageUpgradeBinding.inflate(inflater, parent, false)
                UpgradeViewHolder(binding, prefManager, clickListener)
            }

            viewTypeUser -> {
                val binding = MessageUserBinding.inflate(inflater, parent, false)
                val messageBinding = MessageViewHolder.MessageBinding.from(binding)
                MessageViewHolder(
                    messageBinding,
                    prefManager,
                    messageSpeaker,
                    attachFilesPrefMap,
                    clickListener,
                )
            }

            viewTypeBot -> {
                val binding = MessageAiBinding.inflate(inflater, parent, false)
                val messageBinding = MessageViewHolder.MessageBinding.from(binding)
                MessageViewHolder(
                    messageBinding,
                    prefManager,
                    messageSpeaker,
                    attachFilesPrefMap,
                    clickListener,
                )
            }

            else -> {
                // This branch takes viewTypeError and also any code not listed above, so an
                // unknown type still gets an error row.
                val binding = MessageErrorBinding.inflate(inflater, parent, false)
                ErrorViewHolder(binding, prefManager, clickListener)
            }
        }
    }

    /**
     * The codes only need to be distinct. Negatives mark the rows that are not a normal chat
     * message.
     */
    companion object {
        private const val viewTypeUser = 0
        private const val viewTypeBot = 1
        private const val viewTypeThinking = -1
        private const val viewTypeError = -2
        private const val viewTypeUpgrade = -3
    }
}
