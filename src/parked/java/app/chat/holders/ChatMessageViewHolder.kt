/*
 * Holds a chat row's binding and collaborators. ChatClickHandler reads messageSpeaker from it, and
 * the click listeners read chatClickListener.
 */
package app.chat.holders

import adapters.ChatClickListener
import androidx.recyclerview.widget.c1_2
import storage.AttachFilesPrefMap
import utils.MessageSpeaker
import utils.PrefManager

class ChatMessageViewHolder(
    val binding: ChatItemBinding,
    val prefManager: PrefManager,
    val messageSpeaker: MessageSpeaker,
    val attachFilesPrefMap: AttachFilesPrefMap,
    val chatClickListener: ChatClickListener
) : c1_2(binding.root)
