/*
 * Downloads the text recognition module while showing a progress bar. The download runs in a
 * coroutine on the fragment's lifecycleScope, reports progress into the bar, toasts success or
 * failure, and then closes the dialog.
 */
package org.torrinix.ai.chat.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.databinding.DialogProgressBinding
import org.torrinix.ai.chat.helpers.logAnalytic
import org.torrinix.ai.chat.textrec.TextRecognizerHelper
import splitties.init.appCtx
import splitties.toast.toast

@AndroidEntryPoint
class TextRecognLoadDialog : BaseFragmentDialog() {
    @Inject
    lateinit var textRecognizerHelper: TextRecognizerHelper

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        logAnalytic("show_textrecogn_load_diadlog")

        val activity = requireActivity()
        val dialogBinding = DialogProgressBinding.inflate(activity.layoutInflater)

        // Tied to the fragment's lifecycle, so the coroutine is cancelled once the dialog is
        // destroyed, for example after the cancel button.
        lifecycleScope.launch {
            // Each progress value is written directly to the bar. The returned Boolean says
            // whether the install succeeded.
            val download = textRecognizerHelper.installModule {
                dialogBinding.progress.progress = it
            }
            if (download) {
                (context ?: appCtx).toast(R.string.text_recogn_module_loaded)
            } else {
                (context ?: appCtx).toast(R.string.error_load_text_recogn_module)
            }
            // The dialog closes on both success and failure, also when the app is in the background.
            dismissAllowingStateLoss()
        }
        val insetPx = (4 * activity.resources.displayMetrics.density).toInt()
        val dialog = MaterialAlertDialogBuilder(
            activity,
            R.style.MaterialAlertDialog_rounded_bg_black,
        )
            .setBackgroundInsetStart(insetPx)
            .setBackgroundInsetEnd(insetPx)
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.cancel) { _, _ ->
                dismiss()
            }
            .create()
        dialog.window?.setDimAmount(0.8f)
        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // super is not called, so no state is saved
    }
}
