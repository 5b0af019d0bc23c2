/*
 * ListIterator over a caller-supplied List, with add, remove and set writing straight through to
 * it. index is the cursor between elements. last holds the position that the most recent next,
 * previous or add touched, and remove and set act on that position.
 */
package collections;

import kotlin.jvm.internal.markers.KMutableListIterator;

import java.util.List;
import java.util.ListIterator;

public final class ListIteratorImpl implements ListIterator, KMutableListIterator {
    public final List list;
    public int index;
    /**
     * Starts at -1, meaning no element has been returned yet.
     */
    private int last = -1;

    public ListIteratorImpl(int i, List list) {
        this.list = list;
        this.index = i;
    }

    public final void add(Object obj) {
        list.add(this.index, obj);
        this.last = this.index;
        this.index++;
    }

    public final boolean hasNext() {
        return this.index < list.size();
    }

    public final boolean hasPrevious() {
        return this.index > 0;
    }

    public final Object next() {
        int i = this.index;
        this.index = i + 1;
        this.last = i;
        // There is no hasNext check here, so past the end the list's own get raises the
        // out-of-bounds error.
        return list.get(i);
    }

    public final int nextIndex() {
        return this.index;
    }

    public final Object previous() {
        int i = this.index - 1;
        this.index = i;
        this.last = i;
        return list.get(i);
    }

    public final int previousIndex() {
        return this.index - 1;
    }

    public final void remove() {
        int i = this.last;
        // After next, last is index-1, so the cursor shifts back one. After previous, last equals
        // index and the cursor stays. For example, if next from index 1 leaves index 2 and last 1,
        // remove deletes element 1 and sets index to 1.
        if (i < this.index) {
            this.index--;
        }
        list.remove(i);
        this.last = this.index - 1;
    }

    public final void set(Object obj) {
        list.set(this.last, obj);
    }
}
