/*
 * Chooses the next step from the text-recognition module's availability. If the module is present,
 * the dialog launcher runs once the lifecycle is resumed. If it is not available, the user is
 * asked to confirm loading it. A failed check shows an error toast.
 */
package app.activity

import android.view.View
import app.bitmap.AppUtils
import app.speech.ModuleAvailability
import app.ui.dialogs.DialogLauncher
import app.ui.dialogs.LoadOcrConfirmDialog
import app.util.ToastHelper
import kotlinx.coroutines.CoroutineScope
import org.torrinix.ai.chat.ui.activities.ChatActivity
import org.calmebex.ai.chat.R

internal suspend fun CoroutineScope.startOcrTask(context: ChatActivity, view: View) {
    when (context.textRecognizerHelper.checkModuleAvailability()) {
        ModuleAvailability.Present -> AppUtils.runOnResume(
            owner = context.lifecycle,
            action = DialogLauncher(context, 1)
        )

        ModuleAvailability.NotAvailable -> LoadOcrConfirmDialog().show(
            context.supportFragmentManager,
            "load_ocr_confirm"
        )

        ModuleAvailability.Failure -> {
            ToastHelper.create(context, R.string.error_check_ocr).show()
        }
    }
    // Runs after any of the three outcomes, so the tapped view becomes clickable again.
    view.isClickable = true
}
