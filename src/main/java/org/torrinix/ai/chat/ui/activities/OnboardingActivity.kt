/*
 * Runs the four onboarding pages in a pager and, after the last one, routes the user onward. Each
 * page fragment sends a "next" fragment result, and nextPage either moves the pager forward or
 * ends onboarding. Ending records that onboarding was shown, sends subscribers to MainActivity and
 * everyone else to the paywall, then finishes.
 */
package org.torrinix.ai.chat.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.bitmap.PaywallLauncher
import app.ui.binding.ActivityOnboardingBinding
import dagger.hilt.android.AndroidEntryPoint
import org.torrinix.ai.chat.billing.BillingProvider
import org.torrinix.ai.chat.helpers.PrefManager
import org.torrinix.ai.chat.helpers.logD
import org.torrinix.ai.chat.helpers.setOpenFromOnboarding
import org.torrinix.ai.chat.ui.fragments.onboarding.OnboardingFragment1
import org.torrinix.ai.chat.ui.fragments.onboarding.OnboardingFragment2
import org.torrinix.ai.chat.ui.fragments.onboarding.OnboardingFragment3
import org.torrinix.ai.chat.ui.fragments.onboarding.OnboardingFragment4
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingActivity : CommonActivity() {

    init {
        addOnContextAvailableListener { (generatedComponent() as OnboardingActivity_GeneratedInjector).injectOnboardingActivity(this) }
    }

    @Inject
    lateinit var prefManager: PrefManager

    @Inject
    lateinit var billingProvider: BillingProvider

    private val binding by lazy { ActivityOnboardingBinding.inflate(layoutInflater) }

    /**
     * Constructor references, so each call makes a new fragment, which FragmentStateAdapter needs
     * when it recreates pages.
     */
    private val pages: List<() -> Fragment> =
        listOf(::OnboardingFragment1, ::OnboardingFragment2, ::OnboardingFragment3, ::OnboardingFragment4)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size
            override fun createFragment(position: Int): Fragment = pages[position]()
        }
        // The indicator follows the pager's position.
        binding.indicator.attachTo(binding.pager)

        // Each page reports "next" when its step is done.
        supportFragmentManager.setFragmentResultListener("next", this) { _, _ -> nextPage() }
    }

    private fun nextPage() {
        // With four pages lastIndex is 3: "next" on pages 0 to 2 moves one page on, and on page 3
        // it falls through to finish onboarding.
        if (binding.pager.currentItem < pages.lastIndex) {
            binding.pager.currentItem += 1
            return
        }
        // Saved before leaving, whichever way the user is routed.
        prefManager.isOnboardingShowed = true
        logD { "onboarding finished" }
        // As from the splash: subscribers go to the main screen, the others to the paywall.
        if (billingProvider.hasSubscription()) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            PaywallLauncher.launch(this, "onboarding") { it.setOpenFromOnboarding() }
        }
        // Finishing removes onboarding from the back stack, so back from the next screen does not
        // return here.
        finish()
    }
}
