/*
 * Compares two Comparable values in natural order for kind 0 and in reverse for any other kind.
 * reversed switches between the two shared instances instead of wrapping this one. Arguments that
 * are not Comparable throw ClassCastException.
 */
package util.sort

import java.util.Comparator

class NaturalOrderComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        return if (kind == 0) {
            (a as Comparable<Any>).compareTo(b as Comparable<Any>)
        } else {
            (b as Comparable<Any>).compareTo(a as Comparable<Any>)
        }
    }

    override fun reversed(): Comparator<Any?> {
        return if (kind == 0) reverseOrder else naturalOrder
    }

    companion object {
        val naturalOrder = NaturalOrderComparator(0)
        val reverseOrder = NaturalOrderComparator(1)
    }
}
