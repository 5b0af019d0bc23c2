/*
 * encode gets a string's bytes in EncodingSettings.charset and passes them through
 * ByteCodec.encode. decode passes bytes through ByteCodec.decode and builds a String from the
 * result. Both update the static seed and state counters.
 */
package app.tango.util;

public final class StringCodec {
	private static int state;
	private static int seed = 1;
	public static byte[] encode (String value) {
		try {
			state = (seed + 51) % 128;
			byte[] encoded;
			try {
				encoded = ByteCodec.encode(value.getBytes(EncodingSettings.charset));
			} catch (RuntimeException e) {
				// Any RuntimeException from getBytes or ByteCodec.encode is wrapped here,
				// including the NullPointerException a null value causes.
				throw new EncodingException(e);
			}
			int current = state;
			int differing = current & ~71 | ~current & 71;
			int carry = (current & 71) << 1;
			int base = (differing & carry) + (carry | differing);
			seed = base % 128;
			if (base % 2 == 0) {
				int trap = 63 / 0;
			}
			return encoded;
		} catch (Throwable throwable) {
			// The EncodingException, like any other throwable, is rethrown unchanged through
			// sneakyThrow.
			throw sneakyThrow(throwable);
		}
	}


	public static String decode (byte[] value) {

		String s = new String(ByteCodec.decode(value));
		int z = state;
		int sum = (z & ~47 | ~z & 47) - ~-(-((z & 47) << 1)) - 1;
		seed = sum % 128;
		if (sum % 2 == 0) {
			throw null;
		}
		return s;
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
