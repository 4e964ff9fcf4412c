/*
 * Shared base for onboarding pages, each of which supplies its own pageIndex.
 * continueOnboardingStep logs an event built from that index (2 gives
 * "click_onboard_step2_continue"), then passes an empty Bundle keyed "next" to the parent fragment
 * manager's b0.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import androidx.lifecycle.u0_2
import app.bitmap.AppUtils
import app.chatai.BaseViewBindingFragment
import viewbinding.BindingBase

abstract class BaseOnboardingFragment<VB : BindingBase> : BaseViewBindingFragment<VB>() {

    abstract val pageIndex: Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppUtils.runOnLifecycle(lifecycle, u0_2(1, this))
    }

    fun continueOnboardingStep(pageIndex: Int) {
        AppUtils.logEvent(null, "click_onboard_step${pageIndex}_continue")
        parentFragmentManager.b0(Bundle(0), "next")
    }
}
