/*
 * Base for onboarding pages. It logs when a page is shown, and its continue button logs the click
 * and signals the host through the fragment result key "next" with an empty bundle.
 */
package org.torrinix.ai.chat.ui.fragments.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.viewbinding.ViewBinding
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.helpers.invokeOnResume
import org.torrinix.ai.chat.helpers.logAnalytic
import org.torrinix.ai.chat.ui.fragments.CommonFragment

abstract class CommonOnboardingFragment<VB : ViewBinding> : CommonFragment<VB>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The step number is the last digit of the concrete class name
        val step = this.javaClass.name.last().digitToInt()
        lifecycle.invokeOnResume { logAnalytic("show_onboard_step$step") }

        // The lookup may return null, so a layout without continueBtn gets no listener.
        binding.root.findViewById<View>(R.id.continueBtn)?.setOnClickListener {
            goToPage(step)
        }
    }

    protected fun goToPage(position: Int) {
        logAnalytic("click_onboard_step${position}_continue")
        setFragmentResult("next", bundleOf())
    }
}
