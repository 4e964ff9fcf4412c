package app.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.bitmap.AppUtils
import app.ui.binding.DialogSourceSelectBinding

/**
 * Posts the clicked view's id under SELECTED to SELECT_SOURCE_KEY, so the receiver tells camera
 * from gallery by view id, not by the mode passed below.
 */
class OptionsSheetFragment : BaseBottomSheetDialogFragment<DialogSourceSelectBinding>() {
    init {
        // Set in init so the value is in place before any lifecycle callback runs.
        expandOnStart = false
    }

    // Listener to receive click actions from options
    private val clickListener: (View) -> Unit = { source ->
        setFragmentResult(AppUtils.SELECT_SOURCE_KEY, bundleOf(Constants.SELECTED to source.id))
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

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogSourceSelectBinding {
        return DialogSourceSelectBinding.inflate(inflater, container, false)
    }
}
