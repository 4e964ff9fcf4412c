/*
 * A bottom sheet with four file source options. The scan option goes to a ClickDispatcher with
 * code 12. Camera, image and PDF all share one ActionFunction, each wrapped in a ClickInvokerMulti
 * with its own index 0, 1 or 2.
 */
package app.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.onboarding.ClickDispatcher
import app.ui.binding.FileTypeSelectBinding
import app.util.ActionFunction

class FileTypeSelectFragment : BaseBottomSheetDialogFragment() {
    /**
     * Built once and shared by the three option listeners, which differ only by the index they
     * pass.
     */
    private val dismissHandler = ActionFunction(14, this)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dim amount runs from 0 to 1, and 0.3 leaves the screen behind mostly visible.
        dialog?.window?.setDimAmount(0.3f)
        (binding as FileTypeSelectBinding).run {
            typeScan.setOnClickListener(ClickDispatcher(12, this@FileTypeSelectFragment))
            typeCamera.setOnClickListener(ClickInvokerMulti(dismissHandler, 0))
            typeImage.setOnClickListener(ClickInvokerMulti(dismissHandler, 1))
            typePdf.setOnClickListener(ClickInvokerMulti(dismissHandler, 2))
        }
    }

    init {
        expandOnStart = false
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FileTypeSelectBinding.inflate(inflater, container, false)
}
