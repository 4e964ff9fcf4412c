// Stand-in for the Splitties "views" module (not served by the registries here):
// only the members this app calls.
package splitties.views

import android.graphics.drawable.Drawable
import android.widget.TextView

/** Sets (or, with null, clears) the relative compound drawables, at their intrinsic sizes. */
fun TextView.setCompoundDrawables(
    start: Drawable? = null,
    top: Drawable? = null,
    end: Drawable? = null,
    bottom: Drawable? = null,
) = setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
