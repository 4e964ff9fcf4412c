// Stand-in for the Splitties "resources" module (not served by the registries here):
// only the members this app calls.
package splitties.resources

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)
