/*
 * Serves as a single class whose behaviour depends on kind, and each constructor fixes that kind
 * and what holder, state and flag hold. With a Context and kind 0 (the form getInstance uses), it
 * builds a connectivity monitor whose holder wraps a ConnectivityManager supplier and a
 * NetworkStateListener, and registerCallback later registers it. With kind 1, c forwards URI
 * batches through a remote proxy and pings them, and t reports errors to that proxy. Other kinds
 * make c and t mark an sk0 and notify a wk0. getValue and setValue let it act as a Boolean
 * property delegate over SharedPreferences.
 */
package app.support

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Binder
import android.os.RemoteException
import android.util.Log
import androidx.lifecycle.u0_2
import com.google.android.gms.internal.ads.ce_2
import com.google.android.gms.internal.ads.hv0
import com.google.android.gms.internal.ads.k9_2
import com.google.android.gms.internal.ads.kb_2
import com.google.android.gms.internal.ads.kp
import com.google.android.gms.internal.ads.mp
import com.google.android.gms.internal.ads.q9_2
import com.google.android.gms.internal.ads.r9_2
import com.google.android.gms.internal.ads.sk0
import com.google.android.gms.internal.ads.wk0
import com.google.android.gms.internal.ads.xg_2
import component.ComponentHost
import flags.FlagRegistry
import handler.UriHandler
import logging.ErrorLog
import provider.ContextProvider
import supplier.ValueSupplier
import kotlin.reflect.KProperty

// The role of an instance (and the meaning of holder, state and flag) is chosen by kind
class MultiModeHolder : hv0<Any?> {

    /**
     * Only kind 1 takes the URI branch in c and t; every other value, including 0, 2, 3 and 5,
     * falls to the sk0/wk0 branch.
     */
    @JvmField
    val kind: Int
    @JvmField
    var flag: Boolean = false
    @JvmField
    var holder: Any? = null
    @JvmField
    val state: Any?

    constructor(kind: Int, holder: Any?, state: Any?, flag: Boolean) {
        this.kind = kind
        this.holder = holder
        this.state = state
        this.flag = flag
    }

    constructor(context: Context?, kind: Int) {
        this.kind = kind

        // Kind 3 gets only a lock object and leaves holder null. Any other kind gets the set that
        // registerCallback needs to be non-empty, plus the network-backed holder.
        when (kind) {
            3 -> {
                this.state = Any()
            }
            else -> {
                this.state = HashSet<Any>()
                val provider = ContextProvider(context, 3)
                val supplier = ValueSupplier(provider)
                val listener = NetworkStateListener(this)
                this.holder = com.android.billingclient.api.f_2(supplier, listener)
            }
        }
    }

    constructor(d: UriHandler, c: mp?, b: Boolean) {
        this.kind = 1
        this.holder = c
        this.flag = b
        this.state = d
    }

    constructor(k: k9_2) {
        this.kind = 2
        this.holder = k.B()
        this.flag = k.E()
        this.state = k.z()
        k.A()
    }

    constructor(h: ComponentHost?, switchFunction: u0_2?) {
        this.kind = 5
        this.holder = Any()
        this.state = ArrayList<Any>()
    }

    constructor(c: String) {
        this.kind = 2
        this.holder = c
        this.flag = false
        this.state = q9_2.z()
        val zza = r9_2.zza
    }

    companion object {

        /**
         * Volatile plus the second null check inside the lock stops two threads from each building
         * an instance and makes the published reference visible fully built.
         */
        @Volatile
        @JvmField
        var instance: MultiModeHolder? = null

        @JvmStatic
        fun getInstance(context: Context): MultiModeHolder? {
            if (instance == null) {
                synchronized(MultiModeHolder::class.java) {
                    if (instance == null) {
                        // The application context is kept, not the caller's context, because the
                        // singleton outlives any one caller.
                        instance = MultiModeHolder(context.applicationContext, 0)
                    }
                }
            }
            return instance
        }

        @JvmStatic
        fun release(o: MultiModeHolder) {
            // Locks on state, so state must be non-null or this throws. Clearing holder inside the
            // lock makes a repeated release a no-op.
            val lock = o.state
            synchronized(lock!!) {
                val client = o.holder as ce_2?
                if (client != null) {
                    client.disconnect()
                    o.holder = null
                    Binder.flushPendingCommands()
                }
            }
        }

    }

