/*
 * Wraps a continuation so only the first resume passes a value through and the reference is then
 * cleared. Later calls print a ContinuationException stack trace. Synchronisation stops two
 * callers both resuming.
 */
package org.torrinix.ai.chat.helpers

import kotlin.coroutines.Continuation

class OnceResumeContinuation<T>(
    private var continuation: Continuation<T>?,
) {
    @Synchronized
    fun resume(value: T) {
        continuation.let { current ->
            if (current == null) {
                ContinuationException("The resume has already been called").printStackTrace()
            } else {
                current.resumeWith(Result.success(value))
                continuation = null
            }
        }
    }

    class ContinuationException(message: String) : Exception(message)
}
