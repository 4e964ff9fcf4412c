/*
 * awaitState returns at once if the state is already reached; otherwise it suspends on the main
 * dispatcher through awaitStateContinuation. createJob returns a Job that is cancelled at once for
 * a destroyed lifecycle, and otherwise hands it to keepJobActiveWhile in a GlobalScope coroutine.
 */
package coroutines.lifecycle

import androidx.lifecycle.a0_2
import androidx.lifecycle.q_2
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun a0_2.awaitState(state: q_2) {
    require(state !== q_2.DESTROYED) {
        "DESTROYED is a terminal state that is forbidden for awaitState(…), to " +
            "avoid leaks."
    }

    if (d >= state) {
        return
    }

    // Main.immediate runs without a redispatch when already on the main thread.
    withContext(Dispatchers.Main.immediate) {
        awaitStateContinuation(this@awaitState, state)
    }
}

fun a0_2.createJob(): CompletableJob {
    val activeWhile = q_2.INITIALIZED
    require(activeWhile !== q_2.DESTROYED) {
        "DESTROYED is a terminal state that is forbidden for createJob(…), to " +
            "avoid leaks."
    }

    val job = Job()

    when (d) {
        q_2.DESTROYED -> job.cancel()

        else -> GlobalScope.launch(Dispatchers.Main) {
            keepJobActiveWhile(this@createJob, activeWhile, job)
        }
    }

    return job
}
