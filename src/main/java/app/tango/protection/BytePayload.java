/*
 * Holds its own copy of a byte array as a Payload, and getBytes returns that internal array
 * without copying it again.
 */
package app.tango.protection;

public final class BytePayload implements Payload {
    private static int readCounter;
    private static int readState = 1;
    private byte[] bytes;

    public final byte[] getBytes() {
        int state = BytePayload.readState;
        byte[] result = bytes;
        int next = (state & 0x3e) + (state | 0x3e) - 1;
        readCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    private BytePayload(final byte[] b, final int off, final int len) {
        // Copies len bytes from index 0 of b into a new array, so later changes to the caller's
        // array are not seen here.
        bytes = new byte[len];
        System.arraycopy(b, 0, bytes, 0, len);
    }

    public BytePayload(final byte[] b) {
        this(b, 0, b.length);
    }
}
