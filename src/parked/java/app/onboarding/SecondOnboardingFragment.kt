/*
 * Second onboarding page, which starts three rows of two texts and an icon off screen and slides
 * them back in. onViewCreated must run first to push rows 1 and 3 left and row 2 right by the
 * screen width. onResume then animates every view back to zero in row order, 200 ms apart. Because
 * the targets are zero, a later resume on the same view leaves the rows where they are.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import app.ui.binding.FragmentOnboarding2Binding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewbinding.BindingBase

class SecondOnboardingFragment : BaseOnboardingFragment<FragmentOnboarding2Binding>() {

    /**
     * Gives "click_onboard_step2_continue" when the continue event is logged.
     */
    override val pageIndex: Int = 2

    override fun onResume() {
        super.onResume()

        // animate() returns at once, so the three views of a row move together and only the delays
        // separate rows: row 1 runs from 0 to 500 ms, row 2 from 200 to 700 ms, and row 3 from 400
        // to 900 ms.
        lifecycleScope.launch {
            // Slide each row of items back into place, one row after another
            binding!!.item1Text1.animate()
                .translationX(0f)
                .setDuration(500)
                .setInterpolator(DecelerateInterpolator())
                .start()
            binding!!.item1Text2.animate()
                .translationX(0f)
                .setDuration(500)
                .setInterpolator(DecelerateInterpolator())
                .start()
            binding!!.item1Icon.animate()
                .translationX(0f)
                .setDuration(500)
                .setInterpolator(DecelerateInterpolator())
                .start()

            delay(200)
            binding!!.item2Text1.animate()
                .translationX(0f)
                .setDuration(500)
                .setInterpolator(DecelerateInterpolator())
                .start()
            binding!!.item2Text2.animate()
                .translationX(0f)
                .setDuration(500)
                .setInterpolator(DecelerateInterpolator())
                .start()
            binding!!.item2Icon.animate()
                .translationX(0f)
                .setDuration(500)
                .setInterpolator(DecelerateInterpolator())
                .start()

            delay(200)
            binding!!.item3Text1.animate()
                .translationX(0f)
                .setDuration(500)
                .setInterpolator(DecelerateInterpolator())
                .start()
            binding!!.item3Text2.animate()
                .translationX(0f)
                .setDuration(500)
                .setInterpolator(DecelerateInterpolator())
                .start()
            binding!!.item3Icon.animate()
                .translationX(0f)
                .setDuration(500)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read as a float so the same value, negated or not, sets the start offset; for example,
        // 1080 px puts a view at -1080 or 1080.
        val screenWidth = resources.displayMetrics.widthPixels.toFloat()

        // Initialize all views to be off-screen
        binding!!.item1Text1.translationX = -screenWidth
        binding!!.item1Text2.translationX = -screenWidth
        binding!!.item1Icon.translationX = -screenWidth

        // Row 2 starts on the right, so it enters from the opposite side to rows 1 and 3.
        binding!!.item2Text1.translationX = screenWidth
        binding!!.item2Text2.translationX = screenWidth
        binding!!.item2Icon.translationX = screenWidth

        binding!!.item3Text1.translationX = -screenWidth
        binding!!.item3Text2.translationX = -screenWidth
        binding!!.item3Icon.translationX = -screenWidth
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): BindingBase =
        FragmentOnboarding2Binding
            .inflate(
                inflater,
                container,
                false,
            )
}
