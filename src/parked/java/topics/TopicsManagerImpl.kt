/*
 * Wraps topicsManager.a as a future: each getTopicsAsync call starts a new coroutine on the main
 * dispatcher and passes its Deferred to FutureUtils.toFuture.
 */
package topics

import app.analytics.FutureUtils
import app.analytics.TopicsBase
import b2.b_2
import b2.f_2
import d9.d_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class TopicsManagerImpl constructor(val topicsManager: f_2) : TopicsBase() {

    override fun getTopicsAsync(request: b_2): d_2 {
        return FutureUtils.toFuture(CoroutineScope(Dispatchers.Main).async {
            topicsManager.a(request)
        })
    }
}
