/*
 * Answers whether the device counts as Android 12 or later, also accepting pre-release builds by
 * codename, and queries SDK extension versions once at load.
 */
package sdk

import android.os.Build
import extensions.SdkExtensionHelper
import java.util.Locale

object SdkCompat {
    // Reads the SDK extension versions when running on API 30 or later.
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensionHelper.getExtensionVersion(Build.VERSION_CODES.R)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensionHelper.getExtensionVersion(Build.VERSION_CODES.S)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensionHelper.getExtensionVersion(Build.VERSION_CODES.TIRAMISU)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensionHelper.getExtensionVersion(1000000)
        }
    }

    /**
     * Release API 31 or higher gives true, below 30 gives false, and only API 30 needs the
     * codename check.
     */
    fun isAtLeastAndroid12(): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 31) {
            return true
        }
        if (sdkInt < 30) {
            return false
        }
        // On an API 30 pre-release build, compare its codename with "S".
        val codename = Build.VERSION.CODENAME
        // A final release build at API 30 is never treated as 12.
        if ("REL" == codename) {
            return false
        }
        // Only the codename "BAKLAVA" gets an explicit order; every other codename stays null.
        val codenameOrder = if (codename.uppercase(Locale.ROOT) == "BAKLAVA") 0 else null
        // "S" never equals "BAKLAVA", so this is always null and the first branch below is never
        // taken.
        val targetOrder = if ("S".uppercase(Locale.ROOT) == "BAKLAVA") 0 else null
        if (codenameOrder != null && targetOrder != null) {
            return codenameOrder >= targetOrder
        }
        // Lexical comparison of codenames, e.g. "R" against "S" gives false and "T" gives true.
        if (codenameOrder == null && targetOrder == null) {
            return codename.uppercase(Locale.ROOT) >= "S".uppercase(Locale.ROOT)
        }
        // Reached only for a "BAKLAVA" codename, which counts as at least 12.
        return codenameOrder != null
    }
}
