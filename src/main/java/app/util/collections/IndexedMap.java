/*
 * Adds a HashMap from key to node so lookups are hash-based instead of a linear scan. This also
 * speeds up the base class's removal, which finds nodes through the overridden findNode.
 */
package app.util.collections;

import java.util.HashMap;

/**
 * Ordered linked map that also keeps a hash index from key to node.
 */
public final class IndexedMap extends OrderedListMap {
    public final HashMap index = new HashMap();

    @Override
    public final Node findNode(Object key) {
        return (Node)index.get(key);
    }

    @Override
    public final Object remove(Object key) {
        // The index entry must still exist while the base removal runs, because that removal
        // locates the node through findNode; removing it from the index first would make the call
        // return null and leave the node linked.
        Object returnValue = super.remove(key);
        index.remove(key);
        return returnValue;
    }

    /**
     * Keeps an existing value rather than replacing it. A null return means either that the key
     * was new or that its stored value is null. New nodes are appended after the tail without
     * notifying iterators, so an existing iterator stops at its original stop node and never
     * reaches them.
     */
    public final Object putIfAbsent(Object key, Object value) {
        Node previous = findNode(key);

        if (previous != null) {
            return previous.value;
        }

        HashMap map = index;
        Node node = new Node(key, value);
        size++;
        Node tail = this.tail;

        if (tail == null) {
            head = node;
            this.tail = node;
        } else {
            tail.next = node;
            node.previous = tail;
            this.tail = node;
        }

        map.put(key, node);

        return null;
    }
}
