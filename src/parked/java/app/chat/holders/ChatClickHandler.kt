/*
 * Routes a click to one of eight behaviours picked by action. Target and payload are typed Any and
 * cast inside each branch, so whoever builds the listener must pair each action with the matching
 * types, or the click throws ClassCastException. The branches open a chat from history, toggle
 * speech, handle suggestion tabs and items, drive the paywall trial switch and purchase, rename a
 * chat, and handle attach options.
 */
package app.chat.holders

import android.content.Intent
import android.view.View
import androidx.fragment.app.u0_2
import billing.ProductOffer
import com.kyleduo.switchbutton.SwitchButton
import dialogs.AttachOptionsDialog
import dialogs.HistoryOptionsDialog
import dialogs.OcrLoadingDialog
import dialogs.RenameChatDialog
import models.ChatHistory
import models.ChatMessage
import models.ChatPreview
import models.Suggestion
import models.SuggestionCategory
import org.torrinix.ai.chat.ui.activities.ChatActivity
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity10
import paywall.BasePaywallActivity
import paywall.TrialPaywallActivity
import app.bitmap.AppUtils

class ChatClickHandler(
    val target: Any,
    val action: Int,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val holder = target as HistoryViewHolder
                val item = payload as ChatPreview

                val context = holder.historyListener
                val chatId = item.id

                // The chat id travels as the chat_id extra, and historyListener, a
                // HistoryActivity, is both the intent's Context and the activity that starts it.
                val intent = Intent(context, ChatActivity::class.java).apply {
                    AppUtils.addIntentFlags(this)
                    putExtra("chat_id", chatId)
                }

                context.startActivity(intent)
            }

            1 -> {
                val holder = target as ChatMessageViewHolder
                val item = payload as ChatMessage

                val tts = holder.messageSpeaker

                // Tapping the same message toggles playback, and the speak event is logged only
                // when playback starts, not when it stops.
                if (tts.isSpeaking(item)) {
                    tts.stop()
                } else {
                    tts.speak(item)
                    AppUtils.logEvent(null, "click_chat_answer_speak")
                }
            }

            2 -> {
                val holder = target as SuggestionTabViewHolder
                val category = payload as SuggestionCategory

                val suggestionView = holder.suggestionView

                suggestionView.selectTab(category)
                suggestionView.suggestionTabClickListener.invoke(category)
            }

            3 -> {
                val holder = target as SuggestionItemViewHolder
                val item = payload as Suggestion

                val suggestionView = holder.suggestionView
                suggestionView.suggestionClickListener.invoke(item)
            }

            4 -> {
                val paywall = target as TrialPaywallActivity
                val switchButton = payload as SwitchButton

                AppUtils.logEvent(null, "click_paywall_trial_switch")

                // The switch is flipped by hand first, so the branch below acts on the new state,
                // where checked means a trial offer is wanted.
                switchButton.isChecked = !switchButton.isChecked

                if (switchButton.isChecked) {
                    // Without a trialOffer, the first offer with hasTrial is selected by its index
                    // in offers. If no offer has a trial, nothing is selected, but the switch
                    // stays flipped.
                    if (paywall.trialOffer == null) {
                        val offer = paywall.offers.firstOrNull { it.hasTrial }
                        offer?.let {
                            paywall.selectOffer(paywall.offers.indexOf(it))
                        }
                    } else {
                        paywall.selectTrialOffer()
                    }
                } else {
                    // If initialOffer equals trialOffer, unchecking falls back to the configured
                    // default product. indexOf gives -1 when defaultProduct is missing from
                    // products(), and maxOf turns that into index 0.
                    if (paywall.initialOffer == paywall.trialOffer) {
                        val config = paywall.paywallConfig
                        paywall.selectOffer(
                            maxOf(
                                0,
                                config.products().indexOf(config.defaultProduct)
                            )
                        )
                    } else {
                        val offer = paywall.offers.firstOrNull { !it.hasTrial }
                        offer?.let {
                            paywall.selectOffer(paywall.offers.indexOf(it))
                        }
                    }
                }

                paywall.updateSwitchState(switchButton)
            }

            5 -> {
                val paywall: BasePaywallActivity = target as PaywallActivity10

                // The payload must be the ProductOffer whose productId is bought, and the event is
                // logged only after the purchase call returns.
                paywall.billingViewModel().purchase(paywall, (payload as ProductOffer).productId)

                AppUtils.logEvent(null, "click_paywall_continue")
            }

            6 -> {
                val dialog = target as HistoryOptionsDialog

                // c0() runs on the options dialog first. RenameChatDialog then gets the current
                // title and, under key id, the chat id from chatIdOf(dialog).
                dialog.c0()
                AppUtils.logEvent(null, "click_history_chat_rename")

                val chatHistory = payload as ChatHistory
                val fragmentManager: u0_2 = dialog.p()
                RenameChatDialog.show(
                    chatHistory.title,
                    fragmentManager,
                    Pair("id", HistoryOptionsDialog.chatIdOf(dialog))
                )
            }

            else -> {
                val activity = target as androidx.appcompat.app.j
                val dialog: androidx.fragment.app.r_2 = payload as AttachOptionsDialog

                // The OcrLoadingDialog is handed to b0 with tag load_ocr before Y(false, false) is
                // called on the attach options dialog.
                OcrLoadingDialog().b0(activity.q(), "load_ocr")

                dialog.Y(false, false)
            }
        }
    }

}
