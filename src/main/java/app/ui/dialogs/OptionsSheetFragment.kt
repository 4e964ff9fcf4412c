package app.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.ui.binding.DialogSourceSelectBinding
import org.torrinix.ai.chat.ui.dialogs.CommonDialogBottomSheet

/**
 * Posts the clicked view's id under SELECTED to SELECT_SOURCE_KEY, so the receiver tells camera
 * from gallery by view id, not by the mode passed below.
 */
class OptionsSheetFragment : CommonDialogBottomSheet<DialogSourceSelectBinding>(false) {

    // Listener to receive click actions from options
    private val clickListener: (View) -> Unit = { source ->
        setFragmentResult(SELECT_SOURCE_KEY, bundleOf(SELECTED to source.id))
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Dim background for bottom sheet
        dialog?.window?.setDimAmount(.3f)
        // Set click listener for camera option
        binding.cameraOption.setOnClickListener(
            ClickInvoker(
                clickListener,
                0
            )
        )
        // Set click listener for gallery option
        binding.galleryOption.setOnClickListener(
            ClickInvoker(
                clickListener,
                1
            )
        )
    }

    companion object {
        const val SELECT_SOURCE_KEY = "select_source"
        const val SELECTED = "selected"
    }
}
