/*
 * Holds a single property, permissionNames, a string array backed by ExtrasDelegate.DEFAULT.
 */
package permissions

import app.permissions.base.ExtrasDelegate
import app.permissions.base.PermissionStoreBase

object PermissionStore : PermissionStoreBase() {
    var permissionNames by ExtrasDelegate.DEFAULT<Array<out String>>()
}
