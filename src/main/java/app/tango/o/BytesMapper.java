/*
 * Adapter whose getToken casts the input to String and returns TokenFetcher.fetchSecondary for it.
 */
package app.tango.o;

final class BytesMapper implements com.welrorel.protection.functional.valueOf {
    public static final BytesMapper INSTANCE = new BytesMapper();

    public BytesMapper() {
    }

    @Override
    public final Object getToken(Object input) {
        return TokenFetcher.fetchSecondary((String) input);
    }
}
