// Stand-in for the Splitties "bundle" module (not served by the registries here):
// only the members this app calls.
package splitties.bundle

import android.os.Bundle

fun Bundle.put(key: String, value: String?) = putString(key, value)
