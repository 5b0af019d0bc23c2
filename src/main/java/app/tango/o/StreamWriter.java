/*
 * Writes a range of a byte buffer to an output stream and returns an int.
 */
package app.tango.o;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamWriter {
    int write(byte[] buffer, int offset, int length, OutputStream output) throws IOException;
}
