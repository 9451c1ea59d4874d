/*
 * Wraps an array of enum constants as a read-only list that uses each constant's ordinal as its
 * index and compares by identity, so membership and index lookups take constant time.
 */
package app.enums

import collections.ListBase

import java.io.Serializable

private class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) : EnumEntries<T>, ListBase<T>(), Serializable {
    override val size: Int get() = entries.size

    override fun contains(element: T): Boolean {
        // Check by identity
        return element.ordinal in entries.indices && entries[element.ordinal] === element
    }

    override fun get(index: Int): T {
        ListBase.checkElementIndex(index, entries.size)
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        // The ordinal is a valid slot only when the array is in declaration order; for example,
        // ordinal 2 gives 2 only if entries[2] is that same object, and otherwise -1.
        return if (ordinal in entries.indices && entries[ordinal] === element) ordinal else -1
    }

    /**
     * Enum constants are unique, so the first and last index are the same.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
}
