/*
 * Shared click handler whose target is typed as KeyEvent.Callback, which both activities and views
 * implement, so one class serves several screens. The action code decides which concrete type the
 * target is cast to. A mismatched pair throws ClassCastException. Code 0 cancels the crop
 * activity, code 1 starts an asynchronous crop, codes 2 and 3 go back, and any other code opens
 * the paywall from the main screen.
 */
package app.activity

import android.view.KeyEvent
import android.view.View
import app.bitmap.AppUtils
import app.bitmap.PaywallLauncher
import com.canhub.cropper.CropImageView
import org.torrinix.ai.chat.ui.activities.CropActivity
import org.torrinix.ai.chat.ui.activities.HistoryActivity
import org.torrinix.ai.chat.ui.activities.ImagePreviewActivity
import org.torrinix.ai.chat.ui.activities.MainActivity

class ActivityClickListener(private val target: KeyEvent.Callback, private val action: Int) : View.OnClickListener {
    public override fun onClick(view: View) {
        when (action) {
            0 -> {
                target as CropActivity
                // 0 is RESULT_CANCELED.
                target.setResult(0)
                target.finish()
            }
            1 -> {
                target as CropImageView
                target.croppedImageAsync()
            }
            2 -> {
                target as HistoryActivity
                target.onBackPressedDispatcher.onBackPressed()
            }
            3 -> {
                target as ImagePreviewActivity
                target.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                target as MainActivity
                // The paywall is launched before the event is logged, with the "main" placement
                // and an empty callback.
                PaywallLauncher.launch(target, "main", { })
                AppUtils.logEvent(null, "click_main_pro")
            }
        }
    }
}
