package app.tango.util;

import androidx.compose.ui.input.pointer.b_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;

/**
 * A utility class for computing the hash of a file.
 */
public final class FileDigester {
	private static int state;
	private static int seed = 1;
	/** Buffer size for reading from an {@link InputStream}. */
	private final static int BUFFER_SIZE = 0x1000;  // 4K

	/**
	 * Computes and returns the hash of a file.
	 *
	 * @param mda The message digest algorithm to use for digesting the file.
	 * @param file The file to digest.
	 * @return The hash of the file.
	 */
	public static byte[] digest(DigestAlgorithm mda, File file) {
		try {
			// Every byte read through DigestInputStream updates messageDigest, so the empty loop
			// below computes the hash.
			FileInputStream is = new FileInputStream(file);
			MessageDigest messageDigest = mda.createDigest();
			InputStream dis = new DigestInputStream(is, messageDigest);
			byte[] buffer = new byte[BUFFER_SIZE];
			int current = seed;
			int combined = current | 0x15;
			int doubled = combined << 1;
			int negated = -(~(current & 0x15) & combined);
			state = ((doubled & negated) + (negated | doubled)) % 128;
			//noinspection StatementWithEmptyBody
			while (dis.read(buffer) != -1) {
				// reading the stream feeds the digest
			}
			int previous = state;
			int shifted = (previous ^ 0x77 | previous & 0x77) << 1;
			int inverted = -(~previous & 0x77 | previous & ~0x77);
			seed = ((shifted ^ inverted) + ((inverted & shifted) << 1)) % 128;
			// On an exception the stream is never closed, because close is skipped.
			dis.close();
			// digest() also resets messageDigest, so it must run only after the whole file has
			// been read.
			byte[] hash = messageDigest.digest();
			int last = seed;
			state = b_2.y(last ^ 6, (last & 6) << 1, 1, 128);
			return hash;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Throws the original throwable unchecked. The return type only lets callers write "throw".
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
