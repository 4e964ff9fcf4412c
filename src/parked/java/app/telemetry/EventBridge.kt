/*
 * Lets one class play many callback and operation roles, chosen by the integer kind, with target
 * holding the object each role works on. Each constructor sets kind and either builds target or
 * stores it. Most methods cast target to the type their role expects, so a call that does not
 * match the kind can fail with a ClassCastException. Some roles forward results: Retrofit
 * responses, latencies, analytics errors and breadcrumb events. Others write binder parcels for
 * remote services or register listeners, and the companion turns an event bundle into JSON for
 * breadcrumb messages.
 */
package app.telemetry

import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.Window
import android.view.View
import app.accessibility.Api26NodeProvider
import app.accessibility.LegacyNodeProvider
import app.accessibility.NodeInfo
import app.await.AwaitingCall
import app.crash.breadcrumbs.BreadcrumbProvider
import app.crash.events.AnalyticsEventSink
import app.crash.log.BreadcrumbWriter
import app.crash.log.LogWriteTask
import app.events.MeasurementEventListener
import app.gms.api.RemoteOperation
import app.gms.parcel.ParcelWriter
import app.gms.telemetry.TelemetryClient
import app.gms.telemetry.TelemetryServiceProxy
import app.measure.EventRecorder
import app.measure.MeasurementListener
import app.measure.MeasurementReporter
import app.measure.UploadController
import app.measure.ViewAnchor
import app.outcome.FailureFactory
import app.state.EmptyStateRecord
import app.state.StateRecord
import app.tasks.TaskCompletion
import app.tasks.TaskResult
import app.threading.ThreadIds
import app.window.InsetsControllerApi26
import app.window.InsetsControllerApi30
import app.window.InsetsControllerApi35
import app.window.InsetsControllerBase
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.internal.ads.jo0
import com.google.android.gms.internal.measurement.e1_2
import com.google.android.gms.internal.measurement.h1_2
import com.google.android.gms.internal.measurement.v0_2
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import moduleinstall.ModuleInstallClient
import moduleinstall.ModuleInstallListenerStub
import moduleinstall.ModuleInstallServiceProxy
import moduleinstall.ModuleInstallSession
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.i

open class EventBridge : jo0, AnalyticsEventSink, BreadcrumbProvider, Callback<Any?>, RemoteOperation, MeasurementListener, MeasurementReporter {

    // Selects which of the bridged roles this instance plays and how target is interpreted.
    val kind: Int
    /**
     * Role-specific object whose type depends on kind and on which constructor ran;
     * registerBreadcrumbWriter replaces it after construction.
     */
    var target: Any? = null

