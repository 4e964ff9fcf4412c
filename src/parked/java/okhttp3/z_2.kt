/*
 * Keeps a request's url, method, headers, body and tags. a() copies them into a fresh b1_2
 * builder, and toString prints them.
 */
package okhttp3

import androidx.lifecycle.b1_2

class z_2(
    url: q_2,
    method: String,
    headers: o_2,
    body: c0_2?,
    tags: Map<Class<*>, Any>
) {

    @JvmField var f: c_2? = null
    @JvmField val a: q_2 = url
    @JvmField val b: String = method
    @JvmField val c: o_2 = headers
    @JvmField val d: c0_2? = body
    @JvmField val e: Map<Class<*>, Any> = tags

    fun a(): b1_2 {
        val builder = b1_2(false)
        builder.f = LinkedHashMap()
        builder.b = a
        builder.c = b
        builder.e = d
        // Non-empty tags are copied into a new mutable map, so edits made through the builder
        // leave e untouched. Empty tags get a fresh map.
        builder.f = if (e.isEmpty()) LinkedHashMap() else e.toMutableMap()
        builder.d = c.d()
        return builder
    }

    override fun toString(): String {
        return buildString {
            append("Request{method=")
            append(b)
            append(", url=")
            append(a)
            if (c.size != 0) {
                append(", headers=[")
                // Prints, for example, Request{method=GET, url=..., headers=[Accept:text/plain]},
                // with a comma before each header after the first.
                c.forEachIndexed { index, (name, value) ->
                    if (index > 0) append(", ")
                    append(name).append(':').append(value)
                }
                append(']')
            }
            if (e.isNotEmpty()) {
                append(", tags=").append(e)
            }
            append('}')
        }
    }

}
