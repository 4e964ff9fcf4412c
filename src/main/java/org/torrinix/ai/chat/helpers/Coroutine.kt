/*
 * Suspends cancellably, handing the callback an OnceResumeContinuation wrapped around the raw
 * continuation.
 */
package org.torrinix.ai.chat.helpers

import kotlinx.coroutines.suspendCancellableCoroutine

suspend inline fun <T> safetySuspendCoroutine(crossinline block: (OnceResumeContinuation<T>) -> Unit): T =
    suspendCancellableCoroutine { continuation ->
        block(OnceResumeContinuation(continuation))
    }
