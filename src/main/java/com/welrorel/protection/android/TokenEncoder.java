/*
 * Encodes a TokenData as a string. Its protection string is split on a separator that decodeString
 * produces at run time. When a numeric field passes a minimum, a 12-byte block is built from a
 * supplied random int, a mix of that int with a per-instance call counter, and the token's code.
 * ByteEncoder encodes the block, and the result is appended after a dot. Otherwise the protection
 * string comes back unchanged. decodeString finds its helper methods by reflection and caches them
 * in ReflectionCache.methods under fixed integer keys, so only the first lookup loads classes.
 */
package com.welrorel.protection.android;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.compose.ui.input.pointer.b_2;

import app.tango.util.ByteEncoder;
import app.tango.util.CipherState;
import app.tango.util.ReflectionCache;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Map;

// Appends an encoded random suffix to tokens whose version is recent enough.
final class TokenEncoder implements com.welrorel.protection.functional.Mapper {
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Alphabet of the pair substitution in decodeString. Each char is converted through a
     * reflective int-to-char method into a new array before use, so this array is never written.
     */
    private static char[] keyChars = {};
    /**
     * Char converted at run time into keyValue, the row width of the alphabet grid. A cell at row
     * r, column c sits at index r * keyValue + c.
     */
    private static char keyChar = '\uc5e2';
    private static int tokenState = 0;
    private static int protectionState = 1;
    /**
     * Source of the random int that fills the first four bytes of each appended block.
     */
    private final com.welrorel.protection.functional.Supplier<Integer> supplier;
    /**
     * Per-instance count of appended blocks. It is pre-incremented before mixing, so the first
     * block mixes 1.
     */
    private int counter;

    private TokenEncoder(com.welrorel.protection.functional.Supplier<Integer> supplier) {
        this.supplier = supplier;
    }

    /**
     * The only way to build an instance, since the constructor is private. The returned Mapper
     * takes TokenData and yields the string, extended or unchanged.
     */
    public static com.welrorel.protection.functional.Mapper<com.welrorel.protection.model.TokenData, String> create(com.welrorel.protection.functional.Supplier<Integer> supplier) {
        TokenEncoder tokenEncoder = new TokenEncoder(supplier);
        tokenState = (protectionState + 27) % 128;
        return tokenEncoder;
    }

    // Mixes the call counter with the random value.
    private static int mix(int i2, int i3) {
        int state = tokenState;
        int i4 = state + 77;
        protectionState = i4 % 128;
        // Parity picks the mix. One way ORs i3 onto i2 modulo 73895173. The other XORs i3 onto the
        // low 32 bits of i2 * 73895173, worked out in long. For i2 = 1 and i3 = 0 these give 1 and
        // 73895173.
        int i6 = i4 % 2 == 0 ? (int) (i2 % 73895173L) | i3 : (int) (i2 * 73895173L) ^ i3;
        state += 15;
        protectionState = state % 128;
        return i6;
    }

