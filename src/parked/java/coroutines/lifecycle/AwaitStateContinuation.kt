/*
 * Suspends the caller until a LifecycleAwaiter, registered for the target state, resumes it. The
 * observer is removed if the coroutine is cancelled, and an already destroyed lifecycle cancels
 * the calling scope instead.
 */
package coroutines.lifecycle

import androidx.lifecycle.a0_2
import androidx.lifecycle.q_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun CoroutineScope.awaitStateContinuation(
    lifecycle: a0_2,
    targetState: q_2,
): Unit =
    if (lifecycle.d == q_2.DESTROYED) {
        // The target state can no longer be reached, so cancel instead of suspending.
        cancel()
    } else {
        suspendCancellableCoroutine { cont ->
            val observer = LifecycleAwaiter(lifecycle, targetState, cont, 0)

            lifecycle.a(observer)

            cont.invokeOnCancellation {
                lifecycle.removeObserver(observer)
            }
        }
    }
