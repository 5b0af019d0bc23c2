/*
 * Wraps CollectionValues.convert as a valueOf function; getToken casts its argument to Collection,
 * so other types throw ClassCastException.
 */
package app.tango.protection;

import com.welrorel.protection.functional.valueOf;

import java.util.Collection;

final class CollectionMapper implements valueOf {
    public static final CollectionMapper INSTANCE = new CollectionMapper();

    public CollectionMapper() {}

    @Override
    public final Object getToken(Object o) {
        return CollectionValues.convert((Collection) o);
    }
}
