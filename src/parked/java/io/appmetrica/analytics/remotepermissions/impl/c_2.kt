/*
 * Converts a set of strings to and from an array of UTF-8 byte arrays. A null array reads back as
 * an empty set, and duplicates collapse.
 */
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter
import kotlin.text.Charsets.UTF_8

internal class c_2 : ProtobufConverter<a_2, f_2> {

    override fun fromModel(value: a_2) = f_2().apply {
        a = value.a.map { it.toByteArray(UTF_8) }.toTypedArray()
    }

    override fun toModel(value: f_2) = a_2(
        value.a?.map { it.toString(UTF_8) }?.toSet() ?: emptySet()
    )
}
