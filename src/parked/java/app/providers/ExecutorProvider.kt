/*
 * Resolves one of four Executor instances from a container, chosen by kind, and the companion
 * holds one shared provider per kind. c requests an Executor using a key built from one of four
 * classes plus Executor, then returns it through z_2.i.
 */
package app.providers

import java.util.concurrent.Executor
import l9.a_2
import l9.b_2
import l9.c_2
import l9.d_2
import m9.e_2
import m9.q_2
import r5.o_2
import yd.z_2

class ExecutorProvider(val kind: Int) : e_2 {

    override fun c(container: o_2): Any {
        return when (kind) {
            0 -> z_2.i(container.d(q_2(a_2::class.java, Executor::class.java)) as Executor)
            1 -> z_2.i(container.d(q_2(c_2::class.java, Executor::class.java)) as Executor)
            2 -> z_2.i(container.d(q_2(b_2::class.java, Executor::class.java)) as Executor)
            else -> z_2.i(container.d(q_2(d_2::class.java, Executor::class.java)) as Executor)
        }
    }

    companion object {
        val blocking = ExecutorProvider(0)
        val lightweight = ExecutorProvider(1)
        val background = ExecutorProvider(2)
        val ui = ExecutorProvider(3)
    }
}
