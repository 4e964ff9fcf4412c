/*
 * Asks the user to confirm leaving and finishes the activity on the positive button. Both entry
 * points build the same dialog through createDialog: show wraps it in a DialogFragment held by the
 * fragment manager, while showAsAlert shows the bare Dialog bound directly to the activity.
 */
package org.torrinix.ai.chat.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.databinding.ExitLayoutBinding

@AndroidEntryPoint
class ExitConfirmDialog : Hilt_ExitConfirmDialog() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialog(requireActivity() as AppCompatActivity)
    }

    /**
     * Does not call super, so no dialog state is written into outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // do nothing
    }

    companion object {
        private fun createDialog(activity: AppCompatActivity): Dialog {
            // Nullable var because the click listeners are built before the dialog exists; it is
            // assigned in apply below, before any click can reach the listeners.
            var dialog: Dialog? = null
            val binding = ExitLayoutBinding.inflate(activity.layoutInflater)
            binding.positiveBtn.setOnClickListener {
                dialog?.dismiss()
                activity.finish()
            }
            binding.negativeBtn.setOnClickListener {
                dialog?.dismiss()
            }
            // Converts 4 dp to pixels, e.g. density 2.75 gives 11.0, truncated to 11.
            val insetPx = (4 * activity.resources.displayMetrics.density).toInt()
            return MaterialAlertDialogBuilder(activity, R.style.MaterialAlertDialog_rounded_bg_black)
                .setBackgroundInsetStart(insetPx)
                .setBackgroundInsetEnd(insetPx)
                .setView(binding.root)
                .create().apply {
                    window?.setDimAmount(0.8f)
                    dialog = this
                }
        }
        fun show(fragmentManager: FragmentManager) {
            ExitConfirmDialog().show(fragmentManager, "exit")
        }

        fun showAsAlert(activity: AppCompatActivity) {
            createDialog(activity).show()
        }
    }
}
