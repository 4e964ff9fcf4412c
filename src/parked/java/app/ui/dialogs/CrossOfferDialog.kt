package app.ui.dialogs

import android.content.DialogInterface
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import app.billing.BillingManager
import app.billing.PurchaseStateObserver
import app.bitmap.AppPreferences
import app.bitmap.AppUtils
import app.delegate.ArgumentDelegate
import app.ui.binding.CrossOfferDialogBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.calmebex.ai.chat.R
import kotlin.coroutines.resume
import kotlin.math.max
import kotlin.time.Duration.Companion.hours

/**
 * Dialog for displaying cross-offer promotions to users.
 */
class CrossOfferDialog : BaseCrossOfferDialogFragment() {
    /**
     * Left public because OfferCountdownTimer writes the timer text and clicks close through it.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        CrossOfferDialogBinding.inflate(layoutInflater)
    }
    private var crossOfferId: String by ArgumentDelegate()
    private var cta: String by ArgumentDelegate()

    lateinit var billingProvider: BillingManager
    lateinit var prefManager: AppPreferences

    override fun configureDialog(builder: MaterialAlertDialogBuilder) {
        // Log analytics for dialog shown
        AppUtils.logEvent(null, "show_crossoffer")
        builder.setView(binding.root)

        // Calculate the offer duration timer: 8 hours since the last app open, at least 1 hour
        val offerDuration = 8.hours.inWholeMilliseconds
        // Example: opened 3 h ago gives 8 h − 3 h = 5 h left. Opened 10 h ago gives −2 h, so the
        // floor of 1 h is used.
        val timeTillAppOpen = System.currentTimeMillis() - prefManager.appLastOpenTime
        val offerTimerDuration = max(offerDuration - timeTillAppOpen, 1.hours.inWholeMilliseconds)
        // Initialize countdown timer
        val countDownTimer = OfferCountdownTimer(this, offerTimerDuration)
        countDownTimer.start()
        // CountDownTimer.start() counts again from the full offerTimerDuration each time it is
        // called.
        AppUtils.runOnResume(lifecycle) { countDownTimer.start() }
        // Animate close button
        lifecycleScope.launch {
            animateClick(binding.close)
        }
        // Load and display product price asynchronously
        lifecycleScope.launch { loadProductPrice() }
        // Close the offer
        binding.close.setOnClickListener { dismiss() }
        // Set CTA text on upgrade button
        binding.upgradeBtn.text = cta
        binding.upgradeBtn.setOnClickListener { }
        PurchaseStateObserver(requireContext(), lifecycle, "removeAd") {
        }
    }

    /**
     * Shrinks and fades the view, then restores it; resumes once the animation has ended.
     */
    private suspend fun animateClick(view: AppCompatImageView) {
        // Suspends until both the shrink and the restore phases have finished.
        suspendCancellableCoroutine<Unit> { continuation ->
            val onEnd = { continuation.resume(Unit) }
            view.animate().scaleX(0.9f).scaleY(0.9f).alpha(0.5f).withEndAction {
                view.animate().scaleX(1f).scaleY(1f).alpha(1f).withEndAction { onEnd() }.start()
            }.start()
        }
    }

    /**
     * Loads and displays the product price for the offer asynchronously.
     */
    private suspend fun loadProductPrice() {
        // No price is shown unless exactly one product comes back for crossOfferId.
        val product = billingProvider.loadProducts(listOf(crossOfferId)).singleOrNull()
        product?.let {
            binding.priceText.text = resources.getString(
                R.string.txt_offer_price,
                it.trialPeriodDays.toString(),
                it.priceData.formattedPrice,
                context!!.resources.getString(it.period.toTextRes())
            )
        }
    }

    /**
     * The dim is applied before super.onResume().
     */
    override fun onResume() {
        // Darken the background behind the dialog
        dialog?.window?.setDimAmount(0.9f)
        super.onResume()
    }

    /**
     * Every way out of the offer closes the host activity, including the countdown finishing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        requireActivity().finish()
        super.onDismiss(dialog)
    }
}
