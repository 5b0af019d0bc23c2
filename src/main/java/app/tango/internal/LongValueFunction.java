/*
 * Adapter for the valueOf interface: getToken casts its argument to Long and returns
 * LongValueFactory.fromLong of it, and holding no state, it is shared through INSTANCE.
 */
package app.tango.internal;

final class LongValueFunction implements com.welrorel.protection.functional.valueOf {
    public static final LongValueFunction INSTANCE = new LongValueFunction();

    public LongValueFunction() {
    }

    @Override
    public final Object getToken(Object obj) {
        return LongValueFactory.fromLong((Long) obj);
    }
}
