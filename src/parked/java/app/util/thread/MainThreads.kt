/*
 * Builds one handler on the main looper whose messages are asynchronous, using the public factory
 * on API 28 and later and a reflective hidden constructor before that.
 */
package app.util.thread

import android.os.Build
import android.os.Handler
import android.os.Looper
import app.util.looper.mainLooper

object MainThreads {
    @JvmField
    val mainHandler: Handler = if (Build.VERSION.SDK_INT >= 28) {
        Handler.createAsync(mainLooper)
    } else try {
        // Hidden constructor whose last parameter makes the handler async
        val constructor = Handler::class.java.getDeclaredConstructor(
            Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
        )
        constructor.newInstance(mainLooper, null, true)
    } catch (ignored: NoSuchMethodException) {
        // Only a missing constructor lands here, and this plain handler's messages are not
        // asynchronous.
        Handler(mainLooper)
    }
}
