/*
 * Function adapter that casts its argument to String and returns TokenParser.parse of it; an
 * argument of another type fails with ClassCastException.
 */
package app.tango.o;

final class TokenFunction implements com.welrorel.protection.functional.valueOf {
    public static final TokenFunction INSTANCE = new TokenFunction();

    public TokenFunction() {
    }

    @Override // com.welrorel.protection.functional.valueOf
    public final Object getToken(Object obj) {
        return TokenParser.parse((String) obj);
    }
}
