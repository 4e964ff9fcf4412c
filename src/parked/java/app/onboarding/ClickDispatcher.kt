/*
 * Routes clicks from many unrelated screens through one listener: kind picks a branch, and that
 * branch casts target to the single type it expects before acting. Branches cover onboarding
 * navigation, Material date picker and text field helpers, chat and history actions, paywall
 * purchase and retry, and closing or confirming dialogs.
 */
package app.onboarding

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.bitmap.AppUtils
import app.bitmap.PaywallLauncher
import app.chat.holders.HistoryFragment
import app.chat.holders.PrefBoundViewHolder
import app.chat.menu.ChatMenuPopup
import app.chatai.ResultHandler
import app.paywall.ui.PaywallRetryAction
import app.ui.dialogs.ConfirmDialog
import app.ui.dialogs.DialogLauncher
import app.ui.dialogs.FileTypeSelectFragment
import app.ui.dialogs.LanguageDialogFragment
import app.ui.dialogs.RenameDialog
import app.ui.dialogs.SuggestionsFragment
import app.util.ActionFunction
import com.google.android.gms.internal.ads.le0
import com.google.android.material.datepicker.t_2
import com.google.android.material.textfield.c_2
import com.google.android.material.textfield.j
import com.google.android.material.textfield.u_2
import helpers.AboutUsNavigator
import helpers.BundleExtras
import helpers.ViewPositions
import org.torrinix.ai.chat.ui.activities.ChatActivity
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity6
import org.calmebex.ai.chat.R
import paywall2.PaywallBaseActivity

/**
 * Each kind needs the target type its branch casts to, or the click throws ClassCastException;
 * kinds outside 0 to 15 go to the ConfirmDialog branch.
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Removing the listener first means a second tap on this view cannot advance the
                // step twice.
                v!!.setOnClickListener(null)
                (target as BaseOnboardingFragment<*>).continueOnboardingStep((target as BaseOnboardingFragment<*>).pageIndex)
            }
            1 -> AboutUsNavigator.open((target as FirstOnboardingFragment).requireContext())
            2 -> ChatMenuPopup.onViewClick(target as ChatMenuPopup, v)
            // a1 flips between 1 and 0, with any other value becoming 1, after n1's enabled state
            // is set from c0().t() and l1 is toggled.
            3 -> {
                (target as t_2).n1.setEnabled((target as t_2).c0().t())
                (target as t_2).l1.toggle()
                // Switch between the two input modes
                (target as t_2).a1 = if ((target as t_2).a1 == 1) 0 else 1
                (target as t_2).g0((target as t_2).l1)
                (target as t_2).f0()
            }
            4 -> {
                // A null i_2 makes the click do nothing.
                val editable = (target as c_2).i_2
                if (editable != null) {
                    editable.text?.clear()
                    (target as c_2).q()
                }
            }
            5 -> (target as j).u()
            6 -> {
                if ((target as u_2).f != null) {
                    // Read before the transformation changes; it is -1 when there is no selection,
                    // which the check below skips.
                    val newSelection = (target as u_2).f.selectionEnd
                    // A field with no transformation, or any non-password one, becomes masked; a
                    // masked field becomes plain text.
                    if ((target as u_2).f != null && (target as u_2).f.transformationMethod is PasswordTransformationMethod) {
                        (target as u_2).f.transformationMethod = null
                    } else {
                        (target as u_2).f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // Keep the cursor where it was after toggling visibility
                    if (newSelection >= 0) {
                        (target as u_2).f.setSelection(newSelection)
                    }
                    (target as u_2).q()
                }
            }
            7 -> {
                AppUtils.logEvent(null, "click_refresh")
                ((target as PrefBoundViewHolder).host as ChatActivity).refresh(false)
            }
            8 -> {
                AppUtils.logEvent(null, "click_upgrade")
                // host must be a ChatActivity, or the cast throws after the event has already been
                // logged.
                val activity: ChatActivity = (target as HistoryFragment).host as ChatActivity
                PaywallLauncher.launch(activity, "clickUpgrade", ResultHandler(9))
            }
            9 -> {
                val recyclerView = (target as le0).c as RecyclerView
                val adapter = recyclerView.adapter
                if (adapter != null) {
                    val lastItem = recyclerView.I(adapter.b() - 1)
                    if (lastItem != null) {
                        // Scroll so that the last item's top lines up with the list's top
                        recyclerView.h0(
                            0,
                            ViewPositions.positionOf(lastItem.a).toInt() - ViewPositions.positionOf(recyclerView).toInt(),
                            false
                        )
                    } else {
                        recyclerView.i0(adapter.b() - 1)
                    }
                }
            }
            10 -> {
                val provide: PaywallBaseActivity = target as PaywallActivity6
                provide.getBillingProvider().execute(ActionFunction(12, provide))
            }
            11 -> {
                (target as PaywallRetryAction).invoke()
            }
            12 -> {
                // The launch is tied to the activity's lifecycle rather than this dialog's, and
                // the activity is taken before dismissHandler runs.
                val activity = (target as FileTypeSelectFragment).requireActivity()
                AppUtils.runOnLifecycle(activity.lifecycle, DialogLauncher(activity, 1))
                (target as FileTypeSelectFragment).dismissHandler(v!!)
            }
            13 -> {
                val dialog = target as LanguageDialogFragment
                dialog.dismiss()
            }
            14 -> {
                val names = target as RenameDialog
                // A blank name such as three spaces only shows a toast and leaves the dialog open.
                val name = names.nameEditText.text.toString()
                if (name.isBlank()) {
                    Toast.makeText(names.requireContext(), R.string.name_cannot_empty, 0).show()
                } else {
                    val fragmentManager = names.requireActivity().supportFragmentManager
                    val requestKey = names.resultKey
                    // The new name is put into the fragment's own arguments under "new_name" and
                    // sent with resultKey; without arguments this throws instead.
                    val options = names.arguments
                        ?: throw IllegalStateException("Fragment " + names + " does not have any arguments.")
                    BundleExtras.put(options, "new_name", name)
                    fragmentManager.b0(options, requestKey)
                    names.Y(false, false)
                }
            }
            15 -> {
                val dialog = target as SuggestionsFragment
                dialog.dismiss()
            }
            else -> (target as ConfirmDialog).Y(false, false)
        }
    }
}
