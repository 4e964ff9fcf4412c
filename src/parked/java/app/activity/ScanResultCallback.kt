/*
 * Handles the result of a scan screen. On RESULT_OK, non-blank text from the "text" extra is
 * logged as an event and set on the binding's inputLayout.divider, while missing or blank text
 * shows a not-found dialog.
 */
package app.activity

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.bitmap.AppUtils
import app.common.mDialog
import org.torrinix.ai.chat.ui.activities.ChatActivity
import org.calmebex.ai.chat.R

class ScanResultCallback(
    private val activity: ChatActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val a = activity
        // Any other result code, such as a cancel, is ignored.
        if (result.resultCode == RESULT_OK) {
            val text = result.data?.getStringExtra("text")
            if (!text.isNullOrBlank()) {
                AppUtils.logEvent(null, "chat_insert_scanned_text")
                with(a.binding) { inputLayout.divider.setText(text) }
            } else {
                mDialog(a, R.string.text_no_found).show()
            }
        }
    }
}
