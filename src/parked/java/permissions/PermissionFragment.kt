/*
 * Runs one runtime-permission request inside a fragment and hands back the outcome through a
 * CompletableDeferred. The caller sets pendingPermissions before the fragment is created; onCreate
 * then requests them, or removes the fragment at once if none were set. Results arrive in
 * onRequestPermissionsResult, or, when that result array is empty, through a fallback activity
 * whose array comes back in onActivityResult. Both routes end in handleGrantResults, which
 * completes resultDeferred. awaitPermissions suspends on the deferred and removes the fragment
 * however the wait ends.
 */
package permissions

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsInitializer
import app.permissions.DeniedResult
import app.permissions.GrantedResult
import app.permissions.PermissionResult
import coroutines.lifecycle.createJob2
import kotlinx.coroutines.CompletableDeferred
import splitties.permissions.internal.PermissionRequestFallbackActivity

class PermissionFragment : Fragment() {

    /**
     * The deferred's parent job is obtained from the fragment's lifecycle through createJob2.
     */
    val resultDeferred = CompletableDeferred<PermissionResult>(lifecycle.createJob2())
    var pendingPermissions: Array<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pendingPermissions?.let {
            requestPermissions(it, 1)
            return
        }
        removeFragment()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) = handleGrantResults(grantResults)

    suspend fun awaitPermissions(): PermissionResult {
        try {
            return resultDeferred.await()
        } finally {
            runCatching { removeFragment() }
        }
    }

    fun handleGrantResults(grantResults: IntArray) {
        // With no pendingPermissions the call returns at once and leaves resultDeferred
        // uncompleted.
        val pendingPermissions = pendingPermissions ?: return
        if (grantResults.isEmpty()) {
            // No results were delivered: ask again through the fallback activity.
            val intentSpec = PermissionRequestFallbackActivity.a.a
            val intent = Intent(AnalyticsInitializer.appContext(), PermissionRequestFallbackActivity::class.java)
            val extrasStore = intentSpec.b
            val extras = intent.extras ?: Bundle()
            try {
                // The store's current bundle is set only for this write and is reset to null in
                // finally, even if the write throws.
                extrasStore.setCurrentBundle(extras)
                extrasStore.permissionNames = pendingPermissions
            } finally {
                extrasStore.setCurrentBundle(null)
            }
            intent.replaceExtras(extras)
            startActivityForResult(intent, 1)
            return
        }
        // Only the first non-granted entry counts; for example, results [GRANTED, DENIED, DENIED]
        // give index 1, and the permission name is read from pendingPermissions at that same
        // index.
        var indexOfRejectedPermission = -1
        for (r in grantResults.indices) {
            if (grantResults[r] != PackageManager.PERMISSION_GRANTED) {
                indexOfRejectedPermission = r
                break
            }
        }
        try {
            val result = if (indexOfRejectedPermission == -1) {
                GrantedResult
            } else {
                val deniedPermission = pendingPermissions[indexOfRejectedPermission]
                if (shouldShowRequestPermissionRationale(deniedPermission)) DeniedResult()
                else DeniedResult()
            }
            resultDeferred.complete(result)
        } finally {
            // The fragment is removed even if building or completing the result throws.
            removeFragment()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The fallback activity must return an IntArray under "grantResult"; missing data or
        // extras throws here.
        handleGrantResults(checkNotNull(data).extras!!["grantResult"] as IntArray)
    }
}
