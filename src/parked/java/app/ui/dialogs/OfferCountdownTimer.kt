/*
 * Counts down a cross-offer dialog's timer, rewriting its timer label every 50 ms as hh:mm:ss, or
 * mm:ss when under an hour, and clicking the dialog's close button when time runs out.
 */
package app.ui.dialogs

import android.os.CountDownTimer

class OfferCountdownTimer(
    private val dialog: CrossOfferDialog,
    timer: Long
) : CountDownTimer(timer, 50L) {

    override fun onTick(millisUntil: Long) {
        dialog.binding.timer.text = buildString {
            // For example, 3,725,000 ms gives hr 1, mn 2, sc 5, shown as 01:02:05; hours wrap at
            // 24.
            val sc = (millisUntil / 1000) % 60L
            val mn = (millisUntil / (1000 * 60)) % 60L
            val hr = (millisUntil / (1000 * 60 * 60)) % 24L
            if (hr > 0) {
                if (hr < 10) {
                    append("0$hr:")
                } else {
                    append("$hr:")
                }
            }
            if (mn < 10) {
                append("0$mn:")
            } else {
                append("$mn:")
            }
            if (sc < 10) {
                append("0$sc")
            } else {
                append("$sc")
            }
        }
    }

    override fun onFinish() {
        dialog.binding.close.performClick()
    }
}
