/*
 * Holds a dispatcher backed by a Handler on the main looper that is created asynchronous where
 * possible; the dispatcher is null if creating it throws.
 */
package app.util.thread2

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {

    val dispatcher = runCatching { HandlerDispatcher(createHandler(Looper.getMainLooper())) }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    @Throws(Throwable::class)
    fun createHandler(looper: Looper): Handler {
        // On API 28 and later, this calls Handler.createAsync by reflection. Below that, it uses
        // the three-argument constructor with async set to true, or a plain Handler if that
        // constructor is absent.
        return if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            try {
                val ctor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE
                )
                ctor.newInstance(looper, null, true)
            } catch (nse: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }
}
