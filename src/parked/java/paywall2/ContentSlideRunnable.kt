/*
 * Shows the activity's root frame and sweeps it rightward across the screen at constant speed over
 * 1200 ms.
 */
package paywall2

import android.view.View
import android.view.animation.LinearInterpolator

class ContentSlideRunnable internal constructor(
    private val activity: PaywallBaseActivity,
    private val distance: Float
) : Runnable {
    override fun run() {
        activity.rootFrame.setVisibility(View.VISIBLE)
        activity.rootFrame.setTranslationX(-distance)
        // The frame travels from -distance to root width plus distance, so width 1080 and distance
        // 100 give a 1280 px move.
        activity.rootFrame.animate()
            .translationX(activity.binding.root.getWidth() + distance)
            .setDuration(1200).setInterpolator(LinearInterpolator())
            .start()
    }
}
