/*
 * Copies the elements of an Iterable into a new TreeSet, so the returned set holds them in natural
 * ascending order with duplicates merged.
 */
package app.tango.protection;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public final class SortedSets {
    private static int counter;
    private static int state = 1;

    public static <E extends Comparable<E>> Set<E> toSortedSet(Iterable<E> types) {
        // A TreeSet uses compareTo, so elements that compare as equal collapse into one entry, and
        // a null element throws NullPointerException.
        Set<E> descendingSet = new TreeSet<E>();
        Iterator<E> iterator = types.iterator();
        int current = SortedSets.state;
        int lowBit = current & 1;
        counter = (((current | 1) & ~lowBit) + (lowBit << 1)) % 128;
        while (iterator.hasNext()) {
            int value = SortedSets.state;
            int masked = value & 0x3f;
            int combined = -(-(value ^ 0x3f | masked));
            int next = ((masked | combined) << 1) - (combined ^ masked);
            counter = next % 128;
            if (next % 2 != 0) {
                descendingSet.add((E) iterator.next());
                throw null;
            }
            // Each element is added exactly once; the result is a separate set, so changing it
            // leaves the source Iterable untouched.
            descendingSet.add((E) iterator.next());
        }
        int next = SortedSets.state + 29;
        counter = next % 128;
        if (next % 2 != 0) {
            int unused = 25 / 0;
        }
        return descendingSet;
    }
}
