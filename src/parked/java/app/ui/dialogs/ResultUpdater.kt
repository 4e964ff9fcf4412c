/*
 * A callback that updates the speech panel from a value whose type depends on kind. Kind 0 expects
 * a String, and any other kind a nullable Locale; a value of another type fails the cast.
 */
package app.ui.dialogs

import android.view.View
import app.ui.binding.DialogSpeechBinding
import java.util.Locale

class ResultUpdater(private val owner: SpeechPanelFragment, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val text = p1 as String
                (owner.binding as DialogSpeechBinding).run {
                    messageText.text = text
                    // Scrolls to the bottom so the newest text stays in view.
                    textScroller.fullScroll(View.FOCUS_DOWN)
                }
            }

            else -> {
                val locale = p1 as Locale?
                if (locale != null) {
                    owner.viewModel.speechController.locale = locale
                }
                owner.viewModel.update()
                val selectedLocale = owner.viewModel.speechController.locale
                (owner.binding as DialogSpeechBinding).langText.text =
                    selectedLocale.getDisplayLanguage(selectedLocale)
            }
        }
    }
}
