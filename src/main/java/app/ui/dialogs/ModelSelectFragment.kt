/*
 * Shows a bottom sheet where the user picks between two AI models and saves the pick. On view
 * creation it loads the saved model name, paints the cards and attaches ModelSelectClickListener
 * instances to both cards and the save button. Those listeners write back into selectedModel and
 * call updateModelCardColors. Both prefManager and billingProvider are fetched through the host
 * activity on every access, so the sheet must be shown from a ChatActivity.
 */
package app.ui.dialogs

import android.os.Bundle
import android.view.View
import app.files.AiModel
import app.ui.binding.DialogModeSelectBinding
import org.calmebex.ai.chat.R
import org.torrinix.ai.chat.ui.activities.ChatActivity
import org.torrinix.ai.chat.ui.dialogs.CommonDialogBottomSheet

class ModelSelectFragment : CommonDialogBottomSheet<DialogModeSelectBinding>(false) {
    // The chat screen that opens this sheet holds the settings and the billing state.
    val prefManager get() = (requireActivity() as ChatActivity).prefManager
    val billingProvider get() = (requireActivity() as ChatActivity).billingProvider
    /**
     * This is only the default before the view exists; onViewCreated replaces it with the stored
     * choice.
     */
    var selectedModel = AiModel.GPT4oMini

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // valueOf throws IllegalArgumentException if the stored name matches no AiModel constant.
        selectedModel = AiModel.valueOf(prefManager.gptModelName)
        binding.run {
            // Subscribers don't see the pro label.
            gptProText.visibility = if (billingProvider.hasSubscription()) View.GONE else View.VISIBLE
            updateModelCardColors()
            gptCard.setOnClickListener(ModelSelectClickListener(this@ModelSelectFragment, 0))
            gptMiniCard.setOnClickListener(ModelSelectClickListener(this@ModelSelectFragment, 1))
            saveButton.setOnClickListener(ModelSelectClickListener(this@ModelSelectFragment, 2))
        }
    }

    /**
     * Both cards are reset to the neutral color first, then only the selected one is highlighted,
     * so a previous highlight never lingers.
     */
    fun updateModelCardColors() {
        binding.apply {
            gptCard.setCardBackgroundColor(context!!.getColorStateList(R.color.bg_ter))
            gptMiniCard.setCardBackgroundColor(
                context!!.getColorStateList(R.color.bg_ter)
            )
            when (selectedModel) {
                AiModel.GPT4o -> gptCard.setCardBackgroundColor(
                    context!!.getColorStateList(R.color.primary_30)
                )

                AiModel.GPT4oMini -> gptMiniCard.setCardBackgroundColor(
                    context!!.getColorStateList(R.color.primary_30)
                )
            }
        }
    }
}
