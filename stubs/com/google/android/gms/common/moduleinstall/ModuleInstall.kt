// Stand-in for play-services-base's module install API (the served AAR asks the Play services
// app, which this host lacks). A module counts as installed once an install request for it has
// completed on this device; that is kept in the SharedPreferences file "gms_moduleinstall"
// (key: the API's class name, e.g. com.google.mlkit.vision.text.TextRecognizer). The system
// property gms.modules.preinstalled=true makes every module count as installed, and
// gms.modules.installFails=true makes install requests fail.
package com.google.android.gms.common.moduleinstall

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.OptionalModuleApi
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

object ModuleInstall {
    const val PREFS_NAME = "gms_moduleinstall"

    @JvmStatic
    fun getClient(context: Context) = ModuleInstallClient(context.applicationContext)
}

class ModuleInstallClient internal constructor(private val context: Context) {
    private val listeners = mutableSetOf<InstallStatusListener>()
    private val prefs get() = context.getSharedPreferences(ModuleInstall.PREFS_NAME, Context.MODE_PRIVATE)

    private fun isInstalled(api: OptionalModuleApi) =
        System.getProperty("gms.modules.preinstalled") == "true" || prefs.getBoolean(api.javaClass.name, false)

    fun areModulesAvailable(vararg apis: OptionalModuleApi): Task<ModuleAvailabilityResponse> =
        Tasks.forResult(ModuleAvailabilityResponse(apis.all(::isInstalled)))

    /** Downloads the missing modules in [STEPS] progress updates on the main looper; completes after the last. */
    fun installModules(request: ModuleInstallRequest): Task<ModuleInstallResponse> {
        val missing = request.apis.filterNot(::isInstalled)
        if (missing.isEmpty()) return Tasks.forResult(ModuleInstallResponse(true))
        val source = TaskCompletionSource<ModuleInstallResponse>()
        val fails = System.getProperty("gms.modules.installFails") == "true"
        request.listener?.let { listeners.add(it) }
        val main = Handler(Looper.getMainLooper())
        for (step in 1..STEPS) main.postDelayed({
            val last = step == STEPS
            val state = when {
                !last -> ModuleInstallStatusUpdate.STATE_DOWNLOADING
                fails -> ModuleInstallStatusUpdate.STATE_FAILED
                else -> ModuleInstallStatusUpdate.STATE_COMPLETED
            }
            if (last && !fails) prefs.edit().apply { missing.forEach { putBoolean(it.javaClass.name, true) } }.apply()
            val progress = ModuleInstallStatusUpdate.ProgressInfo(DOWNLOAD_BYTES * step / STEPS, DOWNLOAD_BYTES)
            request.listener?.takeIf { it in listeners }?.onInstallStatusUpdated(ModuleInstallStatusUpdate(state, progress))
            if (last) {
                request.listener?.let { listeners.remove(it) }
                if (fails) source.setException(ApiException(Status(CommonStatusCodes.ERROR)))
                else source.setResult(ModuleInstallResponse(false))
            }
        }, STEP_MS * step)
        return source.task
    }

    fun unregisterListener(listener: InstallStatusListener): Task<Boolean> = Tasks.forResult(listeners.remove(listener))

    private companion object {
        const val STEPS = 5
        const val STEP_MS = 100L
        const val DOWNLOAD_BYTES = 5_000_000L
    }
}

class ModuleAvailabilityResponse(private val available: Boolean) {
    fun areModulesAvailable() = available
}

class ModuleInstallResponse(private val alreadyInstalled: Boolean) {
    fun areModulesAlreadyInstalled() = alreadyInstalled
}

fun interface InstallStatusListener {
    fun onInstallStatusUpdated(update: ModuleInstallStatusUpdate)
}

class ModuleInstallStatusUpdate(@InstallState val installState: Int, val progressInfo: ProgressInfo?) {

    class ProgressInfo(val bytesDownloaded: Long, val totalBytesToDownload: Long)

    @Retention(AnnotationRetention.SOURCE)
    annotation class InstallState

    companion object {
        // The codes of the Play services API (3 canceled, 4 completed and 5 failed end an install).
        const val STATE_DOWNLOADING = 2
        const val STATE_CANCELED = 3
        const val STATE_COMPLETED = 4
        const val STATE_FAILED = 5
    }
}

class ModuleInstallRequest private constructor(
    internal val apis: List<OptionalModuleApi>,
    internal val listener: InstallStatusListener?,
) {
    class Builder internal constructor() {
        private val apis = mutableListOf<OptionalModuleApi>()
        private var listener: InstallStatusListener? = null
        fun addApi(api: OptionalModuleApi) = apply { apis.add(api) }
        fun setListener(listener: InstallStatusListener) = apply { this.listener = listener }
        fun build() = ModuleInstallRequest(apis.toList(), listener)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
