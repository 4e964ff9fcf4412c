/*
 * Puts several unrelated callbacks behind one class. The integer kind chosen at construction
 * steers only a(), which reads one flag value per kind, while the other overrides ignore kind and
 * each serve their own interface. The companion keeps preset instances for kinds 20 to 29, plus
 * helpers that build a one-segment Path and wrap a string or hex text as a k_2. Overrides that
 * take nullable parameters assert them with !!, so a null argument throws.
 */
package compat

import android.content.Context
import android.graphics.Path
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import android.view.View

import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.a_2
import androidx.preference.d_2

import bf.k_2

import com.google.android.gms.internal.ads.n_2
import com.google.android.gms.internal.measurement.a7_2
import com.google.android.gms.internal.measurement.c8_2
import com.google.android.gms.internal.measurement.e8_2
import com.google.android.gms.internal.measurement.s6_2
import com.google.android.gms.internal.measurement.u6_2
import com.google.android.gms.internal.measurement.x8_2
import com.google.android.gms.internal.measurement.y6_2
import com.google.android.gms.internal.measurement.y8_2
import com.google.android.gms.internal.measurement.z6_2
import com.google.android.gms.internal.measurement.z8_2
import com.google.android.material.internal.o_2
import com.google.android.material.internal.p_2
import com.google.gson.internal.j

import d4.e0_2
import d4.f0_2

import d7.b_2

import j7.h_2

import java.nio.ByteBuffer
import java.util.LinkedHashSet

import k7.q_2
import k7.r_2
import k7.s_2

import kotlin.experimental.and

import m9.e_2

import pb.g_2

import u9.c_2

import app.config.g0_2
import app.config.u_2

import x0.m0
import x0.t1_2

class CompatHelper : a_2, j, f0_2, b_2, o_2, e_2, c_2, u_2 {
    private val kind: Int
    /**
     * An instance built from an h_2 gets kind 12, which a() handles in its else branch; the
     * argument itself is not kept.
     */
    constructor(h: h_2) {
        kind = 12
    }
    constructor(kind: Int) {
        this.kind = kind
    }

    companion object {
        @JvmField
        var primaryInstance: CompatHelper? = null
        @JvmField
        var secondaryInstance: CompatHelper? = null
        @JvmField
        var tertiaryInstance: CompatHelper? = null

        /**
         * Each preset's kind matches the number in its name; a() gives Boolean for 20 and 21, Int
         * for 22 and 27, and Long for the rest.
         */
        @JvmField
        val BOOLEAN_FLAG_20 = CompatHelper(20)
        @JvmField
        val BOOLEAN_FLAG_21 = CompatHelper(21)
        @JvmField
        val INT_FLAG_22 = CompatHelper(22)
        @JvmField
        val LONG_FLAG_23 = CompatHelper(23)
        @JvmField
        val LONG_FLAG_24 = CompatHelper(24)
        @JvmField
        val LONG_FLAG_25 = CompatHelper(25)
        @JvmField
        val LONG_FLAG_26 = CompatHelper(26)
        @JvmField
        val INT_FLAG_27 = CompatHelper(27)
        @JvmField
        val LONG_FLAG_28 = CompatHelper(28)
        @JvmField
        val LONG_FLAG_29 = CompatHelper(29)

        @JvmStatic
        fun linePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        /**
         * The bytes come from the charset in vd.a_2.a, and the source string is also stored in
         * tag.c, so both forms are kept together.
         */
        @JvmStatic
        fun encodeString(str: String): k_2 {
            val charset = vd.a_2.a
            val bytes = str.toByteArray(charset)
            val tag = k_2(bytes)
            tag.c = str
            return tag
        }

        @JvmStatic
        fun decodeHex(str: String): k_2 {
            val len = str.length
            // Each byte needs two characters, so an odd length is rejected before anything is
            // allocated.
            if (len % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: $str".toString())
            }
            val size = len / 2
            val ab = ByteArray(size)
            for (index in 0 until size) {
                val charIndex = index * 2
                // The first character's value is shifted four bits left and added to the second's,
                // and sums above 127 wrap to negative when cast to Byte; a four-character string
                // gives a two-byte array.
                val high = cf.b_2.a(str[charIndex]) shl 4
                val low = cf.b_2.a(str[charIndex + 1])
                ab[index] = (high + low).toByte()
            }
            return k_2(ab)
        }
    }

