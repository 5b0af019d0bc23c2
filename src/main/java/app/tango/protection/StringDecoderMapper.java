/*
 * Wraps StringDecoder.decode as a valueOf function; getToken casts its argument to String before
 * decoding.
 */
package app.tango.protection;

import com.welrorel.protection.functional.valueOf;

final class StringDecoderMapper implements valueOf {
    public static final StringDecoderMapper INSTANCE = new StringDecoderMapper();

    public StringDecoderMapper() {}

    @Override
    public final Object getToken(Object o) {
        return StringDecoder.decode((String) o);
    }
}
