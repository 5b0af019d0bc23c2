// A stand-in for the bot-protection SDK's string-decoding cursor (Maybe.decryptString), because its
// step method lives in the SDK's hidden classes, which are not in this tree: it only holds the
// position.
package app.tango.util;

public final class CipherCursor {
    public int index;
}
