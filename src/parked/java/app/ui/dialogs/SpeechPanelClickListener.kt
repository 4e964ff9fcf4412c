/*
 * Handles the speech panel's buttons, choosing the action by mode: 0 opens a language picker, 1
 * closes the panel, 2 sends the transcribed text, and any other value stops with it. Each mode
 * logs an analytics event first. Every mode except close stops listening before acting.
 */
package app.ui.dialogs

import android.view.View
import androidx.core.os.bundleOf
import app.bitmap.AppUtils
import app.ui.binding.DialogSpeechBinding

class SpeechPanelClickListener(private val fragment: SpeechPanelFragment, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val panel = fragment
                AppUtils.logEvent(null, "click_speech_panel_language")
                panel.viewModel.stopListening()
                val fragmentManager = panel.parentFragmentManager
                val updater = ResultUpdater(panel, 1)
                HistoryFragment().show(fragmentManager, "lang_select")
                // The listener is tied to the panel's lifecycle and hands the returned bundle to
                // the updater.
                fragmentManager.setFragmentResultListener("speech_lang", panel) { _, bundle -> updater.invoke(bundle) }
            }

            1 -> {
                val panel = fragment
                AppUtils.logEvent(null, "click_speech_panel_close")
                panel.dismiss()
            }

            2 -> {
                val panel = fragment
                AppUtils.logEvent(null, "click_speech_panel_send")
                panel.viewModel.stopListening()
                val resultKey = SpeechAction.SEND.key
                val speechBinding = panel.binding as DialogSpeechBinding
                val text = speechBinding.messageText.text.toString()
                val bundle = bundleOf("text" to text)
                // The typed message goes to the parent fragment manager under the send key, and
                // the panel then closes.
                panel.parentFragmentManager.setFragmentResult(resultKey, bundle)
                panel.dismiss()
            }

            else -> {
                val panel = fragment
                AppUtils.logEvent(null, "click_speech_panel_stop")
                panel.viewModel.stopListening()
                // Same flow as sending, but posted under the stop key.
                val resultKey = SpeechAction.STOP.key
                val speechBinding = panel.binding as DialogSpeechBinding
                val text = speechBinding.messageText.text.toString()
                val bundle = bundleOf("text" to text)
                panel.parentFragmentManager.setFragmentResult(resultKey, bundle)
                panel.dismiss()
            }
        }
    }
}
