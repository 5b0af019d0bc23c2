/*
 * decode turns bytes into a String using DecodingSettings.charset by going through decodeWith.
 * decodeWith returns null for null input instead of throwing. Both methods rewrite the static seed
 * and state counters.
 */
package app.tango.util;

import androidx.compose.ui.input.pointer.b_2;

import java.nio.charset.Charset;

public final class TextDecoder {

	static private int seed = 1;
	static private int state;
	private static String decodeWith(byte[] data, Charset charset) {
		int current = state;
		int next = (((current | 39) << 1) - (current ^ 39)) % 128;
		seed = next;
		// Checked before the String constructor, which would throw NullPointerException on null
		// data.
		if (data == null) {
			int doubled = (next ^ 89 | next & 89) << 1;
			int negated = -(next & ~89 | ~next & 89);
			int sum = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
			state = sum;
			int low = sum & 1;
			seed = b_2.z(low, ~-(-(sum ^ 1 | low)), 1, 128);
			return null;
		}

		// Malformed or unmappable bytes are replaced with the charset's replacement text, not
		// rejected.
		String s = new String(data, charset);
		int z = state;
		seed = b_2.z((z | 51) << 1, ~-(z ^ 51), 1, 128);
		return s;
	}

	public static String decode(byte[] data) {
		int z = state;
		int sum = (z & ~75 | ~z & 75) - ~-(-((z & 75) << 1)) - 1;
		seed = sum % 128;
		int parity = sum % 2;
		Charset charset = DecodingSettings.charset;


		if (parity == 0) {
			decodeWith(data, charset);
			throw null;
		}
		String decodeString2 = decodeWith(data, charset);
		int current = seed;
		state = ((current & 95) + (current | 95)) % 128;
		return decodeString2;



	}
}