    // Decodes an obfuscated string constant into result[0].
    private static void decodeString(String str, int length, byte b, Object[] result) {
        try {
            Object source;
            // A null str leaves chars null. Casting null to char[] is allowed, so the failure
            // comes only at a later read of chars, as NullPointerException, which the outer catch
            // rethrows.
            if (str != null) {
                counterB = (counterA + 33) % 128;
                source = str.toCharArray();
            } else {
                source = str;
            }
            char[] chars = (char[]) source;
            CipherState state = new CipherState();
            char[] alphabet = keyChars;
            if (alphabet != null) {
                int size = alphabet.length;
                char[] decodedAlphabet = new char[size];
                for (int i = 0; i < size; i++) {
                    char c = alphabet[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // The Method is looked up once under a fixed key and stored in the shared
                        // map, so later calls skip the class load and getMethod.
                        Map<Integer, Object> map = ReflectionCache.methods;
                        Object method = map.get(426205374);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 1079,
                                    50 - View.resolveSizeAndState(0, 0, 0), (char) View.MeasureSpec.getSize(0)))
                                    .getMethod("", int.class);
                            map.put(426205374, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedAlphabet[i] = charValue;
                }
                alphabet = decodedAlphabet;
            }
            // This reuses the method cached under the same key as the alphabet loop, so whichever
            // block runs first does the load for both.
            char c = keyChar;
            char keyValue;
            try {
                Object[] args = {(int) c};
                Map<Integer, Object> map = ReflectionCache.methods;
                Object method = map.get(426205374);
                if (method == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1078;
                    int count = 50 - (android.os.Process.myPid() >> 22);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    method = ((Class) ReflectionCache.loadClass(offset, count,
                            (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                            .getMethod("", int.class);
                    map.put(426205374, method);
                }
                keyValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Output has exactly length chars. When length is odd, the last char has no partner,
            // so it is lowered by b on its own and the pair loop stops before it. For example,
            // length 5 gives evenLength 4, pairs (0,1) and (2,3), and output[4] = chars[4] - b.
            char[] output = new char[length];
            int evenLength;
            if (length % 2 != 0) {
                evenLength = length - 1;
                output[evenLength] = (char) (chars[evenLength] - b);
            } else {
                evenLength = length;
            }
            // Pairing runs only when at least two chars remain, so length 0 or 1 skips the grid
            // entirely.
            if (evenLength > 1) {
                state.index = 0;
                counterB = (counterA + 5) % 128;
                while (true) {
                    int index = state.index;
                    if (index >= evenLength) {
                        break;
                    }
                    char first = chars[index];
                    state.first = first;
                    char second = chars[index + 1];
                    state.second = second;
                    if (first == second) {
                        int i2 = counterA + 53;
                        counterB = i2 % 128;
                        if (i2 % 2 == 0) {
                            output[index] = (char) (first << b);
                            output[index] = (char) (second << b);
                        } else {
                            // Equal chars in a pair are each lowered by b without consulting the
                            // grid.
                            output[index] = (char) (first - b);
                            output[index + 1] = (char) (second - b);
                        }
                    } else {
                        // For differing chars, a reflective helper receives state, the pair and
                        // keyValue and returns a position. It runs before any row or column field
                        // of state is read below.
                        Map<Integer, Object> map;
                        int position;
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) keyValue;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) keyValue;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) keyValue;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) keyValue;
                            args[1] = state;
                            args[0] = state;
                            map = ReflectionCache.methods;
                            Object method = map.get(786851705);
                            if (method == null) {
                                int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 819;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class loaded = (Class) ReflectionCache.loadClass(offset,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 33,
                                        (char) (KeyEvent.normalizeMetaState(0) + 65266));
                                Class[] types = new Class[13];
                                types[0] = Object.class;
                                types[1] = Object.class;
                                Class<Integer> intType = int.class;
                                types[2] = intType;
                                types[3] = Object.class;
                                types[4] = Object.class;
                                types[5] = intType;
                                types[6] = Object.class;
                                types[7] = Object.class;
                                types[8] = intType;
                                types[9] = Object.class;
                                types[10] = Object.class;
                                types[11] = intType;
                                types[12] = Object.class;
                                method = loaded.getMethod("", types);
                                map.put(786851705, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        int secondColumn = state.secondColumn;
                        // When the position equals the second column, a second helper supplies the
                        // first char's alphabet index, while the second char is placed by its own
                        // row and column.
                        if (position == secondColumn) {
                            counterA = (counterB + 95) % 128;
                            int column;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) keyValue;
                                args[8] = state;
                                args[7] = (int) keyValue;
                                args[6] = (int) keyValue;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) keyValue;
                                args[2] = (int) keyValue;
                                args[1] = state;
                                args[0] = state;
                                Object method = map.get(-761548408);
                                if (method == null) {
                                    int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1592;
                                    int count = (ViewConfiguration.getJumpTapTimeout() >> 16) + 18;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class loaded = (Class) ReflectionCache.loadClass(offset, count,
                                            (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                                    Class[] types = new Class[11];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = intType;
                                    types[4] = Object.class;
                                    types[5] = Object.class;
                                    types[6] = intType;
                                    types[7] = intType;
                                    types[8] = Object.class;
                                    types[9] = intType;
                                    types[10] = Object.class;
                                    method = loaded.getMethod("", types);
                                    map.put(-761548408, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // For example, keyValue 5, secondRow 2 and secondColumn 3 give index 2
                            // * 5 + 3 = 13.
                            int secondPosition = state.secondRow * keyValue + state.secondColumn;
                            int current = state.index;
                            output[current] = alphabet[column];
                            output[current + 1] = alphabet[secondPosition];
                        } else {
                            int firstRow = state.firstRow;
                            int secondRow = state.secondRow;
                            // Same row: both columns are replaced by b_2.y of the column and
                            // keyValue before lookup, and the new columns are also written back
                            // into state.
                            if (firstRow == secondRow) {
                                int firstColumn = state.firstColumn = b_2.y(state.firstColumn, keyValue, 1, keyValue);
                                int shiftedColumn = state.secondColumn = b_2.y(secondColumn, keyValue, 1, keyValue);
                                int current = state.index;
                                output[current] = alphabet[firstRow * keyValue + firstColumn];
                                output[current + 1] = alphabet[secondRow * keyValue + shiftedColumn];
                            } else {
                                int secondPosition = secondRow * keyValue + state.firstColumn;
                                int current = state.index;
                                output[current] = alphabet[firstRow * keyValue + secondColumn];
                                output[current + 1] = alphabet[secondPosition];
                                counterB = (counterA + 23) % 128;
                            }
                        }
                    }
                    // Advances by two so each pair is handled once; the index lives in state,
                    // which is also passed to the helpers.
                    state.index += 2;
                }
            }
            // A fixed XOR mask is applied to every char last, including an odd trailing one.
            for (int i = 0; i < length; i++) {
                output[i] ^= 0x359a;
            }
            String decodedString = new String(output);
            counterA = (counterB + 43) % 128;
            result[0] = decodedString;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casts the input to TokenData and hands it to encode; an input of any other type throws
     * ClassCastException.
     */
    @Override
    public final Object getToken(Object obj) {
        int i2 = ((protectionState + 99) + 1) - 1;
        tokenState = i2 % 128;
        int i3 = i2 % 2;
        com.welrorel.protection.model.TokenData values = (com.welrorel.protection.model.TokenData) obj;
        if (i3 != 0) {
            encode(values);
            throw null;
        }
        return encode(values);
    }

    private String encode(com.welrorel.protection.model.TokenData values) {
        protectionState = (tokenState + 49) % 128;
        // values.protection must be non-null; calling split on a null reference throws
        // NullPointerException.
        String str = values.protection;
        Object[] decoded = new Object[1];
        decodeString("", 2 - TextUtils.getOffsetBefore("", 0), (byte) (104 - TextUtils.getOffsetAfter("", 0)), decoded);
        // The separator is decoded again on every call and interned. String.split treats it as a
        // regular expression, not literal text.
        String[] split = str.split(((String) decoded[0]).intern());
        // A string without the separator splits into one element and is returned unchanged,
        // without reading the supplier or advancing counter.
        if (split.length > 1) {
            int i3 = tokenState + 7;
            protectionState = i3 % 128;
            boolean matches = true;
            // The parity of tokenState + 7 picks the test. On even, the second field must be at
            // least 4; on odd, the first must be at least 3. For example, fields "3" and "2" pass
            // only the odd test. A non-numeric field makes parseInt throw NumberFormatException.
            if (i3 % 2 == 0) {
                if (Integer.parseInt(split[1]) < 4) {
                    matches = false;
                }
            } else if (Integer.parseInt(split[0]) < 3) {
                matches = false;
            }
            if (matches) {
                int random = supplier.protection().intValue();
                // ByteBuffer writes big-endian, so the 12 bytes are the random int, mix(counter,
                // random), then values.code, four bytes each. counter advances only when a block
                // is appended.
                byte[] array = ByteBuffer.allocate(12).putInt(random).putInt(mix(++counter, random)).putInt(values.code).array();
                // The dot and the encoded block are appended to the original, unsplit string.
                return str + '.' + ByteEncoder.getToken(array);
            }
        }
        return str;
    }

    /**
     * The unchecked cast erases to Throwable, so checked exceptions from decodeString leave
     * undeclared. The return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
