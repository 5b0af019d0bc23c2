/*
 * pick returns its first argument when that is not null, and otherwise its second, which may
 * itself be null. It also rewrites the static seed and state counters.
 */
package app.tango.util;

public final class Values {

	private static int seed = 1;
	private static int state;
	public static <T> T pick(T o1, T o2) {

		int z = seed;
		int common = z & 77;
		int any = z | 77;
		state = ((common ^ any) + ((common & any) << 1)) % 128;
		// Only o1 is tested, and o2 is returned as it is.
		if (o1 != null) {
			int r = z & 49;
			int r2 = z ^ 49 | r;
			int next = ((r ^ r2) + ((r & r2) << 1)) % 128;
			state = next;
			int differing = next ^ 33;
			int sum = ((next & 33 | differing) << 1) - differing;
			seed = sum % 128;
			if (sum % 2 == 0) {
				throw null;
			}
			return o1;
		}
		int sum = (z ^ 4) + ((z & 4) << 1) - 1;
		state = sum % 128;
		if (sum % 2 != 0) {
			throw null;
		}
		return o2;

	}

}
