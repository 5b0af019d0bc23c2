/*
 * An immutable key and value pair that also carries public, mutable next and previous links, so
 * the list owning the nodes can relink them while each entry stays fixed. Equality and hash use
 * only the key and value, never the links.
 */
package app.util.collections;

import java.util.Map;

/**
 * One entry of an OrderedListMap, linked to its neighbours in insertion order.
 */
public final class Node implements Map.Entry {
    public final Object key;
    public final Object value;
    public Node next;
    public Node previous;

    public Node(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Node)) {
            return false;
        }
        Node entry = (Node) obj;
        // Only another Node can be equal, and key and value must be non-null here.
        return key.equals(entry.key) && value.equals(entry.value);
    }

    @Override
    public int hashCode() {
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
