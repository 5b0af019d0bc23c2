/*
 * Reads a whole InputStream into a String, decoding it with Encodings.CHARSET. The stream is not
 * closed here, so the caller keeps ownership of it.
 */
package app.tango.internal;

import androidx.compose.ui.input.pointer.b_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;

public final class StreamUtils {
    // Opaque control-flow state; its parity decides whether a call traps.
    private static int guardState;
    private static int guardSeed = 1;

    public static String readStream(InputStream inputStream) throws IOException {
        StringWriter stringWriter = new StringWriter();
        Reader reader = new InputStreamReader(inputStream, Encodings.CHARSET);
        // Each read fills at most 4096 chars, and only the count actually read is appended, so a
        // short final read adds no stale buffer contents.
        char[] buffer = new char[4096];
        int state = guardState;
        guardSeed = ((state & 0x27) + (state | 0x27)) % 128;
        while (true) {
            int read = reader.read(buffer);
            // A result of -1 marks the end of the stream, so an empty stream returns an empty
            // string.
            if (read == -1) {
                String text = stringWriter.toString();
                int current = guardState;
                // Reduces to guardState + 99 and throws ArithmeticException when that sum is even.
                int next = (current & 0x64) + (current | 0x64) - 1;
                guardSeed = next % 128;
                if (next % 2 == 0) {
                    int trap = 86 / 0;
                }
                return text;
            }
            int seed = guardSeed;
            int step = (seed & 0x67) + (seed | 0x67);
            guardState = step % 128;
            int parity = step % 2;
            stringWriter.write(buffer, 0, read);
            int latest = guardSeed;
            guardState = b_2.y(latest & 0x4e, latest | 0x4e, 1, 128);
        }
    }
}