    operator fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        // An explicit key in state takes precedence over the property's name
        val key = this.state as String? ?: property.name
        val r = this.holder as SharedPreferences
        // flag is the default for a missing key. For example, with flag true and no stored key,
        // this returns true.
        return r.getBoolean(key, this.flag)
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        val edit = (this.holder as SharedPreferences).edit()
        val key = this.state as String? ?: property.name
        // apply commits in the background, but a later getValue on the same preferences already
        // sees the new value.
        edit.putBoolean(key, value).apply()
    }

    fun registerCallback() {
        // Runs only while no callback is registered and the set has entries. A failed attempt
        // leaves flag false, so the next call retries.
        if (!this.flag && (this.state as HashSet<*>).isNotEmpty()) {
            val c = this.holder as com.android.billingclient.api.f_2
            val supplier = c.d as ValueSupplier
            val activeNetwork = (supplier.get() as ConnectivityManager).activeNetwork
            var registered = false
            // Seeds the connected state from the current active network before any callback
            // arrives.
            c.b = activeNetwork != null
            try {
                (supplier.get() as ConnectivityManager).registerDefaultNetworkCallback(c.e as kb_2)
                registered = true
            } catch (ex: RuntimeException) {
                if (Log.isLoggable("ConnectivityMonitor", Log.WARN)) {
                    Log.w("ConnectivityMonitor", "Failed to register callback", ex)
                }
            }
            this.flag = registered
        }
    }

    override fun c(o: Any?) {
        when (this.kind) {
            1 -> {
                // Forwards the URIs to the remote callback, then pings them if enabled
                val i = o as List<Uri>
                val tracker = this.state as UriHandler
                try {
                    // At most one increment per batch: the loop breaks at the first URI that
                    // matches both filters.
                    for (uri in i) {
                        if (UriHandler.matches(uri, tracker.firstFilter, tracker.secondFilter)) {
                            tracker.matchCount.getAndIncrement()
                            break
                        }
                    }
                    val c = this.holder as kp
                    val parcel = c.I1()
                    parcel.writeTypedList(i)
                    // If this transaction throws, the method returns before any ping is sent.
                    c.U3(parcel, 1)
                } catch (e: RemoteException) {
                    ErrorLog.log("", e)
                    return
                }
                // Pinging needs either the tracker's pingEnabled or this holder's flag.
                if (!tracker.pingEnabled && !this.flag)
                    return

                for (uri in i) {
                    val z = UriHandler.matches(uri, tracker.firstFilter, tracker.secondFilter)
                    val pinger = tracker.pinger
                    try {
                        // A matching URI is pinged with parameterName set to "1". A non-matching
                        // URI is pinged unchanged, and only while flag A7 reads true. A
                        // RemoteException abandons the rest of the batch.
                        if (z) {
                            pinger.a(UriHandler.withParameter(uri, tracker.parameterName, "1").toString(), null, null, null)
                        } else {
                            val enabled = FlagRegistry.instance.flags.read(xg_2.A7) as Boolean
                            if (enabled) {
                                pinger.a(uri.toString(), null, null, null)
                            }
                        }
                    } catch (e: RemoteException) {
                        ErrorLog.log("", e)
                        return
                    }
                }
            }
            else -> {
                val it = this.state as sk0
                // Marks the sk0 as successful before handing it to the listener. listener.h()
                // follows only when flag is set.
                it.e(true)
                val listener = this.holder as wk0
                listener.a(it)
                if (this.flag)
                    listener.h()
            }
        }
    }

    override fun t(e: Throwable?) {
        when (this.kind) {
            1 -> {
                try {
                    val c = this.holder as mp
                    // A null throwable produces the text "Internal error: null". The text is sent
                    // with code 2, while results use code 1.
                    val message = "Internal error: " + e?.message
                    val proxy = c as kp
                    val parcel = proxy.I1()
                    parcel.writeString(message)
                    proxy.U3(parcel, 2)
                } catch (ex: RemoteException) {
                    ErrorLog.log("", ex)
                }
            }
            else -> {
                val it = this.state as sk0
                // When m() is false, the error is dropped and the listener is not called.
                if (it.m()) {
                    it.d(e)
                    it.e(false)
                    val listener = this.holder as wk0
                    listener.a(it)
                    if (this.flag) {
                        listener.h()
                    }
                }
            }
        }
    }
}
