/*
 * A callback for the suggestion layout. Kind 0 takes a SuggestionSelection, calls b0 on owner.p()
 * with its text under the key text and the name suggestion, then calls c0 on the owner. Any other
 * kind logs a tab click.
 */
package app.ui.dialogs

import androidx.core.os.bundleOf
import app.bitmap.AppUtils
import app.suggestions.SuggestionItem
import app.suggestions.SuggestionSelection

class SuggestionClickListener(private val owner: SuggestionsFragment, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                owner.p().b0(
                    bundleOf("text" to (p1 as SuggestionSelection).text),
                    "suggestion"
                )
                owner.c0()
            }

            else -> {
                // The event name comes from the tab's display string, with spaces turned into
                // underscores and lowercased, so a tab titled Daily Tips logs
                // click_chat_sug_daily_tips. The result therefore depends on the current locale's
                // strings.
                val event = owner.context!!.resources.getString((p1 as SuggestionItem).stringResId)
                    .replace(' ', '_')
                    .lowercase()
                AppUtils.logEvent(null, "click_chat_sug_$event")
            }
        }
    }
}
