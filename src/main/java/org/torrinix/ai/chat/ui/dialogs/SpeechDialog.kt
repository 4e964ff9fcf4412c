/*
 * Shows a speech-to-text panel that streams recognized text into a scrolling view and hands the
 * final text back to the hosting activity. The companion show() displays the dialog and registers
 * one fragment-result listener per CallbackResult key on the activity's fragment manager. The send
 * and stop buttons publish the current text under their own key and then dismiss. The language
 * button pauses recognition, opens a picker, and restarts recognition with the chosen locale.
 */
package org.torrinix.ai.chat.ui.dialogs

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.databinding.DialogSpeechBinding
import org.torrinix.ai.chat.helpers.logAnalytic
import org.torrinix.ai.chat.textrec.SpeechRecogn

@AndroidEntryPoint
class SpeechDialog : CommonDialog<DialogSpeechBinding>(false) {
    /**
     * Lazy, so requireContext() is first called from onViewCreated, when the fragment is attached.
     */
    private val speechRecogn by lazy { SpeechRecogn(requireContext()).bindWithLifecycle(this) }

    private fun updateLangName() {
        // The name is rendered in the locale's own language; a German locale shows "Deutsch", not
        // "German".
        val currentLocale = speechRecogn.currentLocale()
        binding.langText.setText(currentLocale.getDisplayLanguage(currentLocale))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logAnalytic("show_speech_panel")

        binding.text.movementMethod = ScrollingMovementMethod()

        updateLangName()

        binding.lang.setOnClickListener {
            logAnalytic("click_speech_panel_language")
            // Recognition is halted while the picker is open. The callback restarts it whether or
            // not a locale was chosen, and a null locale keeps the current one.
            speechRecogn.stopSpeech()
            LangSelectDialog.show(parentFragmentManager, this) { locale: Locale? ->
                locale?.also { speechRecogn.setLocale(it) }
                speechRecogn.startSpeech()
                updateLangName()
            }
        }
        binding.close.setOnClickListener {
            logAnalytic("click_speech_panel_close")
            dismiss()
        }
        binding.send.setOnClickListener {
            logAnalytic("click_speech_panel_send")
            speechRecogn.stopSpeech()
            // The bundle key "text" must match what show() reads. A missing value reaches the
            // caller as an empty string.
            setFragmentResult(
                CallbackResult.SEND.key,
                bundleOf("text" to binding.text.text.toString())
            )
            dismiss()
        }
        binding.stop.setOnClickListener {
            logAnalytic("click_speech_panel_stop")
            speechRecogn.stopSpeech()
            // Stop delivers the same text as send, only under a different key, so the caller
            // decides what each outcome means.
            setFragmentResult(
                CallbackResult.STOP.key,
                bundleOf("text" to binding.text.text.toString())
            )
            dismiss()
        }

        val animation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.scale_1_1_infinity)
        binding.stop.startAnimation(animation)

        // Each update replaces the whole text, then scrolls to the bottom so the latest words stay
        // visible.
        speechRecogn.startSpeech { text ->
            binding.text.text = text
            binding.textScroller.fullScroll(View.FOCUS_DOWN)
        }

    }


    /**
     * The keys are fragment-result request keys and must stay distinct, so each listener in show()
     * fires for one button only.
     */
    enum class CallbackResult(val key: String) {
        SEND("frk_send_speech_text"),
        STOP("frk_stop_speech_text")
    }

    companion object {
        fun show(
            activity: FragmentActivity,
            resultCallback: (CallbackResult, String) -> Unit
        ) {
            SpeechDialog().show(activity.supportFragmentManager, "speech_dialog")

            // The activity is the lifecycle owner. Registering again for the same key replaces the
            // earlier listener, so repeated show() calls do not stack callbacks.
            activity.supportFragmentManager.setFragmentResultListener(
                CallbackResult.SEND.key,
                activity
            ) { _, bundle ->
                resultCallback.invoke(CallbackResult.SEND, bundle.getString("text").orEmpty())
            }
            activity.supportFragmentManager.setFragmentResultListener(
                CallbackResult.STOP.key,
                activity
            ) { _, bundle ->
                resultCallback.invoke(CallbackResult.STOP, bundle.getString("text").orEmpty())
            }
        }
    }
}
