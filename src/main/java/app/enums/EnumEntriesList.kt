/*
 * An immutable list view backed directly by an enum's entries array.
 */
package app.enums

import java.io.Serializable

/**
 * Representation of the list of enum entries.
 */
@Suppress("SerialVersionUIDInSerializableClass")
class EnumEntriesList<E : Enum<E>>(private val entries: Array<E>) : AbstractList<E>(), EnumEntries<E>, Serializable {
    override val size: Int get() = entries.size

    /**
     * Uses the ordinal as the index and checks identity, so the lookup takes constant time. An
     * element from another enum whose ordinal is in range fails the === check.
     */
    override fun contains(element: E): Boolean {
        val ordinal = element.ordinal
        return entries.getOrNull(ordinal) === element
    }

    override fun get(index: Int): E {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("Index $index out of bounds for size ${entries.size}")
        }
        return entries[index]
    }

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }
    /**
     * Each constant appears once, so the last index is the same as the first.
     */
    override fun lastIndexOf(element: E): Int = indexOf(element)
}
