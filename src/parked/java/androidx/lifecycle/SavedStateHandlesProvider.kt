/*
 * Builds the saved-state Bundle by merging the restored state held in c with each non-empty bundle
 * from the entries of the lazily created holder d. b() must run before saveState(): it pulls this
 * class's entry out of the registry into c and sets flag b. saveState() clears b, so the next b()
 * reads the registry again and merges into the existing c.
 */
package androidx.lifecycle

import android.os.Bundle
import bundles.BundleFactory
import kotlin.Pair
import registry.StateRegistry
import state.StateProvider

class SavedStateHandlesProvider(
    @JvmField val a: StateRegistry,
    viewModelStoreOwner: g1_2
) : StateProvider {
    @JvmField
    val d: Lazy<Any?> = lazy(u0_2(0, viewModelStoreOwner))

    @JvmField
    var b = false

    @JvmField
    var c: Bundle? = null

    /**
     * Keys whose handle bundle is empty are left out, so they will be absent from the restored
     * state later.
     */
    override fun saveState(): Bundle {
        val result = BundleFactory.create(*arrayOf<Pair<String, Any?>>())
        c?.let { result.putAll(it) }

        for ((key, handle) in (d.value as w0_2).b.entries) {
            val state = ((handle as r0).a.f as androidx.fragment.app.y_2).a()
            if (!state.isEmpty) {
                result.putBundle(key as String, state)
            }
        }

        b = false
        return result
    }

    fun b() {
        if (!b) {
            val state = a.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider")
            val result = BundleFactory.create(*arrayOf<Pair<String, Any?>>())
            c?.let { result.putAll(it) }
            if (state != null) {
                result.putAll(state)
            }
            c = result
            b = true
            // Reading d.value forces the lazy holder to be built only after c holds the restored
            // state.
            d.value as w0_2
        }
    }
}
