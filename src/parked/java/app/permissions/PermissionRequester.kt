/*
 * Suspends until a runtime permission is resolved. It returns GRANTED at once if the permission is
 * already held. Otherwise it shows a PermissionFragment carrying that single permission and
 * returns the result of the fragment's awaitPermissions.
 */
package app.permissions

import android.content.pm.PackageManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import analytics.AnalyticsInitializer
import coroutines.lifecycle.awaitState2
import permissions.PermissionFragment

suspend fun requestPermission(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    permission: String
): GrantedResult {
    val context = AnalyticsInitializer.context()
    if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
        return GrantedResult.GRANTED
    }
    val fragment = PermissionFragment().apply {
        val value = arrayOf(permission)
        pendingPermissions = value
    }
    // The dialog can only be shown once the fragment manager's state is no longer saved.
    if (fragmentManager.isStateSaved) {
        lifecycle.awaitState2(Lifecycle.State.RESUMED)
    }
    // show commits a fragment transaction, which is why the state check above must run before it.
    fragment.show(fragmentManager, null)
    return fragment.awaitPermissions()
}
