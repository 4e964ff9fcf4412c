/*
 * Base class for bottom-sheet dialogs whose subclasses supply a view binding: onCreateView
 * inflates it through createBinding, and onDestroyView clears it. On every onStart, the dialog
 * window gets a transparent background and the behavior of the design_bottom_sheet view is set up,
 * with one flag that differs for LanguageDialogFragment. When expandOnStart is set, the next
 * onStart also stretches the sheet to full height and then clears the flag.
 */
package app.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.sheet.SheetDialog
import app.sheet.SheetDialogFragment
import app.viewbinding.BindingBase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.calmebex.ai.chat.R

abstract class BaseBottomSheetDialogFragment : SheetDialogFragment() {

    /**
     * Used by a single onStart only, because onStart resets it, so later restarts leave the sheet
     * height as it is.
     */
    var expandOnStart: Boolean = false

    /**
     * Holds a value only between onCreateView and onDestroyView, so subclasses that read it with
     * !! must do so while the view exists.
     */
    var binding: BindingBase? = null

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): BindingBase

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, parent)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()

        dialog?.let {
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // The cast throws if the dialog has no design_bottom_sheet view.
            val sheet = it.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(sheet).apply {
                H(3)
                J = true

                // This is false only for LanguageDialogFragment and true for every other subclass.
                val skip = this@BaseBottomSheetDialogFragment !is LanguageDialogFragment
                F(skip)
                K = skip
                val callback = SheetCallback()
                if (!W.contains(callback)) {
                    W.add(callback)
                }
            }
        }

        if(expandOnStart) {
            expandOnStart = false
            // Uses a safe cast, so nothing is resized when the dialog is not a SheetDialog.
            val u = dialog as? SheetDialog
            val sheet = u?.findViewById<View>(R.id.design_bottom_sheet)
            sheet?.run {
                val b = BottomSheetBehavior.from(this)
                layoutParams = layoutParams.apply {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                b.H(3)
            }
        }
    }
}
