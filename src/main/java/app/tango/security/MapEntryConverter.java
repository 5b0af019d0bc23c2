/*
 * A stateless converter that casts its argument to Map.Entry and returns MapEntries.fromEntry's
 * result; other input throws ClassCastException.
 */
package app.tango.security;

import com.welrorel.protection.functional.valueOf;

import java.util.Map;

final class MapEntryConverter implements valueOf {
    public static final MapEntryConverter INSTANCE = new MapEntryConverter();

    public MapEntryConverter() {
    }

    @Override
    public final Object getToken(Object obj) {
        return MapEntries.fromEntry((Map.Entry) obj);
    }
}
