/*
 * Linked key-value list kept in insertion order. remove() notifies every live iterator before
 * unlinking a node, so open iterators skip the removed entry instead of following stale links.
 * equals, hashCode and toString all walk the list through iterator(), so each of them registers a
 * new iterator in the weak set. Subclasses can replace findNode with faster lookup; remove()
 * relies on it.
 */
package app.util.collections;

import java.util.Iterator;
import java.util.WeakHashMap;

/**
 * Linked map kept in insertion order; iterators handed out are told about removals.
 */
public class OrderedListMap implements Iterable {
    /**
     * Weak keys let iterators that are no longer referenced drop out without explicit removal; the
     * boolean values are never read.
     */
    public final WeakHashMap iterators = new WeakHashMap<RemovalListener, Boolean>();
    public int size = 0;
    public Node head;
    public Node tail;

    /**
     * Linear scan using each node's key equals, so stored keys must be non-null. A null argument
     * simply finds nothing.
     */
    public Node findNode(Object key) {
        Node current = head;
        while ((current != null) && (!current.key.equals(key))) {
            current = current.next;
        }
        return current;
    }

    @Override
    public final boolean equals(Object arg) {
        if (arg == this) {
            return true;
        }
        if (!(arg instanceof OrderedListMap)) {
            return false;
        }
        OrderedListMap other = (OrderedListMap)arg;
        // Lists of different sizes differ without walking them.
        if (this.size != other.size) {
            return false;
        }
        Iterator i1 = iterator();
        Iterator i2 = other.iterator();
        while (i1.hasNext() && i2.hasNext()) {
            Object n1 = i1.next();
            Object n2 = i2.next();

            boolean areEqual =
                (n1 == null) ?
                (n2 == null) :
                n1.equals(n2);

            if (!areEqual) {
                return false;
            }
        }

        // Equal only if both walks ran out together.
        return !(i1.hasNext() || i2.hasNext());
    }

    public Object remove(Object key) {
        Node nodeToRemove = findNode(key);

        if (nodeToRemove == null) {
            return null;
        }

        size--;

        // Iterators are notified while the node's links are still set, so they can step to its
        // neighbors.
        if (!iterators.isEmpty()) {
            // notify iterators that an entry has been removed
            for (Object i : iterators.keySet())
                ((RemovalListener)i).onEntryRemoved(nodeToRemove);
        }

        // link around the node we are removing
        if (nodeToRemove.previous != null) {
            nodeToRemove.previous.next = nodeToRemove.next;
        } else {
            head = nodeToRemove.next;
        }

        if (nodeToRemove.next != null) {
            nodeToRemove.next.previous = nodeToRemove.previous;
        } else {
            tail = nodeToRemove.previous;
        }

        // clear the removed node's links
        nodeToRemove.next = null;
        // The links are cleared only after iterators have moved off this node.
        nodeToRemove.previous = null;

        return nodeToRemove.value;
    }

    @Override
    public final int hashCode() {
        // The sum of element hashes ignores order, and int overflow wraps silently.
        Iterator i = iterator();
        int hashCode = 0;

        while (i.hasNext()) {
            hashCode += i.next().hashCode();
        }

        return hashCode;
    }

    @Override
    public final Iterator iterator() {
        // Starts at head with tail as the stop node and direction 0, so it walks forward. An empty
        // map gives a null start and hasNext is false at once.
        Iterator i = new EntryIterator(head, tail, 0);
        this.iterators.put(i, false);
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator i = iterator();
        while (i.hasNext()) {
            sb.append(i.next().toString());
            // The separator goes only between elements, so two entries print as "[a, b]" and an
            // empty map prints "[]".
            if (i.hasNext()) {
                sb.append(", ");
            }
        }
        return sb.append("]").toString();
    }
}
