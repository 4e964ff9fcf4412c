/*
 * Applies a speech dialog result to the chat input: the recognised text always replaces the
 * field's content, then SEND sends it at once while STOP leaves it for editing.
 */
package app.activity

import androidx.appcompat.widget.AppCompatEditText
import org.torrinix.ai.chat.ui.dialogs.SpeechDialog.CallbackResult
import org.torrinix.ai.chat.ui.activities.ChatActivity

class InputResultCallback(
    private val input: AppCompatEditText,
    private val activity: ChatActivity
) : (CallbackResult, String) -> Unit {
    override fun invoke(callbackResult: CallbackResult, text: String) {
        input.setText(text)
        when (callbackResult) {
            CallbackResult.SEND -> activity.sendMessage()
            CallbackResult.STOP ->
                input.text?.let {
                    // Puts the cursor after the last character so typing continues at the end.
                    input.setSelection(it.length)
                }
        }
    }
}
