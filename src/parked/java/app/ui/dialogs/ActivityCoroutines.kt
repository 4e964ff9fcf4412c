/*
 * Runs a HistoryFragment instance as a coroutine in the activity's lifecycle scope, so it is
 * cancelled when the activity is destroyed.
 */
package app.ui.dialogs

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

object ActivityCoroutines {
    @JvmStatic
    fun launch(activity: AppCompatActivity) {
        activity.lifecycleScope.launch(block = HistoryFragment(activity))
    }
}
