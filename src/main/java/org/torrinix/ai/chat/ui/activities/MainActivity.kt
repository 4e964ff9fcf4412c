package org.torrinix.ai.chat.ui.activities

import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.bitmap.PaywallLauncher
import app.ui.binding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint
import org.torrinix.ai.chat.App
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.billing.BillingProvider
import org.torrinix.ai.chat.helpers.logAnalytic
import org.torrinix.ai.chat.ui.adapters.MainViewPagerAdapter
import org.torrinix.ai.chat.ui.dialogs.ExitConfirmDialog
import org.torrinix.ai.chat.ui.dialogs.RateDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : CommonActivity() {

    init {
        addOnContextAvailableListener { (generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(this) }
    }

    @Inject
    lateinit var billingProvider: BillingProvider

    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    /** Not injected: the generated injector fills billingProvider alone, so App's is used. */
    private val prefManager get() = (application as App).prefManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The bottom menu's items are the pager's pages, in the same order.
        binding.pager.adapter = MainViewPagerAdapter(this)
        binding.bottomMenu.inflateMenu(R.menu.menu_main_bottom)
        binding.bottomMenu.setOnItemSelectedListener { item ->
            binding.pager.currentItem = if (item.itemId == R.id.main_chat) 0 else 1
            true
        }
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.bottomMenu.menu.getItem(position).isChecked = true
            }
        })

        binding.pro.setOnClickListener {
            PaywallLauncher.launch(this, "main") { }
            logAnalytic("click_main_pro")
        }

        // Until the app is rated, leaving asks for a rating ("later" puts it off a day); else the
        // exit is confirmed. Both rate buttons, or the exit dialog's yes, finish the activity.
        onBackPressedDispatcher.addCallback(this) {
            if (!prefManager.isRated && System.currentTimeMillis() >= prefManager.rateLaterTime)
                RateDialogFragment.show(supportFragmentManager, isFinish = true)
            else ExitConfirmDialog.show(supportFragmentManager)
        }
        if (savedInstanceState == null) lifecycleScope.launch { requestNotificationPermission(this@MainActivity) }
    }

    override fun onResume() {
        super.onResume()
        // Checked on each return, so the button goes once a purchase is made on the paywall.
        binding.pro.isVisible = !billingProvider.hasSubscription()
    }
}
