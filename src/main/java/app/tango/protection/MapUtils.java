/*
 * Builds read-only maps from key/value entries. entry makes a SimpleEntry, of wraps the varargs in
 * a list, and toMap copies each entry into a HashMap and then wraps it with
 * Collections.unmodifiableMap. When keys repeat, the later entry replaces the earlier one, and
 * HashMap accepts null keys and values. The static counters are updated along the way but never
 * alter the map contents.
 */
package app.tango.protection;

import androidx.compose.ui.input.pointer.b_2;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MapUtils {
    private static int flowIndex;
    private static int flowMarker = 1;

    public static <K, V> Map.Entry<K, V> entry(K k, V v) {
        AbstractMap.SimpleEntry simpleEntry = new AbstractMap.SimpleEntry(k, v);
        int i = flowIndex + 49;
        flowMarker = i % 128;
        if (i % 2 == 0) {
            int i2 = 48 / 0;
        }
        return simpleEntry;
    }

    @SafeVarargs
    public static <K, V> Map<K, V> of(Map.Entry<K, V>... entryArr) {
        int i = flowIndex;
        int i2 = (i & ~0x1f | ~i & 0x1f) - ~-(-((i & 0x1f) << 1)) - 1;
        flowMarker = i2 % 128;
        int i3 = i2 % 2;
        // Arrays.asList is a view over the varargs array, so toMap reads the caller's entries
        // directly.
        List list = Arrays.asList(entryArr);
        if (i3 == 0) {
            toMap(list);
            throw null;
        }
        return toMap(list);
    }

    public static <K, V> Map<K, V> toMap(Iterable<Map.Entry<K, V>> iterable) {
        HashMap hashMap = new HashMap();
        Iterator<Map.Entry<K, V>> it2 = iterable.iterator();
        flowIndex = (flowMarker + 19) % 128;
        while (it2.hasNext()) {
            int i = flowMarker + 54;
            flowIndex = (~i + (i << 1)) % 128;
            Map.Entry<K, V> next = it2.next();
            // Entries are put in iteration order, so given (a,1) and then (a,2) the map ends as
            // {a=2}.
            hashMap.put(next.getKey(), next.getValue());
            int i2 = flowIndex;
            flowMarker = b_2.z(i2 & ~0x2d | ~i2 & 0x2d, ~-(-((i2 & 0x2d) << 1)), 1, 128);
        }
        // No other code holds the HashMap, so the returned view cannot change after this point.
        Map<K, V> unmodifiableMap = Collections.unmodifiableMap(hashMap);
        int i = flowMarker;
        int i3 = i & 0x13;
        int i4 = (i ^ 0x13 | i3) << 1;
        int i5 = -((i | 0x13) & ~i3);
        flowIndex = ((i4 & i5) + (i5 | i4)) % 128;
        return unmodifiableMap;
    }
}
