/*
 * Animates the second onboarding page. onViewCreated hides a background and pushes four message
 * views one screen width off to alternating sides. Each onResume fades the background in and
 * slides the messages back one after another. The setup has to run before onResume so the views
 * have a starting point. After a later resume the views already hold their end values, so the
 * animations change nothing.
 */
package org.torrinix.ai.chat.ui.fragments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.torrinix.ai.chat.databinding.FragmentOnboarding2Binding

class OnboardingFragment2 : CommonOnboardingFragment<FragmentOnboarding2Binding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentOnboarding2Binding {
        return FragmentOnboarding2Binding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAnimation()
    }

    override fun onResume() {
        super.onResume()

        lifecycleScope.launch {
            binding.apply {
                bgMsg.animate()
                    .alpha(1f)
                    .setDuration(1000)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
                // The messages start at 300, 500, 700 and 900 ms after the fade begins.
                delay(300)
                msg1.animate()
                    .translationX(0f)
                    .setDuration(500)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
                delay(200)
                msg2.animate()
                    .translationX(0f)
                    .setDuration(500)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
                delay(200)
                msg3.animate()
                    .translationX(0f)
                    .setDuration(500)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
                delay(200)
                msg4.animate()
                    .translationX(0f)
                    .setDuration(500)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
            }
        }
    }

    private fun initAnimation() {
        // The full width moves msg1 and msg4 off to the left and msg2 and msg3 off to the right,
        // so they slide in from alternating sides.
        val screenWidth = resources.displayMetrics.widthPixels.toFloat()

        binding.apply {
            // The background starts fully transparent and reaches alpha 1 in onResume.
            bgMsg.alpha = 0f
            msg1.translationX = -screenWidth
            msg2.translationX = screenWidth
            msg3.translationX = screenWidth
            msg4.translationX = -screenWidth
        }
    }
}
