/*
 * Third onboarding page that hides its three items when the view is created and fades them in on
 * each resume, each over 1000 ms and starting 200 ms after the previous one.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import app.ui.binding.FragmentOnboarding3Binding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewbinding.BindingBase

class ThirdOnboardingFragment : BaseOnboardingFragment<FragmentOnboarding3Binding>() {

    override val pageIndex: Int = 3

    override fun onResume() {
        super.onResume()

        // Items start fading at 0, 200 and 400 ms and are fully visible at 1000, 1200 and 1400 ms;
        // once they are at full alpha, a later resume changes nothing.
        lifecycleScope.launch {
            binding!!.item1.animate()
                .alpha(1f)
                .setDuration(1000)
                .setInterpolator(DecelerateInterpolator())
                .start()
            delay(200)
            binding!!.item2.animate()
                .alpha(1f)
                .setDuration(1000)
                .setInterpolator(DecelerateInterpolator())
                .start()
            delay(200)
            binding!!.item3.animate()
                .alpha(1f)
                .setDuration(1000)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set here, before onResume, so the items are invisible until the fade begins.
        binding!!.item1.alpha = 0f
        binding!!.item2.alpha = 0f
        binding!!.item3.alpha = 0f
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): BindingBase =
        FragmentOnboarding3Binding
            .inflate(
                inflater,
                container,
                false,
            )
}
