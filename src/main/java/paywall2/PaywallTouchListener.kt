/*
 * Marks a shared scrolling flag true on each touch and clears it two seconds after the latest
 * touch, keeping one timer coroutine in a shared reference.
 */
package paywall2

import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity3

class PaywallTouchListener(
    val scrollingFlag: Ref.BooleanRef,
    val scrollJob: Ref.ObjectRef<Job?>,
    val activity: PaywallActivity3
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        scrollingFlag.element = true
        // Cancelling the previous timer makes every new touch restart the two-second window.
        scrollJob.element?.cancel()
        scrollJob.element = activity.lifecycleScope.launch {
            delay(2000)
            scrollingFlag.element = false
        }
        return false // allow scroll to continue normally
    }
}
