/*
 * A bottom sheet listing chat suggestions. Tapping one publishes its content as "text" under the
 * "suggestion" result key and closes the sheet, while tab taps only log an analytics event.
 */
package org.torrinix.ai.chat.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import org.torrinix.ai.chat.databinding.DialogSuggestionBinding
import org.torrinix.ai.chat.helpers.logAnalytic

class SuggestionDialog : CommonDialogBottomSheet<DialogSuggestionBinding>(false) {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener {
            dismiss()
        }
        binding.suggestionLayout.suggestionClickListener = {
            val bundle = bundleOf("text" to it.content)
            setFragmentResult("suggestion", bundle)
            dismiss()
        }
        // The event name comes from the localized tab title. A title "Daily Life" gives
        // "click_chat_sug_daily_life", so names vary with the app language.
        binding.suggestionLayout.suggestionTabClickListener = {
            logAnalytic(
                "click_chat_sug_" +
                        context!!.resources.getString(it.titleRes)
                            .replace(' ', '_').lowercase()
            )
        }
    }

}
