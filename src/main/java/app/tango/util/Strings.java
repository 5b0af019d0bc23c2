/*
 * join maps each item through the given valueOf and puts the delimiter between results, with no
 * delimiter at either end; an empty iterable gives an empty string. toList copies an iterable's
 * elements into a new ArrayList in iteration order. Both methods also rewrite the static seed and
 * state counters.
 */
package app.tango.util;

import androidx.compose.ui.input.pointer.b_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class Strings {
	private static int seed = 1;
	private static int state;
	public static <T> String join(
			CharSequence delimiter,
			com.welrorel.protection.functional.valueOf<T, ? extends CharSequence> lda,
			Iterable<T> items) {

		StringBuilder sb = new StringBuilder();
		Iterator<T> it = items.iterator();
		// The first item gets no delimiter, and each later item gets one before it, so items a, b,
		// c with ", " give "a, b, c".
		if (it.hasNext()) {
			seed = (state + 17) % 128;
			// StringBuilder writes a null mapping result as the text "null".
			sb.append(lda.getToken(it.next()));
			state = (seed + 97) % 128;
			while (it.hasNext()) {
				int z = seed;
				int r = (z ^ 9 | z & 9) * 2 - (~z & 9 | z & ~9);
				state = r % 128;
				if (r % 2 != 0) {
					sb.append(delimiter);
					sb.append(lda.getToken(it.next()));
					int trap = 97 / 0;
				} else {
					sb.append(delimiter);
					sb.append(lda.getToken(it.next()));
				}
				int z2 = seed;
				state = b_2.z((z2 | 45) << 1, ~-(z2 ^ 45), 1, 128);
			}
		}
		String resolveImportance = sb.toString();
		int z = seed;
		int r = z ^ 103;
		int r2 = (z & 103) << 1;
		state = ((r | r2) * 2 - (r2 ^ r)) % 128;


		return resolveImportance;
	}
	public static <T> ArrayList<T> toList(Iterable<T> elements) {

		// The iterator is read once, and nulls and duplicates are kept as they come.
		ArrayList<T> el = new ArrayList<T>();
		Iterator<T> it = elements.iterator();
		int z = seed;
		int low = z & 1;
		int r = ((z ^ 1 | low) << 1) - ((z | 1) & ~low);
		while (true) {
			state = r % 128;
			if (!it.hasNext()) {
				break;
			}
			state = (seed + 81) % 128;
			el.add(it.next());
			int z2 = seed;
			r = (z2 & ~77 | ~z2 & 77) + ((z2 & 77) << 1);
		}
		int z2 = seed;
		int common = z2 & 119;
		int any = -(-(z2 | 119));
		state = ((common & any) + (any | common)) % 128;
		return el;
	}
}
