/*
 * Keeps distinct objects in one array sorted by System.identityHashCode, so membership is by
 * reference, not equals. findIndex locates an object by binary search on that hash plus a scan of
 * neighbours that share it, and returns an encoded insertion point on a miss; add, contains and
 * remove build on it. mergeFrom merges two sorted arrays from the back.
 */
package collections

import reflect.IdentitySetIterator

class IdentitySortedSet : MutableSet<Any> {

    /**
     * The first size slots hold the elements in ascending identity-hash order.
     */
    private var elements = arrayOfNulls<Any>(16)
    override var size = 0
        private set

    override fun add(element: Any): Boolean {
        // An empty set skips the search; -1 decodes to insertion point 0.
        val index: Int = if (size > 0) {
            val index = findIndex(element)
            // A non-negative index means this exact object is already present.
            if (index >= 0) {
                return false
            } else {
                index
            }
        } else {
            -1
        }
        // inv() decodes findIndex's miss into the insertion point; e.g. -3 becomes 2.
        val insert = index.inv()
        // When full, the array doubles and both halves are copied around a gap at insert, e.g.
        // size 16 with insert 5 moves 5..15 to 6..16; otherwise the tail shifts right in place.
        if (size == elements.size) {
            val bigger = arrayOfNulls<Any?>(elements.size * 2)
            elements.copyInto(bigger, insert + 1, insert, size)
            elements.copyInto(bigger, 0, 0, insert)
            elements = bigger as Array<Any?>
        } else {
            elements.copyInto(elements, insert + 1, insert, size)
        }
        elements[insert] = element
        size++
        return true
    }

