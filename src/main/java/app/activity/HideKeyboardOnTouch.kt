/*
 * Hides the soft keyboard when a touch begins on the attached view, using the chat input field's
 * window token; activity.binding must be non-null or the !! throws.
 */
package app.activity

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import org.torrinix.ai.chat.ui.activities.ChatActivity

class HideKeyboardOnTouch(
    private val activity: ChatActivity
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            with(activity.binding!!.inputLayout.inputField) {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(windowToken, 0)
            }
        }
        // Returning false leaves the event unconsumed, so the view still gets its own touch
        // handling.
        return false
    }
}
