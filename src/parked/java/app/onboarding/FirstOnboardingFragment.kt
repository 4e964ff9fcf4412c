/*
 * First onboarding page, which runs a timed entrance when its view is created and sends clicks on
 * the privacy and terms text to AboutUsNavigator through ClickDispatcher kind 1. The title fades
 * in over 1000 ms while a coroutine staggers the rest: the text box slides in from 500 ms to 1200
 * ms and the image grows from 1000 ms to 2000 ms.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import app.ui.binding.OnboardingBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewbinding.BindingBase

class FirstOnboardingFragment : BaseOnboardingFragment<app.ui.binding.OnboardingBinding>() {

    /**
     * Used in the logged continue event name, giving "click_onboard_step1_continue".
     */
    override val pageIndex: Int = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Start animations immediately when view is created
        binding!!.title.apply {
            alpha = 0f
            animate()
                .setDuration(1000L)
                .alpha(1f)
                .start()
        }

        // The coroutine belongs to the fragment's lifecycleScope, so pending delays and later
        // animations are cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            // Small delay before starting animations
            delay(500L)

            // Animate text from left to right
            val screenWidth = resources.displayMetrics.widthPixels
            binding!!.textBox.apply {
                // Shifting by the full screen width puts the box entirely left of the screen
                // before it slides back to its laid-out spot.
                translationX = -screenWidth.toFloat()
                alpha = 1f
                animate()
                    .translationX(0f)
                    .setInterpolator(DecelerateInterpolator())
                    .setDuration(700L)
                    .start()
            }

            // Small delay before revealing the image
            delay(500L)

            // Grow the image from smallest to default size
            binding!!.img.apply {
                scaleX = 0f
                scaleY = 0f
                animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(1000L)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
            }
        }

        binding!!.privacyAndTerms.setOnClickListener(ClickDispatcher(1, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): BindingBase =
        OnboardingBinding
            .inflate(
                inflater,
                container,
                false,
            )
}
