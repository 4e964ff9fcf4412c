/*
 * Waits 500 ms, then one after another switches each of the four offer icons of a CrossOfferDialog
 * to its checked drawable and calls animateClick on it.
 */
package app.ui.dialogs

import kotlinx.coroutines.delay
import org.calmebex.ai.chat.R

internal suspend fun CrossOfferDialog.animateIcons() {
    delay(500)
    binding.icon1.setImageResource(R.drawable.icon_subs_offer_1_checked)
    binding.icon1.animateClick()
    binding.icon2.setImageResource(R.drawable.icon_subs_offer_2_checked)
    binding.icon2.animateClick()
    binding.icon3.setImageResource(R.drawable.icon_subs_offer_3_checked)
    binding.icon3.animateClick()
    binding.icon4.setImageResource(R.drawable.icon_subs_offer_4_checked)
    binding.icon4.animateClick()
}
