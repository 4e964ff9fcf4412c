/*
 * Bottom sheet offering four file source options. Tapping any of them publishes the tapped view's
 * id as a fragment result under FRK_VIEW_CLICK and then closes the sheet, so the caller tells the
 * choice apart only by that id.
 */
package org.torrinix.ai.chat.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import org.torrinix.ai.chat.databinding.DialogFileTypeSelectBinding
import org.torrinix.ai.chat.helpers.invokeOnResume

class FileTypeSelectDialog: CommonDialogBottomSheet<DialogFileTypeSelectBinding>(false) {
    /**
     * Shared by all four options; the bundle's "id" key carries the clicked view id, the only data
     * the receiver gets about which option was chosen.
     */
    private val onClickListener: (View) -> Unit = {
        setFragmentResult(FRK_VIEW_CLICK, bundleOf("id" to it.id))
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A lighter dim than the 0.8 used by the exit dialog.
        dialog?.window?.setDimAmount(0.3f)
        binding.typeScan.setOnClickListener(onClickListener)
        binding.typeCamera.setOnClickListener(onClickListener)
        binding.typeImage.setOnClickListener(onClickListener)
        binding.typePdf.setOnClickListener(onClickListener)
    }

    companion object {
        const val FRK_VIEW_CLICK = "file_type_view_click"

        fun show(activity: FragmentActivity){
            activity.lifecycle.invokeOnResume{
                FileTypeSelectDialog().show(activity.supportFragmentManager, "file_type_select")
            }
        }
    }
}
