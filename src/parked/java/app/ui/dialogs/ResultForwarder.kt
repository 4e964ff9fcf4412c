/*
 * Receives a fragment result bundle and passes its text to the callback. Kind 0 sends it with
 * InputAction.SEND, and any other kind with InputAction.STOP. A missing text entry is passed on as
 * an empty string.
 */
package app.ui.dialogs

import android.os.Bundle
import androidx.fragment.app.y0_2
import app.activity.InputResultCallback

class ResultForwarder(private val callback: InputResultCallback, private val kind: Int) :
    y0_2 {
    override fun b(bundle: Bundle, requestKey: String) {
        when (kind) {
            0 -> callback.invoke(
                InputAction.SEND,
                bundle.getString("text") ?: ""
            )

            else -> callback.invoke(
                InputAction.STOP,
                bundle.getString("text") ?: ""
            )
        }
    }
}
