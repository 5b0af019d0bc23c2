/*
 * Looks up the digest by name through MessageDigest.getInstance, which returns a new object for
 * each call.
 */
package app.tango.util;

import java.security.MessageDigest;

/**
 * Creates a {@link MessageDigest} for the algorithm name it is given.
 */
final class DigestFactory implements com.welrorel.protection.functional.lambda$protection$0 {
	public static final DigestFactory INSTANCE = new DigestFactory();

	public DigestFactory() {}

	@Override
	public final Object BuildConfig(Object arg) {
		try {
			return MessageDigest.getInstance((String) arg);
		} catch (Throwable e) {
			// A NoSuchAlgorithmException or ClassCastException reaches the caller unchanged, since
			// sneakyThrow's unchecked cast lets a checked exception pass undeclared.
			throw sneakyThrow(e);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
