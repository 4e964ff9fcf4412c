/*
 * A property reference whose get reads a Timestamp's nanoseconds field. The shared nanoseconds
 * instance describes the Int getter. A receiver that is not a Timestamp throws ClassCastException.
 */
package app.providers

import com.google.firebase.Timestamp
import kotlin.jvm.internal.o_2

class TimestampNanosecondsProperty(owner: Class<*>, name: String, signature: String) :
    o_2(owner, name, signature) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Timestamp).b
    }

    companion object {
        val nanoseconds: TimestampNanosecondsProperty =
            TimestampNanosecondsProperty(Timestamp::class.java, "nanoseconds", "getNanoseconds()I")
    }
}
