/*
 * Wraps a coroutine context as a closeable scope, so closing it cancels the context's job.
 */
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class CoroutineScopeHolder(override val coroutineContext: CoroutineContext) : AutoCloseable,
    CoroutineScope {

    override fun close() {
        // If the context has no Job element, close does nothing.
        coroutineContext[Job]?.cancel()
    }
}
