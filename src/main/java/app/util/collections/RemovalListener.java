/*
 * Subclasses implement the one abstract method to react to each removed node.
 */
package app.util.collections;

/**
 * Told by OrderedListMap about each node it removes, before the node is unlinked.
 */
public abstract class RemovalListener {
    public abstract void onEntryRemoved(Node entry);
}
