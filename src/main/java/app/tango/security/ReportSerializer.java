/*
 * Turns a DeviceReport into a SerializedReport. The report's identity and status supply four
 * values, which go into a ReportBuilder under keys deciphered at run time by decryptInto. The
 * built text becomes the result. getToken is the converter entry point and defers to serialize.
 * The cipher calls helper methods found by reflection and cached in ClassResolver.methodCache, so
 * only the first use of each helper pays for the lookup.
 */
package app.tango.security;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrorel.protection.functional.valueOf;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReportSerializer implements valueOf {

	private static int stateA;
	private static int stateB = 1;
	private static int counter = 1;
	/**
	 * keyA, keyB and keyC are read only in decryptInto's output step, each after an XOR with the
	 * same 64-bit mask.
	 */
	private static long keyA = -1517085283226039480L;
	private static int keyB = -90873853;
	private static char keyC = '\ucb48';
	private static int parity;

	/**
	 * Entries go in a fixed order: primary identity, secondary identity, the status code as an
	 * Integer, then the flag through putFlag as a Boolean. Each key is interned, so equal keys
	 * share one String instance.
	 */
	public static SerializedReport serialize(DeviceReport lambda) {
		ReportStatus serialized = lambda.status();
		ReportIdentity identity = lambda.identity();
		ReportBuilder report = ReportBuilder.create();
		int green = Color.green(0);
		char groupChar = (char) ExpandableListView.getPackedPositionGroup(0L);
		Object[] os1 = new Object[1];
		// Every key is produced the same way. A number and a char computed from platform calls
		// become knotA and knotB, and the deciphered text comes back in a one-slot array.
		decryptInto("", "", green, groupChar, "\0\0\0\0", os1);
		report.put(((String) os1[0]).intern(), identity.primary());
		int cacheOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2059899724;
		char offsetChar = (char) TextUtils.getOffsetAfter("", 0);
		Object[] os2 = new Object[1];
		decryptInto("", "", cacheOffset, offsetChar, "\0\0\0\0", os2);
		report.put(((String) os2[0]).intern(), identity.secondary());
		float maxVolume = AudioTrack.getMaxVolume();
		int volumeOffset = -1567384640 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
		char indexChar = (char) (4379 - TextUtils.lastIndexOf("", '0', 0));
		Object[] os3 = new Object[1];
		decryptInto("", "", volumeOffset, indexChar, "\0\0\0\0", os3);
		report.put(((String) os3[0]).intern(), Integer.valueOf(serialized.code()));
		long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
		int timeOffset = 878782809 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
		char tidChar = (char) (android.os.Process.myTid() >> 22);
		Object[] os4 = new Object[1];
		decryptInto("", "", timeOffset, tidChar, "\0\0\0\0", os4);
		report.putFlag(((String) os4[0]).intern(), Boolean.valueOf(serialized.flag()));
		SerializedReport message = new SerializedReport(report.build().toString());
		int next = counter + 33;
		parity = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return message;
	}

	@Override
	public final Object getToken(Object lambda) {
		int next = counter + 21;
		parity = next % 128;
		int odd = next % 2;
		SerializedReport report;
		// An argument that is not a DeviceReport throws ClassCastException before serialization
		// starts.
		DeviceReport input = (DeviceReport) lambda;
		if (odd != 0) {
			serialize(input);
			throw null;
		}
		report = serialize(input);
		int after = counter + 61;
		parity = after % 128;
		if (after % 2 != 0) {
			int trap = 45 / 0;
		}
		return report;
	}

	// Deciphers the given strings with reflectively resolved helpers and stores the text in dest[0].
	private static void decryptInto(String first, String second, int knotA, char knotB, String third, Object[] dest) {
		// Any failure, checked or not, leaves through sneakyThrow as an undeclared throw. Because
		// dest[0] is assigned only at the very end, it stays unset when a failure occurs.
		try {
			char[] keyChars;
			if (third != null) {
				int next = stateB + 25;
				stateA = next % 128;
				if (next % 2 != 0) {
					keyChars = third.toCharArray();
					int trap = 63 / 0;
				} else {
					keyChars = third.toCharArray();
				}
			} else {
				keyChars = null;
			}
			// A null first or second string gives a null array here, so the length reads below
			// throw NullPointerException.
			char[] inputChars = second != null ? second.toCharArray() : null;
			char[] seedChars = first != null ? first.toCharArray() : null;
			CipherState state = new CipherState();
			// The working arrays are copies, so the key mutations below stay local to this call.
			char[] keysA = new char[seedChars.length];
			char[] keysB = new char[keyChars.length];
			System.arraycopy(seedChars, 0, keysA, 0, keysA.length);
			System.arraycopy(keyChars, 0, keysB, 0, keysB.length);
			// keysA[0] needs at least one seed char and keysB[2] at least three key chars; with
			// fewer, ArrayIndexOutOfBoundsException surfaces through sneakyThrow.
			keysA[0] ^= knotB;
			keysB[2] += (char) knotA;
			char[] out = new char[inputChars.length];
			state.index = 0;
			// One output char is made per input char. state.index is the loop cursor, and it is
			// also passed to the helpers, which return the indices used below.
			while (state.index < out.length) {
				stateB = (stateA + 73) % 128;
				Map<Integer, Object> cache;
				int sourceIndex;
				try {
					Object[] args = {state};
					cache = ClassResolver.methodCache;
					// Each helper is looked up only when its fixed cache key is missing, then
					// reused. Its class comes from ClassResolver.resolve with arguments computed
					// from platform calls, and the method is found by name and parameter types.
					Object method = cache.get(-1120536249);
					if (method == null) {
						int classId = 1450 - (android.os.Process.myTid() >> 22);
						float maxVolume = AudioTrack.getMaxVolume();
						method = ((Class) ClassResolver.resolve(classId,
								(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 49,
								(char) (TextUtils.indexOf("", '0', 0, 0) + 1))).getMethod("", Object.class);
						cache.put(-1120536249, method);
					}
					sourceIndex = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					// Reflection wraps a helper's own exception in InvocationTargetException, so
					// the cause is rethrown when present to surface the original failure rather
					// than the wrapper.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				int targetIndex;
				try {
					Object[] args = {state};
					Object method = cache.get(-352993390);
					if (method == null) {
						float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						method = ((Class) ClassResolver.resolve(1518
								- (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
								TextUtils.lastIndexOf("", '0', 0, 0) + 37,
								(char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 64987)))
								.getMethod("", Object.class);
						cache.put(-352993390, method);
					}
					targetIndex = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// keysA is indexed modulo 4, so once the input runs past the seed length, the seed
				// array needs four chars.
				int mixed = keysA[state.index % 4] * 32718;
				char keyChar = keysB[sourceIndex];
				try {
					Object[] args = new Object[3];
					args[2] = (int) keyChar;
					args[1] = mixed;
					args[0] = state;
					// The third helper takes the state plus two ints and returns nothing, so its
					// effect can reach later steps only through the state object, such as
					// state.value read below.
					Object method = cache.get(-341237708);
					if (method == null) {
						Class resolved = (Class) ClassResolver.resolve((ViewConfiguration.getTapTimeout()
								>> 16) + 871, (ViewConfiguration.getScrollBarSize() >> 8) + 45,
								(char) (-1 - ImageFormat.getBitsPerPixel(0)));
						Class[] types = new Class[3];
						types[0] = Object.class;
						types[2] = types[1] = int.class;
						method = resolved.getMethod("", types);
						cache.put(-341237708, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				int mixedTarget = keysA[targetIndex] * 32718;
				char sourceChar = keysB[sourceIndex];
				char mixedChar;
				try {
					Object[] args = new Object[2];
					args[1] = (int) sourceChar;
					args[0] = mixedTarget;
					Object method = cache.get(-1962818190);
					if (method == null) {
						float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
						Class resolved = (Class) ClassResolver.resolve((fraction > 0.0F ? 1
								: fraction == 0.0F ? 0 : -1) + 1079,
								49 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
								(char) (android.os.Process.myTid() >> 22));
						Class[] types = new Class[2];
						types[1] = types[0] = int.class;
						method = resolved.getMethod("", types);
						cache.put(-1962818190, method);
					}
					mixedChar = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// The fourth helper's char replaces keysB at targetIndex, and keysA at targetIndex
				// takes state.value, so later iterations read the updated keys.
				keysB[targetIndex] = mixedChar;
				char stateChar = keysA[targetIndex] = state.value;
				int position = state.index;
				// Each output char is state.value XOR the input char XOR the three masked static
				// keys, truncated to 16 bits by the char casts.
				long mixedValue = stateChar ^ inputChars[position] ^ (keyA ^ 0xeaf23af90756cb48L);
				out[position] = (char) (int) ((int) (keyB ^ 0xeaf23af90756cb48L) ^ mixedValue
						^ (char) (int) (keyC ^ 0xeaf23af90756cb48L));
				state.index = position + 1;
			}
			dest[0] = new String(out);
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Rethrows any Throwable without a checked declaration, because the cast to T is erased. The
	 * RuntimeException return type only lets callers write throw sneakyThrow(...); the method
	 * never returns normally.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }


}
