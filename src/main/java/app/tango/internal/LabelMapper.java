/*
 * Singleton adapter that turns a String value into a token through TokenFactory.create.
 */
package app.tango.internal;

final class LabelMapper implements com.welrorel.protection.functional.valueOf {
    public static final LabelMapper INSTANCE = new LabelMapper();

    public LabelMapper() {
    }

    @Override
    public final Object getToken(Object value) {
        return TokenFactory.create((String) value);
    }
}
