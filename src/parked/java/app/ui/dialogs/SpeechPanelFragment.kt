/*
 * A bottom sheet for speech input. It gets a SpeechSession lazily, shows the session's current
 * language, and attaches SpeechPanelClickListener instances by index to the language card and the
 * close, send and stop buttons. It also sets the stop button pulsing with a looping animation. The
 * last step starts viewModel.update with a ResultUpdater of kind 0, which writes each text result
 * into messageText and scrolls it down.
 */
package app.ui.dialogs

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.u0_2
import app.bitmap.AppUtils
import app.speech.SpeechSession
import app.ui.binding.DialogSpeechBinding
import dagger.hilt.android.AndroidEntryPoint
import org.calmebex.ai.chat.R

@AndroidEntryPoint
class SpeechPanelFragment : BaseBottomSheetDialogFragment() {
    /**
     * Created on first access to viewModel rather than at construction. The cast in the getter
     * fails if the lazy value is anything other than a SpeechSession.
     */
    private val viewModelLazy = lazy(u0_2(19, this))

    val viewModel: SpeechSession
        get() = viewModelLazy.value as SpeechSession

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppUtils.logEvent(null, "show_speech_panel")
        (binding as DialogSpeechBinding).run {
            // Lets the message text scroll inside its own box when it outgrows it.
            messageText.movementMethod = ScrollingMovementMethod()
            with(viewModel.speechController.locale) {
                // The language name is shown in its own language.
                langText.text = getDisplayLanguage(this)
            }
            langCard.setOnClickListener(SpeechPanelClickListener(this@SpeechPanelFragment, 0))
            closeButton.setOnClickListener(SpeechPanelClickListener(this@SpeechPanelFragment, 1))
            sendButton.setOnClickListener(SpeechPanelClickListener(this@SpeechPanelFragment, 2))
            stopButton.setOnClickListener(SpeechPanelClickListener(this@SpeechPanelFragment, 3))
            val animation = AnimationUtils.loadAnimation(Q(), R.anim.scale_1_1_infinity)
            stopButton.startAnimation(animation)
        }
        // Runs after the views are wired, because ResultUpdater writes into this fragment's
        // binding.
        viewModel.update(onResult = ResultUpdater(this, 0))
    }

    init {
        expandOnStart = false
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DialogSpeechBinding.inflate(inflater, container, false)
}
