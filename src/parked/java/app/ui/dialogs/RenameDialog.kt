/*
 * Lets the user edit a name in a text field prefilled with the current one, then returns it to the
 * parent fragment manager under the caller's result key. The OK button's handler is attached in
 * onResume rather than at build time. As a result, an empty name shows an error and keeps the
 * dialog open instead of closing it.
 */
package app.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import app.bitmap.AppUtils
import app.delegate.ArgumentDelegate
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.calmebex.ai.chat.R

class RenameDialog : BaseDialogFragment() {
    private var currentName: String by ArgumentDelegate()
    private var resultKey: String by ArgumentDelegate()
    private var nameInput: EditText? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MaterialAlertDialog_rounded_bg_black
        ).apply {
            setTitle(R.string.rename)
            val container = FrameLayout(requireContext())
            // This is 16 dp of horizontal padding in pixels, with half that vertically; at density
            // 2.0 it is 32 px and 16 px.
            val padding = (16 * requireContext().resources.displayMetrics.density).toInt()
            container.setPadding(padding, padding/2, padding, padding/2)
            
            nameInput = EditText(requireContext()).apply {
                hint = this@RenameDialog.resources.getString(R.string.name)
                setText(currentName)
                // Places the cursor after the existing text.
                setSelection(currentName.length)
                setHintTextColor(context.getColor(R.color.text_color_hint))
                setTextColor(context.getColor(R.color.text_color_prim))
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                
                // Focus and show keyboard
                AppUtils.focusWhenWindowReady(this)
            }
            container.addView(nameInput)
            
            setView(container)
            setNegativeButton(R.string.cancel) { _, _ -> dismiss() }
            setPositiveButton("OK", null)
        }.create()
    }

    override fun onResume() {
        super.onResume()
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            // Null text becomes empty and surrounding spaces are trimmed, so a name of only spaces
            // counts as empty.
            val newName = nameInput?.text?.toString()?.trim().orEmpty()
            if (newName.isNotEmpty()) {
                // Adds the trimmed name to the dialog's own arguments and sends that bundle, so
                // the listener also gets the original values back.
                parentFragmentManager.setFragmentResult(
                    resultKey,
                    requireArguments().apply { 
                        putString(Constants.NAME, newName)
                    }
                )
                dismiss()
            } else {
                nameInput?.error = "Name cannot be empty"
            }
        }
    }
}
