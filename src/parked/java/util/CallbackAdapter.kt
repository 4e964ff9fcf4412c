/*
 * Holds one target object and adapts it to several callback interfaces, each method casting target
 * to the one type it needs. The constructor used fixes what target is, so only the matching
 * methods can run; any other casts fail with ClassCastException. Roles include a latch counted
 * down by task callbacks, a measurement event logger, a module-install status listener that
 * reports progress, an ad overlay event router, and a remote module-install request builder.
 */
package util

import adsconfig.AdsClientConfig
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.view.accessibility.AccessibilityNodeInfo
import api.ListenerTag
import api.RemoteInvocation
import app.speech.HistoryFragment
import com.android.billingclient.api.g0_2
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest
import com.google.android.gms.internal.ads.ct
import com.google.android.gms.internal.ads.q8_2
import com.google.android.gms.internal.ads.sp0
import com.google.android.gms.internal.ads.xg_2
import com.google.android.gms.internal.ads.zzaqm
import common.ArgumentChecks
import events.LogEventRunnable
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.regex.Matcher
import kotlinx.coroutines.isActive
import measurement.EventLogger
import measurement.MeasurementHost
import measurement.MeasurementRuntime
import moduleinstall.ModuleInstallApiClient
import moduleinstall.ModuleInstallServiceClient
import moduleinstall.ModuleInstallServiceProxy
import moduleinstall.StatusCallbackAdapter
import parcelutil.ParcelWriter
import permissions.PermissionStore
import retrofit2.v_2
import support.ContextHelper
import tasks.CancelCallback
import tasks.FailureCallback
import tasks.SuccessCallback
import tasks.TaskResultSource

