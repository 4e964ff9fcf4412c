/*
 * Lets the user edit a name in a single text field and sends the result back to the caller through
 * the activity's fragment result API, under a key the caller chooses. The caller's extra pairs
 * travel in the dialog arguments, and rename() returns that same bundle with new_name added, so
 * the listener gets its own context back along with the new value. The OK button is rewired after
 * the dialog is shown so that a blank entry keeps the dialog open.
 */
package org.torrinix.ai.chat.ui.dialogs

import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Pair
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.helpers.showKeyboard
import splitties.bundle.put
import splitties.dimensions.dip
import splitties.fragmentargs.arg
import splitties.resources.color

@AndroidEntryPoint
class RenameDialog : BaseFragmentDialog() {

    private var currentName by arg<String>()
    private var resultKey by arg<String>()
    private lateinit var nameEditText: EditText

    private fun rename(newName: String) {
        // Results go to the activity's fragment manager, so the listener must be registered there
        // with the same resultKey.
        requireActivity().supportFragmentManager.setFragmentResult(
            resultKey, requireArguments().apply {
                put("new_name", newName)
            }
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        val builder = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MaterialAlertDialog_rounded_bg_black
        )
            .setTitle(R.string.rename)
        val layout = FrameLayout(requireContext())
        val padding = requireContext().dip(16)
        layout.setPadding(padding, padding / 2, padding, padding / 2)
        nameEditText = EditText(requireContext())
        nameEditText.apply {
            hint = getString(R.string.name)
            setText(currentName)
            // Puts the cursor after the current text so that typing appends to it.
            setSelection(currentName.length)
            setHintTextColor(requireContext().color(R.color.text_color_hint))
            setTextColor(requireContext().color(R.color.text_color_prim))
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            showKeyboard()
        }
        layout.addView(nameEditText)
        return builder
            .setView(layout)
            .setNegativeButton(R.string.cancel) { _, _ -> dismiss() }
            .setPositiveButton("OK", null)
            .create()
    }

    override fun onResume() {
        super.onResume()
        // Replaces the default listener so the dialog stays open on an empty name
        val positiveButton = (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.setOnClickListener {
            val newName = nameEditText.text.toString()
            // Whitespace-only input counts as empty, but a non-blank name is sent untrimmed.
            if (newName.isBlank()) {
                Toast.makeText(
                    requireContext(),
                    R.string.name_cannot_empty,
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            } else {
                rename(newName)
            }
            dismiss()
        }
    }

    companion object {
        fun show(
            resultKey: String,
            currentName: String,
            fragmentManager: FragmentManager,
            vararg params: Pair<String, Any?>
        ) {
            val dialog = RenameDialog()
            // The arguments bundle is assigned first because the resultKey and currentName
            // delegates store their values in it. Assigning it afterward would drop them.
            dialog.arguments = bundleOf(*params)
            dialog.resultKey = resultKey
            dialog.currentName = currentName
            dialog.show(fragmentManager, "rename")
        }
    }
}
