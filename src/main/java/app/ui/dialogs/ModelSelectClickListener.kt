/*
 * Handles the three clicks of the model picker sheet, chosen by the kind code set at construction:
 * 0 for the full model card, 1 for the mini card, and anything else for save. Card clicks only
 * change the owner's selectedModel and recolor the cards. Nothing is stored until save writes the
 * model name to preferences and posts a fragment result.
 */
package app.ui.dialogs

import android.os.Bundle
import android.view.View
import app.bitmap.AppUtils
import app.bitmap.PaywallLauncher
import app.files.AiModel

class ModelSelectClickListener(private val owner: ModelSelectFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                AppUtils.logEvent(null, "click_select_model_gpt4o_pro")
                // Without a subscription the full model is never selected. The paywall opens and
                // the sheet closes instead, so the stored choice stays as it was.
                if (owner.billingProvider.hasSubscription()) {
                    owner.selectedModel = AiModel.GPT4o
                    owner.updateModelCardColors()
                } else {
                    // The paywall's completion callback is empty, so the sheet is dismissed
                    // straight after the launch call.
                    PaywallLauncher.launch(owner.requireActivity(), "select") {}
                    owner.dismiss()
                }
            }

            1 -> {
                AppUtils.logEvent(null, "click_select_model_gpt4o_mini")
                owner.selectedModel = AiModel.GPT4oMini
                owner.updateModelCardColors()
            }

            else -> {
                AppUtils.logEvent(null, "click_select_model_save")
                // The enum name is stored, and ModelSelectFragment reads it back with
                // AiModel.valueOf, so the two must stay in step. The result carries an empty
                // Bundle and only signals under the key ai_model_selected.
                owner.prefManager.gptModelName = owner.selectedModel.name
                owner.parentFragmentManager.setFragmentResult("ai_model_selected", Bundle())
                owner.dismiss()
            }
        }
    }
}
