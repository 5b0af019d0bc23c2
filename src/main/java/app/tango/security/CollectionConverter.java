/*
 * Adapts a Collection to a token: the shared stateless instance casts its argument and returns
 * ValueConverters.fromCollection's result, so other types throw ClassCastException.
 */
package app.tango.security;

import com.welrorel.protection.functional.valueOf;

import java.util.Collection;

final class CollectionConverter implements valueOf {
    public static final CollectionConverter INSTANCE = new CollectionConverter();

    public CollectionConverter() {
    }

    @Override
    public final Object getToken(Object obj) {
        return ValueConverters.fromCollection((Collection) obj);
    }
}
