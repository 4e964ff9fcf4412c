/*
 * Runs init's block once until appCreated resets the flag. compareAndSet keeps two concurrent
 * callers from both running it.
 */
package org.torrinix.ai.chat.helpers

import java.util.concurrent.atomic.AtomicBoolean

object AppInitializer {
    private var isInitialized = AtomicBoolean(false)

    fun appCreated() {
        isInitialized.set(false)
    }

    fun init(block: () -> Unit) {
        if (isInitialized.compareAndSet(false, true)) {
            block()
        }
    }
}
