/*
 * Reads one configured value per instance, selected by the constructor's type, and adapts two
 * other interfaces. Types 0 to 4 each have their own branch in a(). Any other type, including the
 * 7 that ChatLauncher.b passes, reads k8.a as a Boolean. b() builds a result from a zzvb's first
 * four fields and passes its g list to x5_2.a with c0_2(7). c() builds an xb.f_2 from a pb.g_2
 * taken from the container, and the companion also shows a RenameDialog.
 */
package app.config

import app.ui.dialogs.RenameDialog
import com.google.android.gms.internal.measurement.f8_2
import com.google.android.gms.internal.measurement.h7_2
import com.google.android.gms.internal.measurement.h8_2
import com.google.android.gms.internal.measurement.i7_2
import com.google.android.gms.internal.measurement.i8_2
import com.google.android.gms.internal.measurement.j7_2
import com.google.android.gms.internal.measurement.j8_2
import com.google.android.gms.internal.measurement.k8
import com.google.android.gms.internal.measurement.s6_2
import com.google.android.gms.internal.measurement.u6_2
import com.google.android.gms.internal.mlkit_vision_text_common.zzvb
import n7.l7_2
import n7.x5_2
import app.codec.mg
import app.config.c0_2
import app.config.g0_2
import app.config.u_2

class FlagsFactory(val type: Int) : u_2, mg, m9.e_2 {

    companion object {
        @JvmField
        val STRING_FLAG = FlagsFactory(0)

        @JvmField
        val INT_FLAG = FlagsFactory(1)

        @JvmField
        val INT_FLAG_2 = FlagsFactory(2)

        @JvmField
        val BOOLEAN_FLAG = FlagsFactory(3)

        @JvmField
        val BOOLEAN_FLAG_2 = FlagsFactory(4)

        @JvmField
        val BOOLEAN_FLAG_3 = FlagsFactory(5)

        @JvmStatic
        fun showRenameDialog(
            currentName: String,
            fragmentManager: androidx.fragment.app.u0_2,
            vararg pairs: Pair<String, Any?>
        ) {
            val dialog = RenameDialog()
            // The pairs go through l7_2.a to dialog.U before the request key and current name are
            // set. The dialog is shown last, under the tag "rename".
            dialog.U(l7_2.a(*pairs))
            dialog.requestKey = "renamed_history"
            dialog.currentName = currentName
            dialog.b0(fragmentManager, "rename")
        }
    }

    override fun a(): Any? {
        return when (type) {
            0 -> {
                g0_2.a
                s6_2.b.get()
                u6_2.w0.b() as String
            }
            1 -> {
                g0_2.a
                s6_2.b.get()
                (u6_2.w.b() as Long).toInt()
            }
            2 -> {
                g0_2.a
                s6_2.b.get()
                (u6_2.i0.b() as Long).toInt()
            }
            3 -> {
                g0_2.a
                h7_2.b.a.a as i7_2
                j7_2.b.b() as Boolean
            }
            4 -> {
                g0_2.a
                f8_2.b.get()
                h8_2.g.b() as Boolean
            }
            else -> {
                g0_2.a
                i8_2.b.a.a as j8_2
                k8.a.b() as Boolean
            }
        }
    }

    override fun b(o: Any?): Any? {
        val line = o as zzvb
        val result = wb.a_2(line.a, line.b, line.c, line.d, null)
        val elements = line.g
        // A null g is replaced by an empty list, so x5_2.a never receives null here. The result
        // was already computed before this call.
        x5_2.a(elements ?: ArrayList<Any?>(), c0_2(7))
        return result
    }

    override fun c(container: r5.o_2): Any = xb.f_2(container.a(pb.g_2::class.java) as pb.g_2)
}
