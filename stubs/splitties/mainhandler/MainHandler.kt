// Stand-in for the Splitties "mainhandler" module (not served by the registries here):
// only the members this app calls.
package splitties.mainhandler

import android.os.Handler
import android.os.Looper

/** A Handler on the main thread's Looper. */
val mainHandler: Handler get() = Handler(Looper.getMainLooper())
