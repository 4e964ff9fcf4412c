/*
 * Supplies an object on request, chosen by action code. For either crop screen it returns the
 * launching intent's data URI, which is asserted non-null and throws if absent. For any other code
 * it builds a new MainPagerAdapter from the main activity's fragment manager and lifecycle, so
 * each call yields a fresh adapter.
 */
package app.activity

import app.chat.adapter.MainPagerAdapter
import org.torrinix.ai.chat.ui.activities.AttachedCropActivity
import org.torrinix.ai.chat.ui.activities.CropActivity
import org.torrinix.ai.chat.ui.activities.MainActivity

class IntentUriSupplier(private val activity: BaseBindingActivity, private val action: Int) : () -> Any {
    public override fun invoke(): Any {
        return when (action) {
            0 -> {
            activity as AttachedCropActivity
            activity.intent.data!!
        }
            1 -> {
            activity as CropActivity
            activity.intent.data!!
        }
            else -> {
            activity as MainActivity
            MainPagerAdapter(activity.supportFragmentManager, activity.lifecycle)
        }
        }
    }
}
