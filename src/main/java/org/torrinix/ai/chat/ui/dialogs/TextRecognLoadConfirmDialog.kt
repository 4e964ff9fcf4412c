/*
 * Asks the user to confirm downloading the text recognition module. Confirming opens
 * TextRecognLoadDialog, which performs the download, and closes this dialog. Cancelling just
 * closes it.
 */
package org.torrinix.ai.chat.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.databinding.ExitLayoutBinding
import org.torrinix.ai.chat.helpers.logAnalytic

@AndroidEntryPoint
class TextRecognLoadConfirmDialog : BaseFragmentDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        logAnalytic("show_textrecogn_load_confirm_diadlog")

        val activity = requireActivity()
        val dialogBinding = ExitLayoutBinding.inflate(activity.layoutInflater)
        dialogBinding.apply {
            title.setText(R.string.msg_recogn_req_load)
            positiveBtn.setText(R.string.load)
            positiveBtn.setOnClickListener {
                // Shown on the activity's fragment manager rather than this dialog's own, so it
                // stays up after the dismiss below.
                TextRecognLoadDialog().show(activity.supportFragmentManager, "load_ocr")
                dismiss()
            }
            negativeBtn.setText(R.string.cancel)
            negativeBtn.setOnClickListener {
                dismiss()
            }
        }
        // 4 dp converted to pixels; at density 2.75 this gives 11 px on each side.
        val insetPx = (4 * activity.resources.displayMetrics.density).toInt()
        val dialog = MaterialAlertDialogBuilder(
            activity,
            R.style.MaterialAlertDialog_rounded_bg_black,
        )
            .setBackgroundInsetStart(insetPx)
            .setBackgroundInsetEnd(insetPx)
            .setView(dialogBinding.root).create()
        // Dims the screen behind the dialog to 80%, and is skipped if the dialog has no window.
        dialog.window?.setDimAmount(0.8f)
        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // super is not called, so no state is saved
    }
}
