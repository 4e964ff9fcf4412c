/*
 * Base class for popups tied to a FragmentActivity. Subclasses call createPopupWindow with their
 * content view, then showPopup to place it below an anchor. popupWindow stays null until it is
 * created, so dismiss and showPopup do nothing before that.
 */
package org.torrinix.ai.chat.ui.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import org.torrinix.ai.chat.R

abstract class CommonPopup(
    protected val context: FragmentActivity
) {
    protected var popupWindow: PopupWindow? = null

    private fun clearDim() {
        // Called right after showing; it removes every drawable in the overlay of the window's
        // root decor view.
        context.window.decorView.rootView.overlay.clear()
    }

    protected fun createPopupWindow(content: View) {
        popupWindow = PopupWindow(
            content,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            isFocusable = true
            animationStyle = R.style.PopupAnimation
            // The window is focusable and touchable outside, and its transparent background
            // drawable leaves only the content's own views visible.
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun dismiss() = popupWindow?.dismiss()

    protected fun showPopup(anchor: View, xOffset: Int = 0, yOffset: Int = 0) {
        popupWindow?.showAsDropDown(anchor, xOffset, yOffset)
        clearDim()
    }
}
