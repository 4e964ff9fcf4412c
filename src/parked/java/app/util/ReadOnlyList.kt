/*
 * Gives a list whose size comes from count() and whose elements come from get, with every list
 * mutator declared here throwing UnsupportedOperationException. Searching, equality, hashing and
 * string output are built on iterator and listIterator, so subclasses supply only count and get.
 * subList returns a SubList that reads through to this list instead of copying it.
 */
package app.util

import iterators.ElementIterator

internal abstract class ReadOnlyList : (MutableList<Any?>) {

    /**
     * Number of elements; size and isEmpty both call it on every access.
     */
    abstract fun count(): Int

    final override fun add(index: Int, element: Any?) {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun add(element: Any?): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun addAll(elements: Collection<Any?>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun clear() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun contains(element: Any?): Boolean {
        // An empty list answers false without iterating; otherwise items are compared with ==, so
        // null matches null.
        return isEmpty().let {
            !it && iterator().asSequence().any { item -> item == element }
        }

    }

    /**
     * True for an empty argument; each element is checked with a fresh scan of this list.
     */
    final override fun containsAll(elements: Collection<Any?>): Boolean {
        return elements.all { contains(it) }
    }

    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // Sizes are compared first because zip stops at the shorter sequence and would otherwise
        // accept a prefix as equal; any List with the same elements in the same order counts as
        // equal.
        if (other !is List<*> || size != other.size) return false

        return iterator().asSequence().zip(other.iterator().asSequence())
            .all { (a, b) -> a == b }
    }

    final override fun hashCode(): Int {
        // Follows the List hash rule, e.g. [1, 2] gives 31*(31*1+1)+2 = 994; null elements add 0.
        var hashCode = 1
        iterator().asSequence().forEach { element ->
            hashCode = 31 * hashCode + (element.hashCode())
        }
        return hashCode
    }

    override fun indexOf(element: Any?): Int {

        // Returns -1 when no element is equal.
        return iterator().asSequence().indexOfFirst{ it == element}

    }

    override fun isEmpty(): Boolean {
        val c = count()
        
        return c == 0
    }

    final override fun iterator(): MutableIterator<Any?> = ElementIterator(4, this)

    override fun lastIndexOf(element: Any?): Int {
        // Walks backwards; after previous() the match sits at nextIndex().
        val iterator = listIterator(size)
        while (iterator.hasPrevious()) {
            if (iterator.previous() == element) {
                return iterator.nextIndex()
            }
        }
        return -1
    }

    final override fun listIterator(): MutableListIterator<Any?> = ReadOnlyListIterator(this, 0)

    final override fun listIterator(index: Int): MutableListIterator<Any?> = ReadOnlyListIterator(this, index)

    final override fun remove(element: Any?): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun removeAt(index: Int): Any? {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }


    final override fun removeAll(elements: Collection<Any?>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun retainAll(elements: Collection<Any?>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun set(index: Int, element: Any?): Any? {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    /**
     * The view is checked against this list's count when it is created.
     */
    final override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> = SubList(this, fromIndex, toIndex)


    final override val size: Int
        get() = count()

    

    @Suppress("UNCHECKED_CAST")
    final override fun toString(): String {
        // Formats as [a, b]; code 0 of ActionFunction prints the list itself as "(this
        // Collection)".
        return joinToString(", ", "[", "]", transform = ActionFunction(0, this) as (Any?) -> CharSequence)
    }
}
