/*
 * Ties a local broadcast receiver for one action to a lifecycle. It registers when the owner
 * reaches onCreate and unregisters at onDestroy, passing each matching Intent to the observer
 * callback. The secondary constructors take the context and lifecycle from an activity or a
 * fragment.
 */
package org.torrinix.ai.chat.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class BroadcastObserver(
    context: Context,
    lifecycle: Lifecycle,
    key: String,
    observer: (Intent) -> Unit
) {
    private val intentFilter = IntentFilter(key)
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // The filter already limits the action; this check also drops null intents before the
            // callback runs.
            if (intent != null && intent.action == key) {
                observer(intent)
            }
        }
    }

    constructor(activity: AppCompatActivity, key: String, observer: (Intent) -> Unit)
            : this(activity, activity.lifecycle, key, observer)

    /**
     * requireContext throws unless the fragment is attached, so this constructor needs an attached
     * fragment.
     */
    constructor(fragment: Fragment, key: String, observer: (Intent) -> Unit)
            : this(fragment.requireContext(), fragment.lifecycle, key, observer)

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Adding an observer to a lifecycle that is already past CREATED replays onCreate, so
            // registration still happens when this object is constructed late.
            override fun onCreate(owner: LifecycleOwner) {
                LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
                // Removing itself after unregistering releases the lifecycle's hold on this
                // observer and its receiver.
                lifecycle.removeObserver(this)
            }
        })
    }

}
