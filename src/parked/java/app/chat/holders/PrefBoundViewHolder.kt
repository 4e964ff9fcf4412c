/*
 * Question row holder that carries its binding, the PrefManager and the chat click listener.
 */
package app.chat.holders

import adapters.ChatClickListener
import androidx.recyclerview.widget.c1_2
import bindings.ItemChatQuestionBinding
import utils.PrefManager

class PrefBoundViewHolder(val binding: ItemChatQuestionBinding, val prefManager: PrefManager, val clickListener: ChatClickListener) : c1_2(binding.root)
