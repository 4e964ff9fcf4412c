package app.activity

import androidx.appcompat.widget.AppCompatEditText
import org.torrinix.ai.chat.ui.dialogs.SpeechDialog.CallbackResult as InputAction
import org.torrinix.ai.chat.ui.activities.ChatActivity

class InputResultCallback(
    private val input: AppCompatEditText,
    private val activity: ChatActivity
) : (InputAction, String) -> Unit {
    override fun invoke(callbackResult: InputAction, text: String) {
        val result = callbackResult
        // Text is replaced for both actions: SEND then sends it, and STOP moves the cursor to its
        // end.
        input.setText(text)
        when (result) {
            InputAction.SEND -> activity.sendMessage()
            InputAction.STOP ->
                input.text?.let {
                    input.setSelection(it.length)
                }
        }
    }
}
