/*
 * Offers two ways to get more messages: watching a rewarded ad or opening the paywall, with an
 * analytics event logged when the dialog is shown and when each button is pressed. The ad path
 * checks the remaining reward count in PrefManager, shows a progress dialog and hands the activity
 * to RewardAdManager. Its callback hides the loader and toasts the outcome, dismissing this dialog
 * only on success and only if it is still attached.
 */
package org.torrinix.ai.chat.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.ads.AdTimes
import org.torrinix.ai.chat.ads.RewardAdManager
import org.torrinix.ai.chat.databinding.DialogGetMoreMessagesBinding
import app.bitmap.PaywallLauncher
import org.torrinix.ai.chat.helpers.PrefManager
import org.torrinix.ai.chat.helpers.invokeOnResume
import org.torrinix.ai.chat.helpers.logAnalytic
import splitties.toast.toast

@AndroidEntryPoint
class GetMessagesDialog : Hilt_GetMessagesDialog() {
    @Inject
    lateinit var prefManager: PrefManager
    @Inject
    lateinit var rewardAdManager: RewardAdManager

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        logAnalytic("show_getMessages")
        val con = requireContext()
        val binding = DialogGetMoreMessagesBinding.inflate(layoutInflater)
        binding.close.setOnClickListener { dismiss() }
        binding.watchAds.setOnClickListener {
            logAnalytic("click_getMessages_watchAd")
            // With no rewards left, no ad is requested and only a toast is shown.
            if (prefManager.rewardCount > 0) {
                val loader = ProgressDialog.show(parentFragmentManager)
                // The activity is captured here, so the callback does not need the dialog still
                // attached when the ad finishes.
                val activity = requireActivity()
                rewardAdManager.joinAndShowFullScreenAd(activity, AdTimes.REWARDED_TIMEOUT) { success ->
                    activity.lifecycle.invokeOnResume {
                        loader.dismiss()
                        if (success) {
                            toast(R.string.you_got_messages)
                            // isAdded guards against dismissing a fragment that the user already
                            // closed while the ad was playing.
                            if (isAdded) dismiss()
                        } else {
                            toast(R.string.reward_download_error)
                        }
                    }
                }
            } else toast("You have reached your daily rewarded ad views!")
        }
        binding.premium.setOnClickListener {
            logAnalytic("click_getMessages_premium")
            // The completion callback is empty, so nothing in this dialog reacts to what happens
            // on the paywall.
            PaywallLauncher.launch(requireContext(), "getMessages") {}
        }
        // Insets are 8 dp on each side, e.g. density 3.0 gives 24 px.
        return MaterialAlertDialogBuilder(
            con, R.style.MaterialAlertDialog_rounded
        ).setView(binding.root)
            .setBackgroundInsetStart((con.resources.displayMetrics.density * 8).toInt())
            .setBackgroundInsetEnd((con.resources.displayMetrics.density * 8).toInt())
            .create()
    }

    companion object {
        fun show(activity: FragmentActivity) {
            activity.lifecycle.invokeOnResume {
                GetMessagesDialog().show(activity.supportFragmentManager, "get_messages")
            }
        }
    }
}
