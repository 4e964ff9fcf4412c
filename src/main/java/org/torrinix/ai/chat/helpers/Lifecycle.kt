/*
 * Runs a block once when a lifecycle reaches destroy or resume. If the lifecycle is already in
 * that state, the block runs immediately; otherwise a one-shot observer fires it later.
 */
package org.torrinix.ai.chat.helpers

import androidx.lifecycle.Lifecycle

/**
 * Checking currentState first matters because a DESTROYED lifecycle will never emit ON_DESTROY
 * again.
 */
fun Lifecycle.invokeOnDestroy(block: () -> Unit) {
    if (currentState == Lifecycle.State.DESTROYED) {
        block()
    } else {
        addObserver(
            OneShotLifecycleObserver(Lifecycle.Event.ON_DESTROY, block)
        )
    }
}

fun Lifecycle.invokeOnResume(block: () -> Unit) {
    if (currentState == Lifecycle.State.RESUMED) {
        block()
    } else {
        addObserver(
            OneShotLifecycleObserver(Lifecycle.Event.ON_RESUME, block)
        )
    }
}
