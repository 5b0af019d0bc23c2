/*
 * Presents an ArrayStore as a MutableList, forwarding most calls to the store and adding the list
 * contract on top: index checks, backward search, bulk removal and retention, and iterators and
 * sublists over this view.
 */
package collections

import app.util.compat.ImageResources

class IdentityListView(val store: ArrayStore) : MutableList<Any?> {

    override val size: Int
        get() = store.size

    override fun add(element: Any?): Boolean {
        store.add(element)
        return true
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        // Inserting at store.size appends, matching repeated add calls.
        return store.addAll(store.size, elements)
    }

    override fun clear() {
        store.clear()
    }

    override fun contains(element: Any?): Boolean {
        return store.contains(element)
    }

    override fun containsAll(elements: Collection<Any?>): Boolean {
        for (e in elements) {
            if (!store.contains(e))
                return false
        }
        return true
    }

    override fun get(index: Int): Any? {
        // content is indexed directly, so only this check keeps reads inside the list's size.
        ImageResources.checkIndex(index, this)
        return store.content[index]
    }

    override fun indexOf(element: Any?): Int {
        return store.indexOf(element)
    }

    override fun isEmpty(): Boolean {
        return store.isEmpty()
    }

    override fun iterator(): MutableIterator<Any?> {
        return ListIteratorImpl(0, this)
    }

    /**
     * Scans backward with ==, giving -1 for an empty store; e.g. [a, b, a] searched for a returns
     * 2.
     */
    override fun lastIndexOf(element: Any?): Int {
        val count = store.size
        var i = count - 1
        if (count > 0) {
            val next = store.content
            do {
                if (element == next[i]) return i
            } while (--i >= 0)
        }
        return -1
    }

    override fun listIterator(): MutableListIterator<Any?> {
        return ListIteratorImpl(0, this)
    }

    override fun listIterator(index: Int): MutableListIterator<Any?> {
        return ListIteratorImpl(index, this)
    }

    override fun add(index: Int, element: Any?) {
        store.addAt(index, element)
    }

    override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        return store.addAll(index, elements)
    }

    override fun remove(element: Any?): Boolean {
        return store.remove(element)
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        var removed = false
        if (!elements.isEmpty()) {
            val count = store.size
            for (e in elements) {
                // Repeats until remove reports false, so every occurrence of e goes, not just the
                // first.
                while (store.remove(e)) { }
            }
            // A change is judged by size; an empty elements argument returns false without
            // touching the store.
            removed = count != store.size
        }
        return removed
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        val count = store.size
        // Walking down from the end means removeAt only shifts slots already checked; e.g.
        // removing index 1 of 3 moves index 2, which was already kept.
        for (i in count - 1 downTo 0) {
            val next = store.content[i]
            if (!elements.contains(next))
                store.removeAt(i)
        }
        return count != store.size
    }

    override fun removeAt(index: Int): Any? {
        ImageResources.checkIndex(index, this)
        return store.removeAt(index)
    }

    override fun set(index: Int, element: Any?): Any? {
        ImageResources.checkIndex(index, this)
        return store.set(index, element)
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        // Bounds are checked against this list before SubListView is built over it.
        ImageResources.checkSubListRange(this, fromIndex, toIndex)
        return SubListView(this, fromIndex, toIndex)
    }
}
