/*
 * Animates an onboarding page: once the view exists, a background view is made transparent and six
 * message views are moved a full screen width off to the left or right. Each time the fragment
 * resumes, a coroutine fades the background in and slides the messages back in pairs, with short
 * delays between pairs. The view is inflated through createViewBinding from the shared onboarding
 * base class. initAnimation runs in onViewCreated, before onResume, so the slide-ins start from
 * off-screen.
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
import org.torrinix.ai.chat.databinding.FragmentOnboarding3Binding

class OnboardingFragment3 : CommonOnboardingFragment<FragmentOnboarding3Binding>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentOnboarding3Binding.inflate(inflater, container, false)

    private fun initAnimation() {
        // Using the screen width in pixels as the offset puts each message fully off-screen
        // whatever the device width.
        val screenWidth = resources.displayMetrics.widthPixels.toFloat()

        with(binding) {
            bgMsg.alpha = 0f

            // Messages 1, 2, 5 and 6 start off the left edge (negative offset), and messages 3 and
            // 4 start off the right edge.
            msg1.translationX = -screenWidth
            msg2.translationX = -screenWidth
            msg3.translationX = screenWidth
            msg4.translationX = screenWidth
            msg5.translationX = -screenWidth
            msg6.translationX = -screenWidth
        }
    }

    override fun onResume() {
        super.onResume()
        // Launching in lifecycleScope lets the delays suspend without blocking the main thread,
        // and the coroutine is cancelled when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            binding.bgMsg.animate().alpha(1f).setDuration(1000).setInterpolator(
                DecelerateInterpolator()
            ).start()
            // The pairs start 300, 550 and 800 ms after the background fade begins. Within each
            // pair the second message slides for 500 ms instead of 250 ms, so it trails the first.
            delay(300)
            binding.msg1.animate().translationX(0f).setDuration(250).setInterpolator(
                DecelerateInterpolator()
            ).start()
            binding.msg2.animate().translationX(0f).setDuration(500).setInterpolator(
                DecelerateInterpolator()
            ).start()
            delay(250)
            binding.msg3.animate().translationX(0f).setDuration(250).setInterpolator(
                DecelerateInterpolator()
            ).start()
            binding.msg4.animate().translationX(0f).setDuration(500).setInterpolator(
                DecelerateInterpolator()
            ).start()
            delay(250)
            binding.msg5.animate().translationX(0f).setDuration(250).setInterpolator(
                DecelerateInterpolator()
            ).start()
            binding.msg6.animate().translationX(0f).setDuration(500).setInterpolator(
                DecelerateInterpolator()
            ).start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAnimation()
    }
}
