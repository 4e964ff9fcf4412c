/*
 * Shows a full-screen subscription offer for one product ID, with a countdown, four icons that
 * animate in turn, and a price line loaded from billing. setupDialog starts the timer, the icon
 * animation and the price lookup, then wires the buttons. Every path out (the close button, the
 * timer running out, or a "removeAd" broadcast) calls dismiss, and onDismiss then finishes the
 * host activity. The timer is cancelled when the lifecycle is destroyed, and the coroutines run in
 * lifecycleScope.
 */
package org.torrinix.ai.chat.ui.dialogs

import android.content.DialogInterface
import android.os.CountDownTimer
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.billing.BillingProvider
import org.torrinix.ai.chat.billing.PremProduct
import org.torrinix.ai.chat.databinding.DialogCrossOfferBinding
import org.torrinix.ai.chat.helpers.BroadcastObserver
import org.torrinix.ai.chat.helpers.OnceResumeContinuation
import org.torrinix.ai.chat.helpers.PrefManager
import org.torrinix.ai.chat.helpers.ValueFormat
import org.torrinix.ai.chat.helpers.invokeOnDestroy
import org.torrinix.ai.chat.helpers.logAnalytic
import splitties.fragmentargs.arg
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@AndroidEntryPoint
class CrossOfferDialog: BaseDialog() {
    private val binding by lazy { DialogCrossOfferBinding.inflate(layoutInflater) }

    private var crossOfferId: String by arg()
    private var cta: String by arg()

    @Inject lateinit var billingProvider: BillingProvider
    @Inject lateinit var prefManager: PrefManager

    /**
     * Suspends until a two-step pulse ends: the icon shrinks to 0.9 scale and half alpha, then
     * returns to full. The continuation resumes only from the second step's end action.
     */
    private suspend fun animateIcon(icon: AppCompatImageView) = suspendCancellableCoroutine<Unit> {
        val continuation = OnceResumeContinuation(it)
        icon
            .animate()
            .scaleX(0.9f)
            .scaleY(0.9f)
            .alpha(0.5f)
            .withEndAction {
                icon
                    .animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .withEndAction { continuation.resume(Unit) }
                    .start()
            }
            .start()
    }

    /**
     * Each icon is swapped to its checked image only after the previous pulse finishes, because
     * animateIcon suspends, so the icons light up one after another after a 500 ms pause.
     */
    private fun animateIcons() = lifecycleScope.launch {
        delay(500)

        binding.icon1.setImageResource(R.drawable.icon_subs_offer_1_checked)
        animateIcon(binding.icon1)

        binding.icon2.setImageResource(R.drawable.icon_subs_offer_2_checked)
        animateIcon(binding.icon2)

        binding.icon3.setImageResource(R.drawable.icon_subs_offer_3_checked)
        animateIcon(binding.icon3)

        binding.icon4.setImageResource(R.drawable.icon_subs_offer_4_checked)
        animateIcon(binding.icon4)
    }

    private fun loadProductPrice() {
        lifecycleScope.launch {
            // If billing returns no product for crossOfferId, the price text keeps its layout
            // default.
            val product = billingProvider.getPremProducts(listOf(crossOfferId)).firstOrNull()
            product?.let { setPrice(it) }
        }
    }

    private fun setPrice(product: PremProduct) {
        // The format arguments go in this order: trial days, formatted price, then the period
        // name. context!! throws if the fragment is no longer attached when the price arrives.
        binding.priceText.text = getString(
            R.string.txt_offer_price, product.trialPeriodDays.toString(),
            product.priceData.formattedPrice,
            context!!.resources.getString(product.period.nameStr)
        )
    }

    private fun setupTimer() {
        // The offer lasts 8 hours from the last app open, but never shows less than an hour
        val offerDuration = 8.toDuration(DurationUnit.HOURS)
        // For example, if the app was last opened 3 h ago, timeToEnd is 5 h in ms. If it was
        // opened 7.5 h ago, or more than 8 h ago (a negative result), the next line raises it to 1
        // h.
        val timeToEnd = offerDuration.inWholeMilliseconds - (System.currentTimeMillis() - prefManager.appLastOpenTime)

        val timeout = maxOf(timeToEnd, 1.toDuration(DurationUnit.HOURS).inWholeMilliseconds)
        val timer = object : CountDownTimer(timeout, 50) {
            override fun onFinish() {
                // Going through the close button logs the close event and dismisses, which also
                // finishes the activity.
                binding.close.performClick()
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.timer.text = ValueFormat.formatDuration(millisUntilFinished)
            }
        }
        timer.start()
        lifecycle.invokeOnDestroy { timer.cancel() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Any dismissal closes the whole host activity, not just the dialog.
        requireActivity().finish()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        // The dim is set before super.onResume on a window that already exists, so it darkens the
        // screen behind the dialog more than the default.
        dialog?.window?.setDimAmount(0.9f)
        super.onResume()
    }

    override fun setupDialog(dialogBuilder: MaterialAlertDialogBuilder) {
        logAnalytic("show_crossoffer")
        dialogBuilder.setView(binding.root)

        setupTimer()
        animateIcons()
        loadProductPrice()

        binding.close.setOnClickListener {
            logAnalytic("click_close_crossoffer")
            dismiss()
        }
        binding.upgradeBtn.text = cta
        binding.upgradeBtn.setOnClickListener {
            logAnalytic("click_continue_crossoffer")
            billingProvider.startSubscription(requireActivity(), crossOfferId)
        }

        // The dialog is also dismissed when a "removeAd" broadcast is observed.
        BroadcastObserver(this, "removeAd") { dismiss() }
    }

    companion object {
        fun show(fragmentManager: FragmentManager, crossOfferId: String, cta: String) = CrossOfferDialog()
            .apply {
                // The arguments are stored through arg delegates before show, so the dialog
                // receives them when it is created.
                this.crossOfferId = crossOfferId
                this.cta = cta
            }
            .show(fragmentManager, "cross_offer")
    }
}
