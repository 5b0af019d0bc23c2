/*
 * A stateless converter that casts its argument to Iterable and returns
 * ValueConverters.fromIterable's result; other input throws ClassCastException.
 */
package app.tango.security;

import com.welrorel.protection.functional.valueOf;

final class IterableConverter implements valueOf {
    public static final IterableConverter INSTANCE = new IterableConverter();

    public IterableConverter() {
    }

    @Override
    public final Object getToken(Object obj) {
        return ValueConverters.fromIterable((Iterable) obj);
    }
}
