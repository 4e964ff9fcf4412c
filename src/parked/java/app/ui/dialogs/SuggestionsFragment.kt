/*
 * A bottom sheet that shows a suggestion layout with a close icon. The close icon goes to a
 * ClickDispatcher with code 15. Picks and tab clicks inside the layout go to
 * SuggestionClickListener with kinds 0 and 1.
 */
package app.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.onboarding.ClickDispatcher
import app.ui.binding.DialogSuggestionBinding

class SuggestionsFragment : BaseBottomSheetDialogFragment() {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding as DialogSuggestionBinding).run {
            closeIcon.setOnClickListener(
                ClickDispatcher(
                    15,
                    this@SuggestionsFragment
                )
            )
            // Kind 0 forwards the chosen text and then calls c0 on this fragment.
            suggestionLayout.setSuggestionClickListener(SuggestionClickListener(this@SuggestionsFragment, 0))
            // Kind 1 only logs which tab was tapped, built from the tab's display string.
            suggestionLayout.setSuggestionTabClickListener(SuggestionClickListener(this@SuggestionsFragment, 1))
        }
    }

    init {
        expandOnStart = false
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DialogSuggestionBinding.inflate(inflater, container, false)
}
