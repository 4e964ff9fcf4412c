/*
 * Asks the user to rate the app with a star bar and two buttons, stores the outcome through
 * PrefManager and logs each step to analytics. A whole-star rating above four opens the app's
 * store listing, and lower ratings only show a thank-you toast; either way the app is marked as
 * rated. The exit button instead stores a time one day ahead. When opened with isFinish, the
 * dialog cannot be cancelled and both buttons also finish the host activity after dismissing it.
 */
package org.torrinix.ai.chat.ui.dialogs

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.databinding.RateLayoutBinding
import org.torrinix.ai.chat.helpers.PrefManager
import org.torrinix.ai.chat.helpers.logAnalytic
import splitties.fragmentargs.argOrDefault

@AndroidEntryPoint
class RateDialogFragment : BaseFragmentDialog() {
    private val binding by lazy {
        RateLayoutBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var prefManager: PrefManager
    /**
     * Kept in the fragment arguments, so it survives recreation. show() sets it before the dialog
     * is shown.
     */
    private var isFinish by argOrDefault(false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (isFinish) {
            isCancelable = false
        }
        logAnalytic("show_rate", null)
        // The rate button is enabled only once the integer part of the rating is nonzero, so 0.5
        // stars leaves it disabled while 1.0 enables it.
        binding.ratingBar.setOnRatingChangeListener { _, rating, _ ->
            binding.btnRate.isEnabled = rating.toInt() != 0
        }
        binding.btnExit.setOnClickListener {
            // Ask again one day later
            val date = Date()
            prefManager.setRateLaterTime(date.time + DateUtils.DAY_IN_MILLIS)
            logAnalytic("app_rate_later", bundleOf("param" to date.toString()))
            dismiss()
            if (isFinish) {
                requireActivity().finish()
            }
        }
        binding.btnRate.setOnClickListener {
            val stars = binding.ratingBar.rating.toInt()
            val appPackageName = requireActivity().packageName
            // Stars are truncated, so 4.5 counts as 4 and gets the toast, and only 5 and up open
            // the store. The market scheme is tried first, and the store web page is the fallback
            // when no app handles it.
            if (stars > 4) {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "market://details?id=$appPackageName"
                            )
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "https://play.google.com/store/apps/details?id=$appPackageName"
                            )
                        )
                    )
                }
            } else {
                Toast.makeText(
                    requireContext(), this.getString(R.string.thanks_feedback), Toast.LENGTH_LONG
                ).show()
            }
            // The event name carries the star count, so three stars logs app_rate3.
            logAnalytic(
                "app_rate${stars}",
                bundleOf("param" to stars.toString())
            )
            prefManager.setRated(true)
            dismiss()
            if (isFinish) {
                requireActivity().finish()
            }
        }

        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MaterialAlertDialog_rounded_bg_black
        ).setView(binding.root).create()
    }

    companion object {
        fun show(fragmentManager: FragmentManager, isFinish: Boolean = false) {
            val fragment = RateDialogFragment()
            fragment.isFinish = isFinish
            fragment.show(
                fragmentManager,
                "rate_dialog"
            )
        }
    }
}