    /**
     * Bulk add, removeAll and retainAll throw, though single add and remove work; mergeFrom is the
     * bulk way in.
     */
    override fun addAll(elements: Collection<Any>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    /**
     * An empty source returns at once; other collection types go through add one by one, while
     * another IdentitySortedSet is merged from its sorted array.
     */
    fun mergeFrom(source: Collection<Any>) {
        if (source.isEmpty())         return

        if (source !is IdentitySortedSet) {
            for (o in source) {
                add(o)
            }
            return
        }

        val dest = elements
        val src = source.elements
        val destSize = size
        val srcSize = source.size
        val expectedSize = destSize + srcSize
        // copyToEnd means the combined count does not fit the current array.
        val copyToEnd = dest.size < expectedSize
        // If this set's largest hash is strictly below the source's smallest, no object can be
        // shared and the source can be appended; an empty set always qualifies.
        val copySourceToEnd = destSize == 0 || dest[destSize - 1].identityHashCode() < src[0].identityHashCode()
        if (copyToEnd || !copySourceToEnd) {
            // Twice the larger size holds both; otherwise the merge writes in place, filling from
            // the back so each write lands at or after the next unread slot.
            val result = if (copyToEnd) arrayOfNulls<Any>(if (destSize > srcSize) destSize * 2 else srcSize * 2) else dest
            var left = destSize - 1
            var right = srcSize - 1
            // Cursors run from the highest hash down: left in this set, right in the source, index
            // at the slot to fill.
            var index = expectedSize - 1
            while (left >= 0 || right >= 0) {
                val elem = if (left < 0) {
                    src[right--]
                } else if (right < 0) {
                    dest[left--]
                } else {
                    val leftElem = dest[left]
                    val rightElem = src[right]
                    val leftHash = leftElem.identityHashCode()
                    val rightHash = rightElem.identityHashCode()
                    if (leftHash > rightHash) {
                        left--
                        leftElem
                    } else if (leftHash < rightHash) {
                        right--
                        rightElem
                    } else if (leftElem === rightElem) {
                        left--
                        right--
                        leftElem
                    } else {
                        // this set can have multiple elements with the same hash code if they are different objects,
                        // so as long as the hash codes are identical we keep looking for the exact source element
                        // in this set; a source element that is already there is skipped as a duplicate
                        var hashSearch = left - 1
                        var isDuplicate = false
                        while (hashSearch >= 0) {
                            val next = dest[hashSearch--]
                            if (next.identityHashCode() != rightHash) {
                                break
                            } else if (rightElem === next) {
                                isDuplicate = true
                                break
                            }
                        }
                        // A duplicate writes nothing and leaves index unchanged, so the result can
                        // end shorter than expectedSize.
                        right--
                        if (isDuplicate) continue
                        else rightElem
                    }
                }
                result[index--] = elem
            }
            // Skipped duplicates leave empty front slots; e.g. expectedSize 5 with one duplicate
            // ends at index 0, so slots 1..4 move to 0..3 and finalSize is 4.
            if (index >= 0) {
                result.copyInto(result, 0, index + 1, expectedSize)
            }
            val finalSize = expectedSize - (index + 1)
            // Nulls the slots vacated by the shift.
            result.fill(null, finalSize, expectedSize)
            elements = result
            size = finalSize
            return
        } else {
            // copyToEnd being false means dest already has room for the appended run.
            src.copyInto(dest, destSize, 0, srcSize)
            size += srcSize
            return
        }
    }

    override fun clear() {
        elements.fill(null)
        size = 0
    }

    override fun contains(element: Any): Boolean {
        return when {
            size < 1 -> false
            else -> findIndex(element) >= 0
        }
    }

    override fun containsAll(elements: Collection<Any>): Boolean {
        elements.forEach { element ->
            if (!contains(element)) {
                return false
            }
        }
        return true
    }

    // Elements are sorted by identity hash code, and different elements may share a hash code, so the search is:
    // 1. binary search for an element with the same hash code
    // 2. if found, search sequentially on both sides for an identity match
    // 3. if not found, return -(insertion point + 1), so a negative result means the element is not in the set
    //    and the insertion point is -result - 1, e.g. -2 -> 1, -1 -> 0
    fun findIndex(element: Any?): Int {
        var low = 0
        var high = size - 1
        val targetHash = element.identityHashCode()
        val array = elements

        while (low <= high) {
            val mid = (low + high) ushr 1
            val midElement = array[mid]
            val midHash = midElement.identityHashCode()

            if (midHash < targetHash) {
                low = mid + 1
            } else if (midHash > targetHash) {
                high = mid - 1
            } else {
                if (midElement === element) {
                    return mid
                } else {
                    var left = mid - 1
                    val limit = size
                    while (-1 < left) {
                        val leftElement = array[left]
                        if (leftElement === element) {
                            return left
                        } else if (leftElement.identityHashCode() != targetHash) {
                            break
                        }
                        left--
                    }
                    // On a miss the right scan returns the slot after the equal-hash run; e.g. a
                    // run ending at index 3 gives -5, insertion point 4.
                    var right = mid + 1
                    while (true) {
                        if (right >= limit) {
                            return -right - 1
                        }
                        val rightElement = array[right]
                        if (rightElement === element) {
                            return right
                        } else if (rightElement.identityHashCode() != targetHash) {
                            return -right - 1
                        }
                        right++
                    }
                }
            }
        }
        return -(low + 1)
    }

    override fun isEmpty(): Boolean {
        return size == 0
    }

    override fun iterator(): MutableIterator<Any> {
        return IdentitySetIterator(this)
    }

    fun hasElements(): Boolean {
        return size > 0
    }

    /**
     * The tail shifts left over the removed slot and the freed last slot is nulled.
     */
    override fun remove(element: Any): Boolean {
        val index = findIndex(element)
        val una = elements
        val max = size
        return if (index >= 0) {
            if (index < max - 1) {
                una.copyInto(una, index, index + 1, max)
            }
            una[max - 1] = null
            size--
            true
        } else {
            false
        }
    }

    override fun removeAll(elements: Collection<Any>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun retainAll(elements: Collection<Any>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    /**
     * Elements print in ascending identity-hash order, each passed through ToStringMapper.
     */
    override fun toString(): String {
        return this.joinToString(prefix = "[", postfix = "]", transform = ToStringMapper)
    }
}

// Elements are ordered by the identity hash code
private fun Any?.identityHashCode(): Int = System.identityHashCode(this)
