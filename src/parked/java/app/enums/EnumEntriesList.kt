/*
 * A read-only list over an array of enum constants. Lookups use each constant's ordinal as its
 * index, so contains and indexOf take constant time.
 */
package app.enums

import java.io.Serializable

class EnumEntriesList<T : Enum<T>>(val entries: Array<T>) : AbstractList<T>(), Serializable {
    override val size: Int get() = entries.size

    /**
     * A constant whose ordinal is out of range, or whose slot holds a different object, counts as
     * absent.
     */
    override fun contains(element: T): Boolean = element.ordinal in entries.indices && entries[element.ordinal] === element

    override fun get(index: Int): T {
        // Checked here so the exception reports both the index and the size.
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (ordinal in entries.indices && entries[ordinal] === element) ordinal else -1
    }

    // Each constant occurs exactly once, so the last index is the first one.
    override fun lastIndexOf(element: T): Int = indexOf(element)
}
