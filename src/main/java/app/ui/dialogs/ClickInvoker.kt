/*
 * Turns a view lambda into a click listener; every mode value hands the clicked view to it.
 */
package app.ui.dialogs

import android.view.View

class ClickInvoker(
    private val action: (View) -> Unit,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> action.invoke(view)
            else -> action.invoke(view)
        }
    }
}
