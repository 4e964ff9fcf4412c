/*
 * Asks the user to confirm a delete. Cancel just dismisses. Delete sends a fragment result under
 * the caller's resultKey and then dismisses. The result bundle is the dialog's own arguments, so
 * any key/value pairs passed to show come back to the result listener.
 */
package org.torrinix.ai.chat.ui.dialogs

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import org.torrinix.ai.chat.R
import splitties.fragmentargs.arg

@AndroidEntryPoint
class DeleteConfirmDialog: BaseFragmentDialog() {
    private var warnTitle: String by arg()
    private var resultKey: String by arg()

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        return MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded_bg_black)
            .setTitle(warnTitle)
            .setNegativeButton(R.string.cancel) { _, _ ->
                dismiss()
            }
            .setPositiveButton(R.string.delete) { _, _ ->
                setFragmentResult(resultKey, arguments ?: bundleOf())
                dismiss()
            }
            .create()
    }

    companion object {
        fun show(resultKey: String, warnTitle: String, fragmentManager: FragmentManager, vararg params: Pair<String, *>) {
            DeleteConfirmDialog().apply {
                // The arguments are replaced before resultKey and warnTitle are set, because
                // assigning them afterwards would drop the values the arg delegates store.
                arguments = bundleOf(*params)

                this.resultKey = resultKey
                this.warnTitle = warnTitle
            }.show(fragmentManager, "delete")
        }
    }
}