    /**
     * Builds a fresh target for some kinds: 6 gets a concurrent map and 13 an atomic reference
     * starting at EmptyStateRecord.DEFAULT. 16 gets a node provider, 19 a nested kind-20 bridge
     * and 20 a TaskResult. Any other kind leaves target null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                val map = ConcurrentHashMap<Any?, Any?>()
                val counter = java.util.concurrent.atomic.AtomicInteger(0)
                target = map
            }
            13 -> {
                val reference = java.util.concurrent.atomic.AtomicReference<EmptyStateRecord>(EmptyStateRecord.DEFAULT)
                target = reference
            }
            19 -> {
                // The nested bridge owns the TaskResult that completePendingTask reaches through
                // two levels of target.
                val value = EventBridge(20)
                target = value
            }
            16 -> {
                // Provider choice depends on SDK level: 26 and above gets the API 26 provider,
                // lower levels the legacy one, and both receive this bridge.
                if (Build.VERSION.SDK_INT >= 26) {
                    target = Api26NodeProvider(this)
                } else {
                    target = LegacyNodeProvider(this)
                }
            }
            20 -> {
                target = TaskResult()
            }
        }
    }

    /**
     * Stores target as given, with no check that its type suits the kind.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 15 wraps the window and an anchor for the view in an insets controller picked by SDK
     * level: 35 and above, 30 to 34, 26 to 29, or the base one below 26. On SDK 33, for example,
     * the API 30 controller is used.
     */
    constructor(window: Window?, view: View?) {
        kind = 15
        val desc = ViewAnchor(view)
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 35) {
            target = InsetsControllerApi35(window, desc)
        } else if (sdk >= 30) {
            target = InsetsControllerApi30(window, desc)
        } else if (sdk >= 26) {
            target = InsetsControllerApi26(window, desc)
        } else {
            target = InsetsControllerBase(window, desc)
        }
    }

    /**
     * Kind 0 targets the telemetry session whose metrics d and e record into.
     */
    constructor(session: TelemetrySession) {
        kind = 0
        target = session ?: throw NullPointerException()
    }

    /**
     * Kind 7 keeps only the listener stub, which execute later writes as the second binder of the
     * install request.
     */
    constructor(client: ModuleInstallSession, listener: ModuleInstallListenerStub) {
        kind = 7
        target = listener
    }

    /**
     * Kind 11 targets the event recorder that reportError logs into.
     */
    constructor(recorder: EventRecorder) {
        kind = 11
        target = recorder ?: throw NullPointerException()
    }

    /**
     * Accepts only a null or empty origin; any other origin throws IllegalStateException before
     * anything is logged. The bundle is then logged as an "_err" event with origin "auto" and the
     * current wall-clock time.
     */
    override fun reportError(origin: String?, name: String?, bundle: Bundle?) {
        val empty = TextUtils.isEmpty(origin)
        val recorder = target as EventRecorder
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        recorder.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis())
    }

    /**
     * Replaces target with the writer, so onEvent has somewhere to send events; a null writer
     * turns onEvent into a no-op. The debug line is written only if the tag is loggable at level 3
     * (DEBUG).
     */
    override fun registerBreadcrumbWriter(callback: BreadcrumbWriter?) {
        target = callback
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Forwards the raw result of a network call, unchanged, to the upload controller in target.
     */
    override fun onNetworkResult(
        url: String?,
        status: Int,
        error: IOException?,
        body: ByteArray?,
        headers: Map<*, *>?
    ) {
        (target as UploadController).handleNetworkResult(url, status, error, body, headers)
    }

    /**
     * Records latency as the milliseconds elapsed since startTime, filed under the given code. For
     * example, a start at 1000 and a current time of 1250 give 250.
     */
    override fun d(code: Int, startTime: Long) {
        val elapsed = System.currentTimeMillis() - startTime
        (target as TelemetrySession).metrics.recordLatency(code, elapsed)
    }

    /**
     * Works out elapsed time the same way as d but records it as an error with the message,
     * passing null for the two other fields.
     */
    override fun e(code: Int, startTime: Long, message: String?) {
        val elapsed = System.currentTimeMillis() - startTime
        (target as TelemetrySession).metrics.recordError(code, elapsed, null, null, message)
    }

    /**
     * Turns an analytics event into a breadcrumb line: the prefix followed by the event JSON. The
     * line is timestamped relative to the controller's start time and handed to its background
     * worker instead of being written on the calling thread. A JSONException is logged and the
     * event is dropped. A null bundle is not caught here, so its NullPointerException from
     * toEventJson reaches the caller.
     */
    override fun onEvent(bundle: Bundle?, str: String?) {
        val callback: BreadcrumbWriter? = target as BreadcrumbWriter?
        if (callback == null) return
        try {
            val prefix = "\$A\$:"
            val json = toEventJson(bundle, str)
            val message = "$prefix$json"
            val controller = callback.controller
            val elapsed = System.currentTimeMillis() - controller.startTime
            controller.workers.backgroundWorker.submit(LogWriteTask(
                controller, elapsed, message, 0
            ))
        } catch (e: JSONException) {
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
        }
    }

    /**
     * Meant for kind 19: target is the nested kind-20 bridge, whose TaskResult is completed with
     * null.
     */
    fun completePendingTask() {
        ((target as EventBridge).target as TaskResult).complete(null)
    }

    /**
     * Default accessibility node callback; together with findFocus and performAction it returns
     * null or false unless a subclass overrides it.
     */
    open fun createNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    open fun findFocus(focus: Int): NodeInfo? {
        return null
    }

    /**
     * Kind 2 completes the i target with the response; every other kind hands the response to an
     * AwaitingCall.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (kind != 2) {
            val value = (target as AwaitingCall)
            value.deliver(response)
        } else {
            @Suppress("UNCHECKED_CAST")
            val value = (target as i<Any?>)
            value.complete(response)
        }
    }

    /**
     * Mirrors onResponse: kind 2 completes exceptionally with the raw throwable, and other kinds
     * deliver the result of FailureFactory.create for it.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        if (kind != 2) {
            val value = (target as AwaitingCall)
            val error = FailureFactory.create(t)
            value.deliver(error)
        } else {
            @Suppress("UNCHECKED_CAST")
            val value = (target as i<Any?>)
            value.completeExceptionally(t)
        }
    }

    /**
     * Kind 4 sends the stored TelemetryData; every other kind is handled as a module-install
     * request, so for unrelated kinds the cast to ModuleInstallClient fails.
     */
    override fun execute(client: Any?, completion: Any?) {
        when (kind) {
            4 -> {
                val telemetryClient = client as TelemetryClient
                val taskCompletion = completion as TaskCompletion
                val proxy = telemetryClient.requireService() as TelemetryServiceProxy
                val parcel = Parcel.obtain()
                // The interface token goes first so the receiving side can match the parcel to its
                // interface; the data follows it.
                parcel.writeInterfaceToken(proxy.c)
                ParcelWriter.writeParcelable(parcel, target as TelemetryData?)
                try {
                    // Transaction code 1 with flag 1, IBinder.FLAG_ONEWAY, so no reply parcel is
                    // passed and the call does not wait for one. The parcel is recycled even if
                    // transact throws, and the task completes with null only after transact
                    // returns.
                    proxy.b.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                taskCompletion.setResult(null)
            }
            else -> {
                val installClient = client as ModuleInstallClient
                val taskCompletion = completion as TaskCompletion
                // A fresh stub wraps the completion and is written before the stored kind-7
                // listener stub; the order of the two binders is part of the parcel layout.
                val stub = ModuleInstallListenerStub(taskCompletion)
                val proxy = installClient.requireService() as ModuleInstallServiceProxy
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(proxy.c)
                ParcelWriter.writeBinder(parcel, stub)
                ParcelWriter.writeBinder(parcel, target as ModuleInstallListenerStub?)
                proxy.P(parcel, 6)
            }
        }
    }

    fun verifyState() {
        if (Thread.currentThread().getId() != ThreadIds.mainThreadId) {
            val state = (target as AtomicReference<*>).get() as StateRecord
        }
    }

    open fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Registers a listener only once. Under a lock on the pair list, it returns early if any
     * pair's first element equals the listener; otherwise it stores the listener paired with a new
     * e1_2 built from it. Because synchronized is inline, that early return leaves the whole
     * method.
     */
    fun registerEventListener(listener: MeasurementEventListener?) {
        val measurement: com.google.android.gms.internal.measurement.h1_2 = target as h1_2
        val rawList = measurement.c
        val wrapper = synchronized(rawList) {
            for (i in 0 until rawList.size) {
                if (listener!! == (rawList[i] as Pair<*, *>).first) {
                    android.util.Log.w("FA", "OnEventListener already registered.")
                    return
                }
            }
            val created: com.google.android.gms.internal.measurement.e1_2 =
                com.google.android.gms.internal.measurement.e1_2(listener)
            rawList.add(Pair<MeasurementEventListener?, e1_2>(listener, created))
            created
        }
        if (measurement.f != null) {
            try {
                measurement.f.registerOnMeasurementEventListener(wrapper)
                // A successful direct registration ends here. Any of the caught exceptions is
                // logged and falls through to the final call.
                return
            } catch (ex: RemoteException) {
                android.util.Log.w(
                    "FA",
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (ex: BadParcelableException) {
                android.util.Log.w(
                    "FA",
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (ex: IllegalArgumentException) {
                android.util.Log.w(
                    "FA",
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (ex: IllegalStateException) {
                android.util.Log.w(
                    "FA",
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (ex: NetworkOnMainThreadException) {
                android.util.Log.w(
                    "FA",
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (ex: NullPointerException) {
                android.util.Log.w(
                    "FA",
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (ex: SecurityException) {
                android.util.Log.w(
                    "FA",
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (ex: UnsupportedOperationException) {
                android.util.Log.w(
                    "FA",
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            }
        }
        // Reached when no service is set or the direct registration threw; the log text describes
        // this path as a retry on another thread.
        measurement.c(v0_2(measurement, wrapper))
    }

    companion object {
        /**
         * Builds a JSON object with the event name and a nested object holding every bundle entry.
         * For example, name "x" and bundle {a=1} give {"name":"x","parameters":{"a":1}}. A null
         * bundle throws NullPointerException. Values that JSONObject rejects throw JSONException,
         * which onEvent catches.
         */
        fun toEventJson(bundle: Bundle?, str: String?): String {
            val `object` = JSONObject()
            val params = JSONObject()
            val keys = bundle!!.keySet()
            for (key in keys) {
                val value = bundle.get(key)
                params.put(key, value)
            }
            `object`.put("name", str)
            `object`.put("parameters", params)
            val json = `object`.toString()
            return json
        }
    }
}
