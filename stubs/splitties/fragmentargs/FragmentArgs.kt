// Stand-in for the Splitties "fragmentargs" module (not served by the registries here):
// only the members this app calls. A property delegated to arg() is kept in the fragment's
// arguments under the property's name.
package splitties.fragmentargs

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T : Any> Fragment.arg(): ReadWriteProperty<Fragment, T> = ArgDelegate(null)

fun <T : Any> Fragment.argOrDefault(defaultValue: T): ReadWriteProperty<Fragment, T> = ArgDelegate(defaultValue)

private class ArgDelegate<T : Any>(private val defaultValue: T?) : ReadWriteProperty<Fragment, T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        thisRef.arguments?.get(property.name) as T?
            ?: defaultValue
            ?: throw IllegalStateException("Property ${property.name} could not be read from $thisRef arguments")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        args.putAll(bundleOf(property.name to value))
    }
}
