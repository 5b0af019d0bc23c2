/*
 * A stateless converter that casts its argument to the model removeErrorHandler type and returns
 * ValueConverters.fromHandler's result; a mismatched type throws ClassCastException.
 */
package app.tango.security;

import com.welrorel.protection.functional.valueOf;

final class HandlerConverter implements valueOf {
    public static final HandlerConverter INSTANCE = new HandlerConverter();

    public HandlerConverter() {
    }

    @Override
    public final Object getToken(Object obj) {
        return ValueConverters.fromHandler((com.welrorel.protection.model.removeErrorHandler) obj);
    }
}
