/*
 * Inflates a ViewBinding by reflection, taking the binding type from the generic type argument of
 * an activity's or fragment's direct superclass. It then calls that binding's static
 * inflate(LayoutInflater, ViewGroup, boolean) with attachToParent set to false.
 */
@file:JvmName("ViewBindingCreatorKt")

package org.torrinix.ai.chat.helpers

import android.view.InflateException
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

fun <VB : ViewBinding> AppCompatActivity.inflateViewBinding(container: ViewGroup? = null) =
    inflateViewBinding<VB>(javaClass, layoutInflater, container)

fun <VB : ViewBinding> Fragment.inflateViewBinding(container: ViewGroup? = null) =
    inflateViewBinding<VB>(javaClass, layoutInflater, container)

@Suppress("UNCHECKED_CAST")
private fun <VB : ViewBinding> inflateViewBinding(
    javaClass: Class<*>, inflater: LayoutInflater, container: ViewGroup?,
): VB {
    // Only the immediate superclass is inspected, and its first type argument that is a Class is
    // taken as the binding. A non-parameterized superclass fails the cast, and having no Class
    // argument throws InflateException.
    val genericSuperclass = javaClass.genericSuperclass
    val type = (genericSuperclass as ParameterizedType)
        .actualTypeArguments
        .filterIsInstance<Class<*>>()
        .firstOrNull() ?: throw InflateException("The first generic type must be the ViewBinding generic type.")

    val method = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)

    return method.invoke(null, inflater, container, false) as VB
}
