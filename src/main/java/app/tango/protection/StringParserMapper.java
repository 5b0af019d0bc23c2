/*
 * Wraps StringParser.parse as a valueOf function; getToken casts its argument to String before
 * parsing.
 */
package app.tango.protection;

import com.welrorel.protection.functional.valueOf;

final class StringParserMapper implements valueOf {
    public static final StringParserMapper INSTANCE = new StringParserMapper();

    public StringParserMapper() {}

    @Override
    public final Object getToken(Object o) {
        return StringParser.parse((String) o);
    }
}