class CallbackAdapter : q8_2, RemoteInvocation, EventLogger, SuccessCallback, FailureCallback,
    CancelCallback {
    val target: Any

    /**
     * Modes 0, 1 and unknown values store an empty HashMap; mode 11 stores a one-count latch,
     * which countDown, onSuccess and onFailure need.
     */
    constructor(mode: Int) : this(
        when (mode) {
            0 -> HashMap<Any, Any>()
            1 -> HashMap<Any, Any>()
            10 -> v_2(12, PermissionStore.DEFAULT)
            11 -> CountDownLatch(1)
            else -> HashMap<Any, Any>()
        }
    )

    constructor(context: Context) : this(
        ContextHelper(
            context,
            4
        )
    )

    constructor(listener: g0_2) : this(target = listener)

    /**
     * Only the request is kept; the api argument is ignored.
     */
    constructor(api: ModuleInstallApiClient, request: ApiFeatureRequest) : this(target = request)

    constructor(temp: MeasurementHost) : this(target = temp)

    /**
     * The pattern argument is ignored.
     */
    constructor(matcher: Matcher, pattern: String) : this(target = matcher)

    constructor(target: Any) {
        this.target = target
    }

    companion object {
        @JvmStatic
        fun obtainCollectionItemInfo(
            selected: Boolean,
            rowIndex: Int,
            rowSpan: Int,
            colIndex: Int,
            colSpan: Int
        ): CallbackAdapter {
            // The item is always created as not a heading; the adapter just wraps the resulting
            // info object.
            val info: AccessibilityNodeInfo.CollectionItemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(
                rowIndex,
                rowSpan,
                colIndex,
                colSpan,
                false,
                selected
            )
            return CallbackAdapter(info)
        }
    }

    /**
     * Needs target to be a MeasurementHost. An empty appId is never posted: it is logged through
     * the runtime's logger when a runtime exists, else silently dropped.
     */
    override fun logEvent(appId: String, name: String, bundle: Bundle) {
        val temp = target as MeasurementHost
        if (TextUtils.isEmpty(appId)) {
            val runtime = temp.runtime
            if (runtime != null) {
                val logger = runtime.logger
                MeasurementRuntime.checkInitialized(logger)
                logger.logChannel.log(name, "AppId not known when logging event")
                return
            }
            return
        }
        // Logging runs later on the host's scheduler, not on the caller's thread.
        temp.scheduler().post(LogEventRunnable(this, appId, name, bundle))
    }


    override fun countDown() {
        (target as CountDownLatch).countDown()
    }

    /**
     * Needs target to be a ModuleInstallStatusUpdate and obj to be the HistoryFragment that
     * registered this listener.
     */
    fun accept(obj: Any?) {
        val task = obj as HistoryFragment
        val update = target as ModuleInstallStatusUpdate
        val listener = task.installer
        if (task.scope.isActive) {
            val onProgress = task.onProgress
            val progress = update.f
            if (progress != null) {
                // Progress is a percentage, e.g. 30 downloaded of 120 total reports 25.
                onProgress.invoke((progress.downloaded * 100 / progress.total).toInt())
            }
            val sdkInt: Int =
                Build.VERSION.SDK_INT
            val state = update.b
            // States 7 and 5, or 13 on API 31 and later, end tracking: the listener is removed and
            // 100 is reported.
            if (state == 7 ||
                state == 5 ||
                sdkInt >= 31 && state == 13
            ) {
                // The tag must use the same object and type name as at registration for
                // unregistering to match.
                val simpleName = HistoryFragment::class.java.simpleName
                ArgumentChecks.checkNotEmpty(simpleName, "Listener type must not be empty")
                listener.client.unregisterListener(
                    ListenerTag(
                        task,
                        simpleName
                    )
                )
                onProgress.invoke(100)
            }
        } else {
            // Once the scope is no longer active, the listener is removed without reporting
            // progress.
            val simpleName = HistoryFragment::class.java.simpleName
            ArgumentChecks.checkNotEmpty(simpleName, "Listener type must not be empty")
            listener.client.unregisterListener(
                ListenerTag(
                    task,
                    simpleName
                )
            )
        }
    }

    /**
     * Needs target to be a g0_2 listener, and routes an overlay event code to a named event on it.
     */
    fun handleOverlayEvent(sp: sp0) {
        val listener = target as g0_2
        val adId = sp.b
        if (!TextUtils.isEmpty(adId)) {
            // The ad id is stored only when this config flag is false.
            if (!(AdsClientConfig.instance.flags.get(xg_2.Ib) as Boolean)) {
                listener.b = adId
            }
        }

        val code = sp.a
        when (code) {
            8152 -> listener.e("onLMDOverlayOpened", HashMap<String, String>())
            8153 -> listener.e(
                "onLMDOverlayClicked",
                HashMap<String, String>()
            )

            8155 -> listener.e("onLMDOverlayClose", HashMap<String, String>())
            // This code clears the listener's stored state instead of emitting an event.
            8157 -> {
                listener.b = null
                listener.c = null
                listener.a = false
            }

            // The three failure codes share one event, with the code passed as a string, e.g.
            // "8161".
            8160, 8161, 8162 -> {
                val args = HashMap<String, String>()
                args["error"] = code.toString()
                listener.e("onLMDOverlayFailedToOpen", args)
            }
        }
    }

    /**
     * Forwards the value unchanged to the wrapped ct.
     */
    override fun f(value: zzaqm) {
        (target as ct).d(value)
    }

    /**
     * Needs target to be an ApiFeatureRequest. Sends it to the remote module-install service, with
     * the task source wrapped in a callback binder so the reply can complete the task.
     */
    override fun onRequest(p: Any?, q: Any?) {
        val o = p as ModuleInstallServiceClient
        val n = q as TaskResultSource
        val intermediate = StatusCallbackAdapter(1, n)
        val moduleInstallService = o.getService() as ModuleInstallServiceProxy

        val request: ApiFeatureRequest = target as ApiFeatureRequest
        val obtain = Parcel.obtain()
        // Field order matters: interface token, callback binder, request, then a null binder, as
        // the remote side reads them in sequence.
        obtain.writeInterfaceToken(moduleInstallService.c)
        ParcelWriter.writeBinder(obtain, intermediate)
        ParcelWriter.writeParcelable(obtain, request)
        ParcelWriter.writeBinder(obtain, null)
        // Transaction code 2 selects the remote method to call.
        moduleInstallService.P(obtain, 2)
    }

    /**
     * Success and failure both just release the latch, so a waiting thread resumes either way.
     */
    override fun onFailure(exc: Exception?) {
        (this.target as CountDownLatch).countDown()
    }

    override fun onSuccess(obj: Any?) {
        (this.target as CountDownLatch).countDown()
    }
}
