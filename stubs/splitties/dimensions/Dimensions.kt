// Stand-in for the Splitties "dimensions" module (not served by the registries here):
// only the members this app calls.
package splitties.dimensions

import android.content.Context
import android.view.View

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun View.dip(value: Int): Int = context.dip(value)
