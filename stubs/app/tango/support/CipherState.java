// A stand-in for the bot-protection SDK's string-decoding state (Result.decrypt), because its
// decoding steps live in the SDK's hidden classes, which are not in this tree: it holds the
// cursor fields and decodes nothing.
package app.tango.support;

public final class CipherState {
    public int index;
    public int offset;

    public static char[] prepare(long key, char[] chars, int shift) {
        throw new IllegalStateException("the SDK's hidden classes are not in this build");
    }
}
