/*
 * Checks whether an on-demand module is available and installs it through a module-install client,
 * with the ocrAvailable2 preference short-circuiting both paths. Each suspending method wraps one
 * client task and resumes with its response or throws its failure. installModuleIfNeeded starts a
 * background availability check only while the flag is unset.
 */
package app.speech

import com.google.android.gms.common.Feature
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import java.util.Arrays

import app.bitmap.AppPreferences
import app.coroutines.ContinuationResumer
import app.di.factories.BaseApplication
import app.util.ActionFunction

import n7.h9_2
import n7.v8_2

import retrofit2.v_2

class TextRecognizerHelper(
    context: BaseApplication,
    private val prefManager: AppPreferences
) {
    private val moduleInstallClient = u6.i(context, u6.i.j, n6.b_2.k0, n6.d_2.c)
    private val featureState: xb.d_2 = v8_2.a(yb.a_2.c)

    suspend fun checkModuleAvailability(): Any? {
        // With the flag set, no request is made and MainFragment.Present is returned.
        if (prefManager.ocrAvailable2) {
            return MainFragment.Present
        }
        return suspendCancellableCoroutine<Any?> { continuation ->
            val resumer = ContinuationResumer(continuation)
            val apis = arrayOf<n6.i>(featureState)
            q6.z_2.i(apis[0], "Requested API must not be null.")
            val request = ApiFeatureRequest.c0(Arrays.asList(*apis), false)
            // An empty feature list completes at once as available without a client call.
            val task = if (request.a.isEmpty()) {
                h9_2.e(ModuleAvailabilityResponse(0, true))
            } else {
                val call = g8.c_2()
                call.c = true
                call.b = 0
                call.e = arrayOf<Feature>(g7.d_2.a)
                call.b = 27301
                call.c = false
                call.d = v_2(moduleInstallClient, request)
                moduleInstallClient.c(0, call.b())
            }
            // Success resumes with the response; failure makes the suspended call throw that
            // exception.
            task.d(z7.h_2.a) { response -> resumer.resume(response) }
            task.k { e -> resumer.resumeWithException(e) }
        }
    }


    fun installModuleIfNeeded() {
        if (!prefManager.ocrAvailable2) {
            // Runs in a fresh scope that no caller cancels, and runCatching drops both the result
            // and any exception.
            CoroutineScope(Dispatchers.IO).launch {
                runCatching { checkModuleAvailability() }
            }
        }
    }


    /**
     * Returns true with the flag set, otherwise the install task's response; coroutineScope gives
     * the listener a scope that ends with this call.
     */
    suspend fun installModule(actionFunction: ActionFunction): Any? {
        if (prefManager.ocrAvailable2) {
            return true
        }
        return coroutineScope {
            val apis = ArrayList<n6.i>()
            apis.add(featureState)
            val listener = ModuleInstallListener(this, this@TextRecognizerHelper, actionFunction)
            val request = t6.a_2(apis, listener)
            suspendCancellableCoroutine<Any?> { continuation ->
                val resumer = ContinuationResumer(continuation)
                val task = moduleInstallClient.e(request)
                task.d(z7.h_2.a) { response -> resumer.resume(response) }
                task.k { e -> resumer.resumeWithException(e) }
            }
        }
    }
}
