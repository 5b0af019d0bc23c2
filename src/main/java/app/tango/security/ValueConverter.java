/*
 * A stateless converter that casts its argument to the model valueOf type and returns
 * ValueConverters.fromValue's result; other input throws ClassCastException.
 */
package app.tango.security;

import com.welrorel.protection.functional.valueOf;

final class ValueConverter implements valueOf {
    public static final ValueConverter INSTANCE = new ValueConverter();

    public ValueConverter() {
    }

    @Override
    public final Object getToken(Object obj) {
        return ValueConverters.fromValue((com.welrorel.protection.model.valueOf) obj);
    }
}
