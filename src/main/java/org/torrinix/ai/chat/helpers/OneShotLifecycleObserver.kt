/*
 * Runs a block on the first occurrence of a target lifecycle event and then unregisters itself.
 */
package org.torrinix.ai.chat.helpers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class OneShotLifecycleObserver(
    private val targetEvent: Lifecycle.Event,
    private val block: () -> Unit
) : LifecycleEventObserver {
    private fun removeObserver(source: LifecycleOwner) {
        source.lifecycle.removeObserver(this)
    }

    @Override
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (targetEvent == event) {
            block()
            removeObserver(source)
            return
        }
        // Unregistering on ON_DESTROY when the target never came prevents the observer and its
        // block from outliving the lifecycle.
        if (event == Lifecycle.Event.ON_DESTROY) {
            removeObserver(source)
        }
    }
}
