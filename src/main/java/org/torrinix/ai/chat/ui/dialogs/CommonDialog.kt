package org.torrinix.ai.chat.ui.dialogs

import android.content.Context
import androidx.viewbinding.ViewBinding

/**
 * CommonDialogBottomSheet (the sheet inflates the VB named by the subclass) for @AndroidEntryPoint
 * dialogs: injected on the first attach, as Hilt's generated base would.
 */
abstract class CommonDialog<VB : ViewBinding>(isFullscreen: Boolean = false) : CommonDialogBottomSheet<VB>(isFullscreen) {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectFragment(this)
    }
}
