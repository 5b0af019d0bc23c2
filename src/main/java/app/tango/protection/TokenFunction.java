/*
 * Casts its argument to Long and maps it with ValueMappers.fromLong; a shared instance is kept in
 * ErrorHandler.
 */
package app.tango.protection;

final class TokenFunction implements com.welrorel.protection.functional.valueOf {
    public static final TokenFunction ErrorHandler = new TokenFunction();

    public TokenFunction() {
    }

    @Override
    public final Object getToken(Object str) {
        return ValueMappers.fromLong((Long) str);
    }
}
