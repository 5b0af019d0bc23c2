/*
 * Returns a CharSequence's codePoints() stream converted to the desugared j$ IntStream type,
 * giving one int per code point.
 */
package app.emoji;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public abstract class CodePointStreams {
    public static IntStream codePointStream(CharSequence charSequence) {
        return IntStream$VivifiedWrapper.convert(charSequence.codePoints());
    }
}
