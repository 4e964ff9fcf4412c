// Stand-in for the Splitties "toast" module (not served by the registries here):
// only the members this app calls.
package splitties.toast

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import splitties.init.appCtx

fun Context.toast(@StringRes msgResId: Int) = Toast.makeText(this, msgResId, Toast.LENGTH_SHORT).show()

fun Context.toast(msg: CharSequence) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

fun Fragment.toast(@StringRes msgResId: Int) = (context ?: appCtx).toast(msgResId)

fun Fragment.toast(msg: CharSequence) = (context ?: appCtx).toast(msg)
