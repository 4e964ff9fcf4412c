package org.torrinix.ai.chat.ui.dialogs

import android.content.Context
import androidx.fragment.app.DialogFragment

/**
 * DialogFragment base of the @AndroidEntryPoint dialogs that build their own dialog: injected once,
 * on the first attach, as Hilt's generated base would.
 */
abstract class BaseFragmentDialog : DialogFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectFragment(this)
    }
}
