/*
 * Copies or shares a chat message's text. Action 0 puts it on the clipboard and shows a short
 * toast, and any other action opens the system share chooser with it as plain text. Each branch
 * logs its own event first.
 */
package app.chat.holders

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import models.ChatMessage
import org.calmebex.ai.chat.R
import app.bitmap.AppUtils

class MessageActionClickListener(
    val context: Context,
    val message: ChatMessage,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        when (action) {
            0 -> {
                val chatMessage = message
                AppUtils.logEvent(null, "click_chat_answer_copy")

                val context = context
                val text = chatMessage.text

                // The !! throws NullPointerException if no ClipboardManager service is returned.
                val clipboard = context.getSystemService(ClipboardManager::class.java)!!
                clipboard.setPrimaryClip(
                    ClipData.newPlainText("Chat AI message", text)
                )

                Toast.makeText(
                    context,
                    R.string.copied_to_clipboard,
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {
                val chatMessage = message
                AppUtils.logEvent(null, "click_chat_answer_share")

                val context = context
                val text = chatMessage.text

                val intent = Intent().apply {
                    // Inside apply, action and type resolve to the Intent's own properties, not to
                    // this listener's action field.
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, text)
                    type = "text/plain"
                }

                // No title is given to the chooser.
                val shareIntent = Intent.createChooser(intent, null)
                context.startActivity(shareIntent)
            }
        }
    }
}
