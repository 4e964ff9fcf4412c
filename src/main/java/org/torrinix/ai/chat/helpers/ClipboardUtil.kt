package org.torrinix.ai.chat.helpers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtil {
    /**
     * Puts the text on the clipboard as plain text, replacing what was there.
     */
    fun copyToBuffer(context: Context, text: String) {
        val clipboard = context.getSystemService(ClipboardManager::class.java) ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText("Chat AI message", text))
    }
}
