/*
 * Reads configured values by type and offers helpers for protocol names. a() picks one flag read
 * per type, with seven shared instances covering types 0 to 6. protocolNames and encodeProtocols
 * share the same filtering, so the encoded list never contains HTTP/1.0. b() maps a wb.c_2 to its
 * a field, and e() wraps a new SHA-256 digest in a y3.e_2.
 */
package app.config

import com.google.android.gms.internal.measurement.a9_2
import com.google.android.gms.internal.measurement.b7_2
import com.google.android.gms.internal.measurement.b9_2
import com.google.android.gms.internal.measurement.c7_2
import com.google.android.gms.internal.measurement.c9_2
import com.google.android.gms.internal.measurement.d7_2
import com.google.android.gms.internal.measurement.f8_2
import com.google.android.gms.internal.measurement.h8_2
import com.google.android.gms.internal.measurement.s6_2
import com.google.android.gms.internal.measurement.t7_2
import com.google.android.gms.internal.measurement.u6_2
import com.google.android.gms.internal.measurement.u7
import com.google.android.gms.internal.measurement.v7_2
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import app.codec.mg
import okhttp3.Protocol
import app.config.g0_2
import app.config.u_2

class ProtocolUtils(val type: Int) : u_2,
    mg,
    r4.a_2 {
    /**
     * The else branch, taken by type 6 and any larger type, touches no g0_2.a before reading its
     * flag, unlike the other branches.
     */
    override fun a(): Any? {
        return when (type) {
            0 -> {
                g0_2.a
                s6_2.b.get()
                u6_2.Y.b() as String
            }
            1 -> {
                g0_2.a
                s6_2.b.get()
                (u6_2.r0.b() as Long).toInt()
            }
            2 -> {
                g0_2.a
                s6_2.b.get()
                u6_2.C.b() as Boolean
            }
            3 -> {
                g0_2.a
                a9_2.b.a.a as b9_2
                c9_2.a.b() as Boolean
            }
            4 -> {
                g0_2.a
                f8_2.b.get()
                h8_2.f.b() as Boolean
            }
            5 -> {
                g0_2.a
                b7_2.b.a.a as c7_2
                d7_2.b.b() as Boolean
            }
            else -> {
                t7_2.b.a.a as u7
                v7_2.a.b() as Boolean
            }
        }
    }

    companion object {
        @JvmField
        val STRING_FLAG = ProtocolUtils(0)

        @JvmField
        val INT_FLAG = ProtocolUtils(1)

        @JvmField
        val BOOLEAN_FLAG = ProtocolUtils(2)

        @JvmField
        val BOOLEAN_FLAG_2 = ProtocolUtils(3)

        @JvmField
        val BOOLEAN_FLAG_3 = ProtocolUtils(4)

        @JvmField
        val BOOLEAN_FLAG_4 = ProtocolUtils(5)

        @JvmField
        val BOOLEAN_FLAG_5 = ProtocolUtils(6)

        @JvmStatic
        fun protocolNames(protocols: List<Protocol>): ArrayList<String> {
            // For [HTTP_1_0, HTTP_1_1, HTTP_2] this gives ["http/1.1", "h2"], because okhttp's
            // Protocol.toString returns the protocol's identifier string.
            return protocols.filter { it != Protocol.HTTP_1_0 }.mapTo(ArrayList()) { it.toString() }
        }

        // Each name is written as its length followed by its characters.
        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val buffer = bf.h_2()
            protocolNames(protocols).forEach {
                buffer.j0(it.length)
                buffer.n0(it)
            }
            return buffer.t(buffer.b)
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // A missing property gives null, which is not equal to "Dalvik", so the result is
            // false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }
    }

    /**
     * A null a field yields the empty string, and an argument that is not a wb.c_2 throws
     * ClassCastException.
     */
    override fun b(o: Any?): Any? = ((o as wb.c_2).a as String?) ?: ""

    override fun e(): Any {
        val result: y3.e_2
        // Each call gets a new MessageDigest instance. A platform without SHA-256 surfaces as an
        // unchecked RuntimeException.
        try {
            result = y3.e_2(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }

        return result
    }
}
