/*
 * Finds the view binding classes of two packages by scanning classpath directories and keeps the
 * ViewBinding implementers. It then calls each class's static inflate by reflection under the app
 * theme and gathers every failure into one list.
 */
package org.torrinix.ai.chat.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.torrinix.ai.chat.R
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /** Every binding of both sets finds each view it looks up, with the type it casts to. */
    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // getResources returns each classpath root that holds the directory, and File(toURI) needs
        // it unpacked; names containing '$' are nested classes and are skipped.
        val bindings = listOf("org/torrinix/ai/chat/databinding", "app/ui/binding").flatMap { dir ->
            javaClass.classLoader!!.getResources(dir).toList().flatMap { File(it.toURI()).list()!!.toList() }
                .filter { it.endsWith(".class") && '$' !in it }.distinct()
                .map { Class.forName(dir.replace('/', '.') + "." + it.removeSuffix(".class")) }
        }.filter { ViewBinding::class.java.isAssignableFrom(it) }
        // A floor on the count keeps a scan that finds nothing from passing the empty-list check.
        assertTrue(bindings.size >= 99)
        val failed = bindings.mapNotNull { cls ->
            runCatching {
                // Reflection wraps the layout's exception, so the message uses its cause when
                // there is one.
                cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, FrameLayout(context), false)
            }.exceptionOrNull()?.let { "${cls.simpleName}: ${it.cause ?: it}" }
        }
        // Comparing with an empty list makes the failure name every broken binding at once.
        assertEquals(emptyList<String>(), failed)
    }
}
