// Stand-in for the Splitties "resources" module (not served by the registries here):
// only the members this app calls.
package splitties.resources

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun Context.color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.colorSL(@ColorRes colorRes: Int): ColorStateList = ContextCompat.getColorStateList(this, colorRes)!!

fun Context.str(@StringRes stringResId: Int): String = getString(stringResId)

fun Context.str(@StringRes stringResId: Int, vararg formatArgs: Any): String = getString(stringResId, *formatArgs)
