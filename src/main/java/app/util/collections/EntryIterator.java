/*
 * Walks linked Nodes from a start node to a stop node and stays usable while nodes are removed.
 * The owning map calls onEntryRemoved before it unlinks a node. That lets this iterator move its
 * next and stop pointers off the node while the node's neighbor links still point at the list. The
 * direction only swaps which link counts as forward.
 */
package app.util.collections;

import java.util.Iterator;

/**
 * Walks nodes from a start node to an end node; direction 0 follows the next links,
 * any other direction follows the previous links.
 */
public final class EntryIterator extends RemovalListener implements Iterator {
    /**
     * Last node to be returned; null means the walk is over.
     */
    public Node stopEntry;
    public Node nextEntry;
    public final int direction;

    public EntryIterator(Node start, Node end, int direction) {
        this.direction = direction;
        stopEntry = end;
        nextEntry = start;
    }

    @Override
    public final void onEntryRemoved(Node entry) {
        // Removing the only remaining node, when it is both next and stop, ends the walk.
        if ((stopEntry == entry) && (entry == nextEntry)) {
            nextEntry = null;
            stopEntry = null;
        }
        // A removed stop node is replaced by the node before it in walking order. The links are
        // still intact because unlinking happens after this call.
        if (stopEntry == entry) {
            stopEntry = getReverseNeighbor(stopEntry);
        }
        if (nextEntry == entry) {
            // By this point a removed next node can only equal the stop if the stop is already
            // null, so this branch ends the walk once no stop remains.
            if ((nextEntry == stopEntry) || (stopEntry == null)) {
                nextEntry = null;
            } else {
                nextEntry = getForwardNeighbor(nextEntry);
            }
        }
    }

    public final Node getReverseNeighbor(Node entry) {
        switch (direction) {
        case 0:
            return entry.previous;
        default:
            return entry.next;
        }
    }

    public final Node getForwardNeighbor(Node entry) {
        switch (direction) {
        case 0:
            return entry.next;
        default:
            return entry.previous;
        }
    }

    @Override
    public final boolean hasNext() {
        return nextEntry != null;
    }

    @Override
    public final Object next() {
        Node entry = nextEntry;
        // With nodes A and B and stop B: the first call returns A and sets next to B; the second
        // returns B and sets next to null, so hasNext turns false.
        nextEntry = ((entry == stopEntry) || (stopEntry == null)) ?
        // indicate no more entries when we hit the endpoint
                null : getForwardNeighbor(entry);
        return entry;
    }
}