    // Each kind reads one measurement flag; reading g0_2.a first makes sure its class is initialised.
    override fun a(): Any? = when (kind) {
        20 -> {
            val provider = y6_2.b.a.a as z6_2
            a7_2.b.b() as Boolean
        }
        21 -> {
            val list = g0_2.a
            val provider = x8_2.b.a.a as y8_2
            z8_2.b.b() as Boolean
        }
        // Kinds 22 and 27 narrow the Long flag to Int, so values outside the Int range lose their
        // high bits.
        22 -> {
            val list = g0_2.a
            s6_2.b.get()
            (u6_2.q0.b() as Long).toInt()
        }
        23 -> {
            val list = g0_2.a
            s6_2.b.get()
            u6_2.A.b() as Long
        }
        24 -> {
            val list = g0_2.a
            s6_2.b.get()
            u6_2.S.b() as Long
        }
        25 -> {
            val list = g0_2.a
            s6_2.b.get()
            u6_2.h0.b() as Long
        }
        26 -> {
            val list = g0_2.a
            s6_2.b.get()
            u6_2.g0.b() as Long
        }
        27 -> {
            val list = g0_2.a
            s6_2.b.get()
            (u6_2.t.b() as Long).toInt()
        }
        28 -> {
            val list = g0_2.a
            c8_2.b.get()
            e8_2.b.b() as Long
        }
        else -> {
            // Kind 29, kind 12 and any kind not listed above end up here.
            val list = g0_2.a
            s6_2.b.get()
            u6_2.d0.b() as Long
        }
    }

    override fun b() {
    }

    override fun c(o: r5.o_2?): Any? {
        val dependency = o!!.a(g_2::class.java) as g_2
        // s_2.a is created on the first call under the class lock and reused after that; the inner
        // synchronized block uses the same monitor, which is reentrant, so it cannot deadlock.
        // Each call passes a fresh k7.o_2 to k and returns a new nb.a_2(0).
        synchronized(s_2::class.java) {
            val mask: Byte = 3
            if (mask != 3.toByte()) {
                val sb = StringBuilder()
                if (mask and 1.toByte() == 0.toByte()) {
                    sb.append(" enableFirelog")
                }
                if (mask and 2.toByte() == 0.toByte()) {
                    sb.append(" firelogEventType")
                }
                throw IllegalStateException("Missing required properties:${sb}".toString())
            }
            val generated = k7.o_2()
            synchronized(s_2::class.java) {
                if (s_2.a == null) {
                    s_2.a = r_2(0)
                }
                val instance = s_2.a.k(generated) as q_2
            }
        }
        return nb.a_2(0)
    }

    override fun d(): String? = null

    /**
     * Adds t.a() to the bottom padding in params.d, then adds the t.b() and t.c() values to the
     * start and end padding, swapping them in right-to-left layout. For example, with start 8, end
     * 4, t.b() 10 and t.c() 20 in RTL, the result is start 28 and end 14. The sums are written
     * back into params, so each call adds to the previous totals.
     */
    override fun e(v: View?, t: t1_2?, p: p_2?): t1_2? {
        val params = p!!
        params.d += t!!.a()
        val weakMap = m0.a
        val layoutDirection = v!!.layoutDirection
        val leftPadding = t.b()
        val rightPadding = t.c()
        var paddingStart = params.a
        var paddingEnd = params.c
        // Direction 1 is View.LAYOUT_DIRECTION_RTL, where the start edge is on the right.
        if (layoutDirection == 1) {
            paddingStart += rightPadding
            paddingEnd += leftPadding
        } else {
            paddingStart += leftPadding
            paddingEnd += rightPadding
        }
        params.a = paddingStart
        params.c = paddingEnd
        v.setPaddingRelative(paddingStart, params.b, paddingEnd, params.d)
        return t
    }

    /**
     * Uses the stored text as the summary, or the not_set string fetched through editPref.a when
     * the text is null or empty; any other Preference type throws ClassCastException.
     */
    override fun f(preference: Preference?): CharSequence? {
        val editPref = preference as EditTextPreference
        if (TextUtils.isEmpty(editPref.text)) {
            return editPref.a.getString(d_2.not_set)
        }
        return editPref.text
    }

    /**
     * obj must be a ByteBuffer; it is wrapped in e0_2 before being handed to setDataSource.
     */
    override fun g(mmr: MediaMetadataRetriever?, obj: Any?) {
        val buffer = obj as ByteBuffer
        mmr!!.setDataSource(e0_2(buffer))
    }

    /**
     * Stores versions.f as result.a, then asks versions.j for result.b, passing true only when
     * result.a is zero. result.c is 0 when both values are zero, -1 when a is at least b, and 1
     * otherwise: a=5, b=5 gives -1, and a=0, b=2 gives 1.
     */
    override fun h(context: Context?, s: String?, versions: d7.a_2?): n_2 {
        val result = n_2()
        result.a = versions!!.f(context, s)
        val prodVersion = if (result.a != 0)
            versions.j(context, s, false)
        else
            versions.j(context, s, true)
        result.b = prodVersion
        val reference = result.a
        result.c = if (reference == 0 && prodVersion == 0) 0 else (if (reference >= prodVersion) -1 else 1)
        return result
    }

    override fun i(time: Long, str: String?) {
    }

    /**
     * Wraps the buffer the same way as g, but for a MediaExtractor.
     */
    override fun j(extractor: MediaExtractor?, obj: Any?) {
        val buffer = obj as ByteBuffer
        extractor!!.setDataSource(e0_2(buffer))
    }

    /**
     * Returns a new insertion-ordered set on every call, so no two callers share one.
     */
    override fun r(): Any? = LinkedHashSet<Any>()
}
