/*
 * A stateless converter that casts its argument to String and returns ValueConverters.fromString's
 * result; other input throws ClassCastException.
 */
package app.tango.security;

import com.welrorel.protection.functional.valueOf;

final class StringConverter implements valueOf {
    public static final StringConverter INSTANCE = new StringConverter();

    public StringConverter() {
    }

    @Override
    public final Object getToken(Object obj) {
        return ValueConverters.fromString((String) obj);
    }
}
