/*
 * Picks the send button icon: the mic appears only when the input is empty or blank and speech
 * recognition is supported; otherwise the send icon shows.
 */
package org.torrinix.ai.chat.helpers.view

import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.databinding.InputLayoutBinding
import org.torrinix.ai.chat.textrec.SpeechRecogn

fun updateSendIcon(inputLayout: InputLayoutBinding) {
    val speechIsSupported = SpeechRecogn.speechIsSupported(inputLayout.root.context)
    val text = inputLayout.input.text
    inputLayout.sendImg.setImageResource(
        if (text.isNullOrBlank() && speechIsSupported)
            R.drawable.ic_mic
        else R.drawable.ic_send
    )
}
