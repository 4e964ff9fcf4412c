/*
 * Handles clicks on the cross-offer dialog: action 0 logs a close event and dismisses the dialog,
 * and any other value logs a continue event and starts the purchase flow for the dialog's
 * crossOfferId.
 */
package app.ui.dialogs

import android.view.View
import app.extensions.logEvent

class CrossOfferClickListener(
    private val dialog: CrossOfferDialog,
    private val action: Int
): View.OnClickListener {

    override fun onClick(view: View?) {

        val dialog = dialog

        when(action) {
            0 -> {
                logEvent(null, "click_close_crossoffer")
                dialog.dismiss()
            }
            else -> {
                logEvent(null, "click_continue_crossoffer")
                dialog.billingProvider.launchPurchaseFlow(dialog.requireActivity(), dialog.crossOfferId)
            }
        }
    }
}
