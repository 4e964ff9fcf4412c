/*
 * Slides an arrow view left by a set distance at constant speed over 900 ms, then runs an end
 * action built with the activity.
 */
package paywall2

import android.view.View
import android.view.animation.LinearInterpolator
import androidx.fragment.app.s_2

class ArrowSlideRunnable internal constructor(
    private val arrow: View,
    private val distance: Float,
    private val activity: PaywallBaseActivity
) :
    Runnable {
    override fun run() {
        arrow.animate().translationX(-distance).setInterpolator(LinearInterpolator())
            .setDuration(900).withEndAction(s_2(24, activity))
            .start()
    }
}
