/*
 * Base dialog fragment that builds a rounded MaterialAlertDialog, passes the builder to the
 * subclass's setupDialog with start and end background insets of dp(8) already set, and then
 * creates the dialog from that same builder.
 */
package org.torrinix.ai.chat.ui.dialogs

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.helpers.dp

abstract class CommonDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MaterialAlertDialog_rounded
        )
        setupDialog(
            dialogBuilder.setBackgroundInsetStart(dp(8))
                .setBackgroundInsetEnd(dp(8))
        )
        return dialogBuilder.create()
    }

    abstract fun setupDialog(dialogBuilder: MaterialAlertDialogBuilder)
}
