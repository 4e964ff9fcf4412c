/*
 * Binary searches over the first size elements of sorted Int or Long arrays, plus shared empty
 * arrays and an exception helper.
 */
package collections.arrays

@PublishedApi
internal val EMPTY_INTS = IntArray(0)

@PublishedApi
internal val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

internal fun BinarySearchInts(size: Int, needle: Int, haystack: IntArray): Int {
  var lo = 0
  var hi = size - 1
  while (lo <= hi) {
    val mid = hi + lo ushr 1
    val c = haystack[mid]
    if (c < needle) lo = mid + 1 else if (c > needle) hi = mid - 1
    else return mid
  }
  // A miss returns -(insertion point + 1), which is always negative. For example, searching 5 in
  // [1, 3, 7] ends with lo at 2 and returns -3.
  return -(lo + 1)
}

@PublishedApi
internal fun BinarySearchLongs(haystack: LongArray, size: Int, needle: Long): Int {
  var lo = 0
  var hi = size - 1
  while (lo <= hi) {
    val mid = hi + lo ushr 1
    val c = haystack[mid]
    if (c < needle) lo = mid + 1 else if (c > needle) hi = mid - 1
    else return mid
  }
  return -(lo + 1)
}

@PublishedApi internal fun throwIllegalArgument(message: String): Nothing { throw IllegalArgumentException(message) }
