/*
 * One class plays several roles, chosen by type, and reuses payload, target, value and posted
 * differently in each. Types 0 and 4 throttle sheet updates by posting a payload on the next
 * animation frame. Type 1 keeps a message with its SpannableString and text colour for adding link
 * spans. Type 3 carries features, a flag and a priority, and is built by getTask. Type 2 sets
 * nothing else.
 */
package app.ui

import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.o0_2
import androidx.fragment.app.s_2
import app.bitmap.LinkSpan2
import com.google.android.gms.common.Feature
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import java.lang.ref.Reference
import o6.j
import org.calmebex.ai.chat.R
import pd.a_2
import q6.z_2

class TextSpanTask {

    // Set by each constructor; selects which role this instance plays.
    val type: Int

    var posted: Boolean = false

    var payload: Any? = null
    var target: Any? = null

    var value: Int = 0

    constructor(def: TextSpanTask, exclude: Array<Feature>?, includeEverything: Boolean, priority: Int) {
        type = 3
        target = def
        payload = exclude
        // posted is true only when features are given and includeEverything is set.
        posted = exclude != null && includeEverything
        value = priority
    }

    constructor(behavior: BottomSheetBehavior<*>) {
        type = 0
        this.target = behavior
        this.payload = o0_2(16, this)
    }

    constructor(behavior: SideSheetBehavior<*>) {
        type = 4
        this.target = behavior
        this.payload = s_2(25, this)
    }

    constructor(tv: TextView, msg: String) {
        type = 1
        payload = msg
        target = SpannableString(msg)
        // For type 1, value holds the colour resolved from the theme at construction.
        value = tv.context.getColor(R.color.text_color_prim)
        posted = true
    }

    constructor() {
        type = 2
    }

    fun linkText(linkText: String, onClick: a_2) {
        val text = payload as String
        // Only the first occurrence is linked. Example: text "Tap here", link "here" gives start 4
        // and end 8, which equals the length, so the span covers index 4 to 8. If the link is
        // absent, start is -1 and nothing is set.
        val start = text.indexOf(linkText)
        val end = start + linkText.length
        if (!text.isBlank() && start >= 0 && end <= text.length) {
            (target as SpannableString).setSpan(
                LinkSpan2(onClick, this),
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }

    fun getTask(): TextSpanTask {
        // z_2.a gets the message and whether payload is a non-null j.
        z_2.a("execute parameter required", (payload as j?) != null)
        // The new type-3 task takes target as its features, posted as its flag and value as its
        // priority.
        return TextSpanTask(this, target as Array<Feature>?, posted, value)
    }

    fun scheduleUpdate(i2: Int) {
        var obj: Reference<*>?
        when (type) {
            0 -> {
                // An update applies only while the sheet's referenced view still exists.
                obj = (target as BottomSheetBehavior<*>).U
                if (obj != null && obj.get() != null) {
                    // value is overwritten on every call, so the posted payload sees the latest
                    // value.
                    value = i2
                    if (!posted) {
                        ((target as BottomSheetBehavior<*>)
                            .U.get() as View).postOnAnimation((payload as o0_2))
                        // Once posted is set, later calls here only update value and post nothing
                        // more.
                        posted = true
                    }
                }
            }

            else -> {
                // This branch expects a SideSheetBehavior target, so it fits type 4; types 1, 2
                // and 3 fail the cast.
                obj = (target as SideSheetBehavior<*>).p
                if (obj != null && obj.get() != null) {
                    value = i2
                    if (!posted) {
                        ((target as SideSheetBehavior<*>)
                            .p.get() as View).postOnAnimation((payload as s_2))
                        posted = true
                    }
                }
            }
        }
    }
}
