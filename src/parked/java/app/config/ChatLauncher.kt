/*
 * Reads one configured value per instance and adapts two other interfaces. The constructor's type
 * picks a branch of a(): each branch touches g0_2.a and a holder, then returns the b() result of
 * one flag object, cast to Int, String or Boolean. b() builds a key from a zzvd's first four
 * fields, then hands its e field to x5_2.a with FlagsFactory(7) before returning the key. c()
 * builds an xb.e_2 from two objects fetched by class from the container. The companion keeps one
 * shared instance per type 0 to 6 and a helper that starts ChatActivity.
 */
package app.config

import android.content.Context
import android.content.Intent
import com.google.android.gms.internal.measurement.f8_2
import com.google.android.gms.internal.measurement.h8_2
import com.google.android.gms.internal.measurement.k7_2
import com.google.android.gms.internal.measurement.l7_2
import com.google.android.gms.internal.measurement.m7_2
import com.google.android.gms.internal.measurement.o8_2
import com.google.android.gms.internal.measurement.p8
import com.google.android.gms.internal.measurement.q8_2
import com.google.android.gms.internal.measurement.s6_2
import com.google.android.gms.internal.measurement.u6_2
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd
import n7.x5_2
import app.codec.mg
import org.torrinix.ai.chat.ui.activities.ChatActivity
import app.config.g0_2
import app.config.u_2

class ChatLauncher(val type: Int) : u_2,
    mg, m9.e_2 {
    /**
     * Only the last expression of each branch is returned. Types 0 and 2, and any unmatched type
     * such as 6, narrow a Long with toInt(), which keeps only the low 32 bits. Type 1 yields a
     * String, and types 3 to 5 yield a Boolean.
     */
    override fun a(): Any? {
        return when (type) {
            0 -> {
                g0_2.a
                s6_2.b.get()
                (u6_2.p.b() as Long).toInt()
            }
            1 -> {
                g0_2.a
                s6_2.b.get()
                u6_2.k.b() as String
            }
            2 -> {
                g0_2.a
                s6_2.b.get()
                (u6_2.v.b() as Long).toInt()
            }
            3 -> {
                g0_2.a
                k7_2.b.a.a as l7_2
                m7_2.c.b() as Boolean
            }
            4 -> {
                g0_2.a
                o8_2.b.a.a as p8
                q8_2.a.b() as Boolean
            }
            5 -> {
                g0_2.a
                f8_2.b.get()
                h8_2.b.b() as Boolean
            }
            else -> {
                g0_2.a
                s6_2.b.get()
                (u6_2.n0.b() as Long).toInt()
            }
        }
    }

    companion object {
        @JvmField
        val INT_FLAG = ChatLauncher(0)

        @JvmField
        val STRING_FLAG = ChatLauncher(1)

        @JvmField
        val INT_FLAG_2 = ChatLauncher(2)

        @JvmField
        val BOOLEAN_FLAG = ChatLauncher(3)

        @JvmField
        val BOOLEAN_FLAG_2 = ChatLauncher(4)

        @JvmField
        val BOOLEAN_FLAG_3 = ChatLauncher(5)

        @JvmField
        val INT_FLAG_3 = ChatLauncher(6)

        @JvmStatic
        fun launchChat(
            context: Context,
            chatId: Long? = null,
            intentBuilder: (Intent) -> Unit = {}
        ) {
            val intent = Intent(context, ChatActivity::class.java)
            // The builder runs first, so any "chat_id" extra it sets is replaced by chatId, even
            // when chatId is null.
            intentBuilder.invoke(intent)
            intent.putExtra("chat_id", chatId)
            context.startActivity(intent)
        }
    }

    override fun b(o: Any?): Any? {
        val element = o as zzvd
        val key = wb.b_2(element.a, element.b, element.c, element.d, null)

        x5_2.a(element.e, FlagsFactory(7))

        return key
    }

    override fun c(container: r5.o_2): Any =
        xb.e_2(container.a(xb.f_2::class.java) as xb.f_2, container.a(pb.d_2::class.java) as pb.d_2)
}
