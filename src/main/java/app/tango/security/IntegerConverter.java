/*
 * A stateless converter that casts its argument to Integer and returns
 * ValueConverters.fromInteger's result; non-Integer input throws ClassCastException.
 */
package app.tango.security;

import com.welrorel.protection.functional.valueOf;

final class IntegerConverter implements valueOf {
    public static final IntegerConverter INSTANCE = new IntegerConverter();

    public IntegerConverter() {
    }

    @Override
    public final Object getToken(Object obj) {
        return ValueConverters.fromInteger((Integer) obj);
    }
}
