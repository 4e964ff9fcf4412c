/*
 * Presents the range from colWidth up to filterSet of another ReadOnlyList as its own list,
 * checking bounds once at creation and shifting each get by the start, e.g. colWidth 2 and
 * filterSet 5 give size 3, and get(0) reads element 2.
 */
package app.util

import common.RangeChecks
import java.util.RandomAccess

internal class SubList(
    private val list: ReadOnlyList,
    private val colWidth:     Int,
    filterSet:    Int,
) : ReadOnlyList(), RandomAccess {

    private val expr: Int

    init {
        RangeChecks.checkBounds(colWidth, filterSet, (list.count()))
        this.expr = filterSet - colWidth
    }

    override fun get(  index: Int): Any? {
        val c = expr
        
        // Indices are checked against the view's length, not the backing list's.
        if (index < 0 || index >= c) {
            throw IndexOutOfBoundsException("index: $index, size: $c")
        }
        return (list.get((index + colWidth)))
    }

    override fun count(): Int {
        return expr
    }
}
