/*
 * Builds the "more" menu screen, where each of six rows logs an analytics event and then opens
 * another screen, a dialog, a share sheet or an email composer. createViewBinding inflates the
 * layout, and onViewCreated wires the listeners after the base class has set up the view.
 * sendFeedback builds a plain-text message that carries device details and hands it to a mail app
 * through a chooser.
 */
package org.torrinix.ai.chat.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.databinding.FragmentMainMenuBinding
import org.torrinix.ai.chat.helpers.logAnalytic
import org.torrinix.ai.chat.helpers.ShareUtil
import org.torrinix.ai.chat.ui.activities.AboutUsActivity
import org.torrinix.ai.chat.ui.activities.WidgetOfferActivity
import org.torrinix.ai.chat.ui.dialogs.RateDialogFragment

class MainMenuFragment : CommonFragment<FragmentMainMenuBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentMainMenuBinding {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        return FragmentMainMenuBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            widget.setOnClickListener {
                logAnalytic("click_more_widget")
                startActivity(Intent(activity, WidgetOfferActivity::class.java))
            }
            aboutUs.setOnClickListener {
                logAnalytic("click_more_aboutus")
                startActivity(Intent(activity, AboutUsActivity::class.java))
            }
            privacyAndTerms.setOnClickListener {
                logAnalytic("click_more_privacy")
                AboutUsActivity.openPrivacy(requireContext())
            }
            feedback.setOnClickListener {
                logAnalytic("click_more_feedback")
                sendFeedback()
            }
            shareApp.setOnClickListener {
                logAnalytic("click_more_shareapp")
                ShareUtil.shareText(requireContext(), getString(R.string.link_app))
            }
            rateUs.setOnClickListener {
                logAnalytic("click_more_rateus")
                // parentFragmentManager is used, so the dialog belongs to the manager that holds
                // this fragment rather than to its child manager.
                RateDialogFragment.show(parentFragmentManager)
            }
        }
    }

    private fun sendFeedback() {
        try {
            // The blank lines leave room for the user's own text above the device line, which
            // comes out like "<maker>  <model> 34 v.14 ": two spaces after the maker, then the SDK
            // level, then the release name.
            var body = "Hello\n\n\n\n"
            body += Build.MANUFACTURER + "  " + Build.MODEL + " " + Build.VERSION.SDK_INT
            body += " v." + Build.VERSION.RELEASE + " "
            // ACTION_SENDTO with a bare "mailto:" URI narrows the chooser to apps that handle
            // email.
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@feedback.example"))
            intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
            intent.putExtra(Intent.EXTRA_TEXT, body)
            startActivity(Intent.createChooser(intent, resources.getString(R.string.feedback)))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
