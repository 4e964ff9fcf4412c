/*
 * Runs the entrance animation of the first onboarding page. The title fades in over one second.
 * Meanwhile a coroutine tied to the fragment's lifecycle slides two texts in from the left, slides
 * an item in from the right and scales an image up. These stages begin at 500, 1000 and 1500 ms.
 * The privacy text is made clickable through a helper in AboutUsActivity.
 */
package org.torrinix.ai.chat.ui.fragments.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.databinding.FragmentOnboarding1Binding
import org.torrinix.ai.chat.ui.activities.AboutUsActivity

class OnboardingFragment1 : CommonOnboardingFragment<FragmentOnboarding1Binding>() {

    companion object {
        /**
         * Durations are in milliseconds: 700 for each slide, and 500 both before the first stage
         * and between stages.
         */
        private val ANIMATION_DURATION = 700L
        private val ANIMATION_START_DELAY = 500L
        private val INTERPOLATOR = DecelerateInterpolator()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentOnboarding1Binding {
        return FragmentOnboarding1Binding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animateTitle()
        animateItems()

        AboutUsActivity.setPrivacyTextClickable(binding.privacyAndTerms, requireContext()
            .getString(R.string.by_proceeding_privacy_policy))
    }

    private fun animateTitle() {
        binding.title.alpha = 0.0f
        binding.title.animate()
            .setDuration(1000)
            .alpha(1.0f)
            .start()
    }

    private fun animateItems() {
        // lifecycleScope cancels this coroutine when the fragment is destroyed, so stages still
        // waiting on a delay never start.
        lifecycleScope.launch {
            delay(ANIMATION_START_DELAY)
            // Offsetting by the full screen width in pixels puts each view just off screen on any
            // display density.
            val screenWidth = resources.displayMetrics.widthPixels

            // animation of 2 texts by X axis
            for (text in listOf(binding.personal, binding.aiAssist)) {
                // Both texts start one screen width to the left and move together, because the
                // loop starts both animations without waiting.
                text.translationX = -screenWidth.toFloat()
                text.alpha = 1.0f

                text.animate()
                    .translationX(0f)
                    .setInterpolator(INTERPOLATOR)
                    .setDuration(ANIMATION_DURATION)
                    .start()
            }
            delay(ANIMATION_START_DELAY)

            // animation of 'item' from right to left
            with(binding.item) {
                // Positive offset, so this view enters from the right while the texts came from
                // the left.
                translationX = screenWidth.toFloat()
                alpha = 1.0f
                animate()
                    .translationX(0f)
                    .setDuration(ANIMATION_DURATION)
                    .setInterpolator(INTERPOLATOR)
                    .start()
            }
            delay(ANIMATION_START_DELAY)

            // scale image up from zero to full size
            with(binding.img) {
                scaleX = 0f
                scaleY = 0f
                animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(ANIMATION_DURATION * 100 / 70)
                    .setInterpolator(INTERPOLATOR)
                    .start()
            }
        }
    }
}
