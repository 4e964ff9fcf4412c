package org.torrinix.ai.chat.ui.dialogs

import android.content.Context

/**
 * CommonDialogFragment (the subclass only fills the MaterialAlertDialogBuilder in setupDialog) for
 * @AndroidEntryPoint dialogs: injected on the first attach, as Hilt's generated base would.
 */
abstract class BaseDialog : CommonDialogFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectFragment(this)
    }
}
