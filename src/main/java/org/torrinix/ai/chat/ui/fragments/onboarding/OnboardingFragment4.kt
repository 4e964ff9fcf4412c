/*
 * Shows an onboarding step whose options are the child views of binding.items. Tapping any option
 * logs an analytics event numbered by its position and calls goToPage(4) from the base class.
 */
package org.torrinix.ai.chat.ui.fragments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import org.torrinix.ai.chat.databinding.FragmentOnboarding4Binding
import org.torrinix.ai.chat.helpers.logAnalytic

class OnboardingFragment4 : CommonOnboardingFragment<FragmentOnboarding4Binding>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentOnboarding4Binding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.items) {
            children.forEachIndexed { i, view ->
                view.setOnClickListener {
                    // i is zero-based, so the first child logs click_onboard_step4_option1 and the
                    // third logs option3.
                    logAnalytic("click_onboard_step4_option${i + 1}")
                    goToPage(4)
                }
            }
        }
    }
}
