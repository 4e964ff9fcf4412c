/*
 * A one-argument callback that ignores its result value and picks its behaviour by action code.
 * Code 0 logs the back event and closes the attached-crop screen; any other code passes control to
 * MainActivity.handleResult.
 */
package app.activity

import app.bitmap.AppUtils
import org.torrinix.ai.chat.ui.activities.AttachedCropActivity
import org.torrinix.ai.chat.ui.activities.MainActivity

class ActivityResultHandler(private val activity: BaseBindingActivity, private val action: Int) : (Any?) -> Unit {
    public override fun invoke(result: Any?) {
        when (action) {
            0 -> {
                activity as AttachedCropActivity
                AppUtils.logEvent(null, "click_attach_crop_back")
                activity.finish()
            }
            else -> {
                activity as MainActivity
                activity.handleResult()
            }
        }
    }
}
