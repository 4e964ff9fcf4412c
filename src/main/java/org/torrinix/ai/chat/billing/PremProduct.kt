/*
 * Models a purchasable product: its id, a subscription flag, a price and a billing period, with
 * trial status derived from the trial days.
 */
package org.torrinix.ai.chat.billing

import androidx.annotation.StringRes
import org.torrinix.ai.chat.R

data class PremProduct(
    val productId: String,
    val isSubs: Boolean,
    val priceData: Price,
    val period: Period = Period.Month,
    val trialPeriodDays: Int = 0,
) {
    /**
     * Zero or negative trial days give false.
     */
    val isTrial = trialPeriodDays > 0

    /**
     * Each period pairs a label resource with a length in weeks.
     */
    enum class Period(@StringRes val nameStr: Int, val weeks: Int) {
        Week(R.string.week, 1),
        Month(R.string.month, 4),
        Month3(R.string.month3, 13),
        Month6(R.string.month6, 26),
        Year(R.string.year, 52),
        Lifetime(R.string.lifetime, 5215), ;

        companion object {
            /**
             * Maps ISO 8601 codes such as "P3M" to Month3; any other string, even "P2W", yields
             * Lifetime.
             */
            fun from(per: String): Period {
                return when (per) {
                    "P1M" -> Month
                    "P3M" -> Month3
                    "P6M" -> Month6
                    "P1Y" -> Year
                    "P1W" -> Week
                    else -> Lifetime
                }
            }
        }
    }

    data class Price(val price: Float, val currency: String, val formattedPrice: String)
}
