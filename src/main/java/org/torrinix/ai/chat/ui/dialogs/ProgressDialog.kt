/*
 * Shows a blocking wait indicator as a dialog fragment: a rounded card with an indeterminate
 * circular spinner above a bold wait message, built in code and centered on a transparent, lightly
 * dimmed window. The companion show() creates and shows the fragment and returns it, so the caller
 * keeps the reference and dismisses it when its work ends. The orientation is locked in onCreate
 * and unlocked in onDismiss, so each shown instance should end in a dismiss to release that lock.
 */
package org.torrinix.ai.chat.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.progressindicator.CircularProgressIndicator
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.helpers.orientationLock
import org.torrinix.ai.chat.helpers.orientationUnlock
import splitties.dimensions.dip
import splitties.views.dsl.core.add
import splitties.views.dsl.core.frameLayout
import splitties.views.dsl.core.lParams
import splitties.views.dsl.core.linearLayout
import splitties.views.dsl.core.textView
import splitties.views.dsl.core.wrapContent

class ProgressDialog : DialogFragment() {

    /**
     * Builds the whole content tree on each call. The outer frame fills the dialog so the
     * wrap-content card can sit centered inside it, and keepScreenOn stops the screen from
     * sleeping while the spinner is visible.
     */
    private fun getProgressView(): FrameLayout {
        return requireActivity().frameLayout {
            id = View.NO_ID
            keepScreenOn = true
            add(linearLayout {
                id = View.NO_ID
                orientation = LinearLayout.VERTICAL
                setBackgroundResource(R.drawable.bg_round_cor_16)
                dip(16).let { setPadding(it, it, it, it) }
                add(CircularProgressIndicator(requireActivity()).apply {
                    isIndeterminate = true
                }, lParams {
                    width = wrapContent
                    height = wrapContent
                    gravity = Gravity.CENTER
                    weight = 0f
                })
                add(textView {
                    id = View.NO_ID
                    textSize = 16f
                    text = resources.getString(R.string.please_wait)
                    typeface = Typeface.DEFAULT_BOLD
                }, lParams {
                    width = wrapContent
                    height = wrapContent
                    gravity = Gravity.CENTER
                    weight = 0f
                    topMargin = dip(8)
                })
            }, lParams {
                width = wrapContent
                height = wrapContent
                gravity = Gravity.CENTER
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().orientationLock()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity())
            .setView(getProgressView())
            .apply {
                // Inside this apply the receiver is the builder, which has no such property, so
                // this sets the fragment's own isCancelable and back presses or outside taps do
                // not dismiss it.
                isCancelable = false
            }
            .create().apply {
                window?.setDimAmount(0.3f)
                // With a transparent window background only the rounded card is visible, and the
                // rest of the screen is dimmed to 30 percent.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Releases the lock taken in onCreate, however the dialog is dismissed.
        requireActivity().orientationUnlock()
        super.onDismiss(dialog)
    }

    companion object {
        fun show(fragmentManager: FragmentManager): ProgressDialog {
            val fragment = ProgressDialog()
            fragment.show(
                fragmentManager,
                "progress"
            )
            return fragment
        }
    }
}
