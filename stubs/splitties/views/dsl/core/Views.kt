// Stand-in for the Splitties "views-dsl" module (not served by the registries here):
// only the members this app calls.
package splitties.views.dsl.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

const val wrapContent = ViewGroup.LayoutParams.WRAP_CONTENT

inline fun Context.frameLayout(init: FrameLayout.() -> Unit = {}) = FrameLayout(this).apply(init)

inline fun View.linearLayout(init: LinearLayout.() -> Unit = {}) = LinearLayout(context).apply(init)

inline fun View.textView(init: TextView.() -> Unit = {}) = TextView(context).apply(init)

fun <V : View> ViewGroup.add(view: V, lp: ViewGroup.LayoutParams): V = view.also { addView(it, lp) }

/**
 * Unlike Splitties, whose version also takes a gravity argument, this stub sets only width and
 * height; any gravity must be set in init.
 */
inline fun FrameLayout.lParams(
    width: Int = wrapContent,
    height: Int = wrapContent,
    init: FrameLayout.LayoutParams.() -> Unit = {},
) = FrameLayout.LayoutParams(width, height).apply(init)

inline fun LinearLayout.lParams(
    width: Int = wrapContent,
    height: Int = wrapContent,
    init: LinearLayout.LayoutParams.() -> Unit = {},
) = LinearLayout.LayoutParams(width, height).apply(init)
