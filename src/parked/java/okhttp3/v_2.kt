/*
 * Holds defaults fixed at construction: several collaborators, two empty lists, the platform
 * default SocketFactory and three true flags. Only r, s and t can change, and each starts at
 * 10000.
 */
package okhttp3

import app.chat.db.ChatDaoImpl
import a4.f_2
import t2.o_2
import af.c_2
import javax.net.SocketFactory

class v_2 {

    @JvmField val a = ChatDaoImpl(11)
    @JvmField val b = f_2(29)
    @JvmField val c = ArrayList<Any>()
    @JvmField val d = ArrayList<Any>()
    @JvmField val e = o_2(17)
    @JvmField val f = true
    @JvmField val g = b_2.a
    @JvmField val h = true
    @JvmField val i = true
    @JvmField val j = b_2.b
    @JvmField val k = b_2.c
    /**
     * l reuses the value held in g.
     */
    @JvmField val l = g
    @JvmField val m: SocketFactory = SocketFactory.getDefault()
    @JvmField val n = w_2.A
    @JvmField val o = w_2.z
    @JvmField val p = c_2.a
    @JvmField val q = h_2.c
    @JvmField var r = 10000
    @JvmField var s = 10000
    @JvmField var t = 10000
}
