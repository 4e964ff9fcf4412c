/*
 * Asks the user for a star rating and records the outcome in preferences: "later" schedules
 * another prompt, while rating sends high scores to the Play Store, thanks the rest with a toast
 * and marks the app rated. Both buttons log an analytics event and dismiss the dialog. When the
 * isFinish argument is set, the dialog cannot be cancelled and either button also finishes the
 * host activity. The preferences object must be assigned before either button is tapped, since
 * both click handlers use it.
 */
package app.ui.dialogs

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import app.bitmap.AppPreferences
import app.bitmap.AppUtils
import app.delegate.ArgumentDelegate
import app.ui.binding.RateDialogBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Date
import org.calmebex.ai.chat.R

/**
 * Dialog for rating the app on the Google Play Store.
 */
class RateAppDialog : BaseDialogFragment() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        RateDialogBinding.inflate(layoutInflater)
    }
    lateinit var prefManager: AppPreferences
    private var isFinish: Boolean by ArgumentDelegate()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps cannot dismiss it, so the user must pick a button before
        // the activity closes.
        if (isFinish) {
            isCancelable = false
        }

        // Log rating dialog shown event
        AppUtils.logEvent(null, "show_rate")

        binding.ratingBar.setOnRatingChangeListener { _, _, _ -> }

        // Handle "Rate Later" button
        binding.exitButton.setOnClickListener {
            val date = Date()
            // Postpones the next prompt by one day: 86,400,000 ms is 24 hours after now.
            prefManager.apply {
                // Set time to show again after 24 hours
                rateLaterTime = date.time + 86400000
            }
            AppUtils.logEvent(bundleOf("param" to date.toString()), "app_rate_later")
            dismiss()
            if (isFinish) {
                requireActivity().finish()
            }
        }

        // Handle "Rate" button
        binding.rateButton.setOnClickListener {
            // The rating is truncated, so 4.5 stars counts as 4 and gets the toast, not the store.
            val rate = binding.ratingBar.rating.toInt()
            val packageName = requireActivity().packageName
            if (rate > 4) {
                // Try to open Play Store
                try {
                    // The market URI opens the Play Store app; if nothing handles it, the web
                    // store page is opened instead.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            "market://details?id=$packageName".toUri()
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // Fallback to browser if Play Store not available
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            "https://play.google.com/store/apps/details?id=$packageName".toUri()
                        )
                    )
                }
            } else {
                // Show thank you toast for lower ratings
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.thanks_feedback),
                    Toast.LENGTH_LONG
                ).show()
            }
            // Log rating event with rating value
            AppUtils.logEvent(bundleOf("param" to rate.toString()), "app_rate$rate")
            prefManager.apply {
                isRated = true
            }
            dismiss()
            if (isFinish) {
                requireActivity().finish()
            }
        }

        // Build and return the dialog
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MaterialAlertDialog_rounded_bg_black
        ).apply {
            setView(binding.root)
        }.create()
    }
}
