/*
 * Checks for and installs the on-device Latin text recognition module through the Play services
 * module install client, and caches a positive result in PrefManager.ocrAvailable so later calls
 * return without asking the client again. checkModule and installModule each turn a callback-based
 * Task into a suspending result by resuming an OnceResumeContinuation from its success or failure
 * listener. init runs checkModule in the background, so the cached flag may already be set before
 * any caller needs it. installModule reports download percentage through a listener attached to
 * the request, while its Boolean result follows the install request task itself.
 */
package org.torrinix.ai.chat.textrec

import android.content.Context
import android.os.Build
import com.google.android.gms.common.moduleinstall.InstallStatusListener
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.torrinix.ai.chat.helpers.logAnalytic
import org.torrinix.ai.chat.helpers.logD
import org.torrinix.ai.chat.helpers.OnceResumeContinuation
import org.torrinix.ai.chat.helpers.PrefManager

@Singleton
class TextRecognizerHelper @Inject constructor(
    @ApplicationContext context: Context,
    private val prefManager: PrefManager
) {
    private val moduleInstallClient = ModuleInstall.getClient(context)
    /**
     * This recognizer is the optional module API passed to both areModulesAvailable and addApi, so
     * both calls refer to the same module.
     */
    private val client = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    /**
     * Failure means the availability query itself failed, unlike NotAvailable, where the query
     * succeeded but the module is absent.
     */
    enum class Availability {
        Present, NotAvailable, Failure
    }

    suspend fun checkModule(): Availability {
        // The flag is only ever set to true in this class, so once a check or install succeeds,
        // every later call returns Present at once.
        if (prefManager.ocrAvailable) {
            return Availability.Present
        }
        return suspendCancellableCoroutine { continuation ->
            val onceResumeContinuation = OnceResumeContinuation(continuation)
            moduleInstallClient
                .areModulesAvailable(client)
                .addOnSuccessListener { response: ModuleAvailabilityResponse ->
                    val availability =
                        if (response.areModulesAvailable()) {
                            Availability.Present
                        } else {
                            Availability.NotAvailable
                        }
                    if (availability == Availability.Present)
                        prefManager.ocrAvailable = true
                    if (availability == Availability.NotAvailable) {
                        // The manufacturer, model and SDK level identify the device in the
                        // analytics event logged for a missing module.
                        val deviceId = "${Build.MANUFACTURER} ${Build.MODEL} ${Build.VERSION.SDK_INT}"
                        logAnalytic("ocr_notavailable: $deviceId")
                    }
                    logD { "Text recognition availability check: $availability" }
                    onceResumeContinuation.resume(availability)
                }
                .addOnFailureListener {
                    // A failed query is not cached, so the next call asks the client again.
                    val availability = Availability.Failure
                    logD { "Text recognition availability check: $availability" }
                    onceResumeContinuation.resume(availability)
                }
        }
    }

    fun init() {
        if (prefManager.ocrAvailable) return
        // The scope is not kept, so the launched check cannot be cancelled. Its result matters
        // only through the flag it may set.
        CoroutineScope(Dispatchers.IO).launch { checkModule() }
    }


    suspend fun installModule(progressCallback: (Int) -> Unit): Boolean {
        if (prefManager.ocrAvailable) {
            return true
        }

        return coroutineScope {
            val listener: InstallStatusListener = object : InstallStatusListener {
                override fun onInstallStatusUpdated(update: ModuleInstallStatusUpdate) {

                    // isActive belongs to the enclosing coroutineScope. Once that scope is
                    // cancelled, the next update only unregisters the listener and stops progress
                    // reports.
                    if (isActive) {
                        update.progressInfo?.let {
                            val progress =
                                (it.bytesDownloaded * 100 / it.totalBytesToDownload).toInt()
                            progressCallback(progress)
                        }

                        // The callback receives 100 for every terminal state, but only a completed
                        // install sets the cached flag.
                        if (isTerminateState(update.installState)) {
                            if (update.installState == ModuleInstallStatusUpdate.STATE_COMPLETED)
                                prefManager.ocrAvailable = true
                            moduleInstallClient.unregisterListener(this)
                            progressCallback(100)
                        }
                    } else {
                        moduleInstallClient.unregisterListener(this)
                    }
                }

            }
            val moduleInstallRequest =
                ModuleInstallRequest.newBuilder()
                    .addApi(client)
                    .setListener(listener)
                    .build()

            // The caller suspends until the install request task finishes. Progress updates from
            // the listener can keep arriving while this waits, and also after it returns.
            suspendCancellableCoroutine { continuation ->
                val onceResumeContinuation = OnceResumeContinuation(continuation)

                moduleInstallClient
                    .installModules(moduleInstallRequest)
                    .addOnSuccessListener {
                        // Set only when the modules are already present, so later checks and
                        // installs return at once; a pending download sets it on completion.
                        if (it.areModulesAlreadyInstalled())
                            prefManager.ocrAvailable = true
                        logD { "Text recognition module installed" }
                        // True whether the modules were already present or have just been installed.
                        onceResumeContinuation.resume(true)
                    }
                    .addOnFailureListener {
                        logD { "Text recognition module install failed" }
                        it.printStackTrace()
                        // False covers only a failed install request, and the flag is left unset
                        // so a later call can retry.
                        onceResumeContinuation.resume(false)
                    }
            }
        }
    }

    // Install states after which no further progress updates are expected:
    // completed (4), failed (5) and canceled (3)
    private fun isTerminateState(@ModuleInstallStatusUpdate.InstallState state: Int) =
        state == ModuleInstallStatusUpdate.STATE_COMPLETED ||
                state == ModuleInstallStatusUpdate.STATE_FAILED ||
                state == ModuleInstallStatusUpdate.STATE_CANCELED
}
