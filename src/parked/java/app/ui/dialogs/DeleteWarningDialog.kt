/*
 * Confirmation dialog for deleting: it shows the title from its arguments, dismisses without a
 * result on cancel, and on delete posts a result to the parent fragment manager under the key from
 * its arguments before closing.
 */
package app.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import app.delegate.ArgumentDelegate
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.calmebex.ai.chat.R

class DeleteWarningDialog : BaseDialogFragment() {
    private var warnTitle: String by ArgumentDelegate()
    private var resultKey: String by ArgumentDelegate()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MaterialAlertDialog_rounded_bg_black
        ).apply {
            setTitle(warnTitle)
            val listener = DialogInterface.OnClickListener { _, _ ->
                dismiss()
            }
            setNegativeButton(R.string.cancel, listener)
            // Delete hands back the dialog's own arguments, or an empty bundle when none were set.
            setPositiveButton(R.string.delete) { _, _ ->
                parentFragmentManager.setFragmentResult(
                    resultKey,
                    arguments ?: Bundle(0)
                )
                dismiss()
            }
        }.create()
    }
}
