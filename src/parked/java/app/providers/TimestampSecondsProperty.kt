/*
 * A property reference whose get reads a Timestamp's seconds field. The shared seconds instance
 * describes the Long getter. A receiver that is not a Timestamp throws ClassCastException.
 */
package app.providers

import com.google.firebase.Timestamp
import kotlin.jvm.internal.o_2

class TimestampSecondsProperty(owner: Class<*>, name: String, signature: String) :
    o_2(owner, name, signature) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Timestamp).a
    }

    companion object {
        val seconds: TimestampSecondsProperty =
            TimestampSecondsProperty(Timestamp::class.java, "seconds", "getSeconds()J")
    }
}
