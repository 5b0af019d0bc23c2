/*
 * Converts between bytes and chars one for one: decode widens each byte to the char with the same
 * unsigned value, and toBytes keeps the low eight bits of each char, so a string whose chars are
 * all at most 0xFF survives toBytes then decode unchanged. Class loading first sets the counters
 * and seed, then reads a system property through the nested PropertyReader under
 * AccessController.doPrivileged and swallows any exception that read raises. PropertyReader gets
 * the property name from its decode routine, which mixes key, table and input chars through helper
 * methods found by reflection and cached in ReflectionCache.methods. The static counters change on
 * most calls but do not change the converted values.
 */
package app.tango.security;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Map;

public final class Latin1Codec {
    private static int codecSeed;
    /**
     * Each counter is written as another counter plus a constant, modulo 128, so it stays within 0
     * to 127.
     */
    private static int codecFlow;
    private static int codecState;

    static {
        codecState = 1;
        initSeed();
        init: {
            try {
                // Runs PropertyReader.run through AccessController.doPrivileged; an exception from
                // decoding or from System.getProperty lands in the catch below.
                String s = AccessController.doPrivileged(new PropertyReader());
            } catch (Exception e) {
                // On failure, these framework calls take empty or zero arguments and their results
                // are discarded, and a second exception is caught too, so class loading goes on
                // and break init skips the counter check.
                try {
                    TextUtils.lastIndexOf("", '0');
                    TextUtils.getOffsetBefore("", 0);
                    SystemClock.uptimeMillis();
                } catch (Exception e1) {
                    ViewConfiguration.getKeyRepeatTimeout();
                    Color.argb(0, 0, 0, 0);
                    View.resolveSize(0, 0);
                }
                break init;
            }
            // Reached only when the read succeeded. Nothing in this initializer writes codecFlow,
            // so it still holds its default 0: i is 71, codecState becomes 71, and 71 % 2 is 1,
            // which skips the throw.
            int i = codecFlow + 71;
            codecState = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
        }
    }

    // Reads a system property whose name is decoded at run time.
    static final class PropertyReader implements PrivilegedAction<String> {
        private static int maskFlow;
        private static int maskState = 1;
        private static int readFlow;
        private static int readState = 1;
        /**
         * Each of these three masks is XORed with the same 64-bit constant inside decode before
         * use, and only the low 16 bits reach each output char.
         */
        private static long keyMask = -1517085283226039480L;
        private static int intMask = 1480121340;
        private static char charMask = '\ucb48';

        /**
         * Writes into out[0] a string as long as input, one output char per input char. It copies
         * key and table, XORs seed into the first key char and adds shift to the third table char,
         * then walks the input with a DecodeState: two reflected helpers derive a source and a
         * target index from the state, a third updates the state from a scaled key char and a
         * table char, and a fourth yields a replacement table char. A null key or table fails at
         * .length; the key needs at least one char and the table at least three before the loop
         * starts.
         */
        private static void decode(String key, String input, int shift, char seed, String table, Object[] out) {
            try {
                int i1 = (maskFlow + 15) % 128;
                maskState = i1;
                Object rawTable;
                if (table != null) {
                    i1 += 121;
                    maskFlow = i1 % 128;
                    // An odd sum here ends in throw null, a NullPointerException, which the outer
                    // catch passes on through rethrow.
                    if (i1 % 2 != 0) {
                        table.toCharArray();
                        throw null;
                    }
                    rawTable = table.toCharArray();
                } else {
                    rawTable = table;
                }
                char[] tableChars = (char[]) rawTable;
                char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
                char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
                DecodeState state = new DecodeState();
                int keyLength = keyChars.length;
                char[] keyCopy = new char[keyLength];
                int tableLength = tableChars.length;
                char[] tableCopy = new char[tableLength];
                System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
                System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
                keyCopy[0] ^= seed;
                tableCopy[2] += (char) shift;
                int inputLength = inputChars.length;
                char[] decoded = new char[inputLength];
                state.index = 0;
                while (state.index < inputLength) {
                    Map<Integer, Object> map;
                    int sourceIndex;
                    try {
                        Object[] args = {state};
                        // Each helper Method is looked up once per integer key in the shared
                        // ReflectionCache.methods map and reused for later characters and later
                        // calls.
                        map = ReflectionCache.methods;
                        Object method = map.get(-1120536249);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(1449
                                    - TextUtils.indexOf("", '0', 0), 50 - View.combineMeasuredStates(0, 0),
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getMethod("", Object.class);
                            map.put(-1120536249, method);
                        }
                        sourceIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException;
                        // rethrowing getCause surfaces the helper's own exception, while a
                        // reflection failure with no cause is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int targetIndex;
                    try {
                        Object[] args = {state};
                        Object method = map.get(-352993390);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0,
                                    0) + 1518, 36 - Color.argb(0, 0, 0, 0),
                                    (char) (64987 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                                    .getMethod("", Object.class);
                            map.put(-352993390, method);
                        }
                        targetIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // index % 4 cycles over the first four key chars, so once the input has four
                    // chars the key must have at least four. The largest char, 65535, times 32718
                    // is 2144174130, just below Integer.MAX_VALUE, so this product never
                    // overflows.
                    int scaledKey = keyCopy[state.index % 4] * 32718;
                    char sourceChar = tableCopy[sourceIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) sourceChar;
                        args[1] = scaledKey;
                        args[0] = state;
                        Object method = map.get(-341237708);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop()
                                    >> 8) + 871, 45 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) ExpandableListView.getPackedPositionGroup(0L));
                            Class[] types = new Class[3];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            method = type.getMethod("", types);
                            map.put(-341237708, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int scaledTarget = keyCopy[targetIndex] * 32718;
                    char tableChar = tableCopy[sourceIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar;
                        args[0] = scaledTarget;
                        Object method = map.get(-1962818190);
                        if (method == null) {
                            int classIndex = 1079 - TextUtils.getCapsMode("", 0, 0);
                            int classLength = 50 - KeyEvent.getDeadChar(0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) ReflectionCache.loadClass(classIndex, classLength,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1));
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = type.getMethod("", types);
                            map.put(-1962818190, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Table and key are rewritten at targetIndex on every step, so each output
                    // char depends on all earlier steps and the characters must be processed in
                    // order.
                    tableCopy[targetIndex] = charValue;
                    char carry = keyCopy[targetIndex] = state.carry;
                    int position = state.index;
                    // The output char is carry XOR input char XOR the three unmasked constants;
                    // the final (char) cast keeps only the low 16 bits of the long.
                    long mixed = carry ^ inputChars[position] ^ (keyMask ^ 0xeaf23af90756cb48L);
                    decoded[position] = (char) (int) ((int) (intMask ^ 0xeaf23af90756cb48L) ^ mixed
                            ^ (char) (int) (charMask ^ 0xeaf23af90756cb48L));
                    // index advances only after all four helpers have read it for this character.
                    state.index = position + 1;
                }
                String result = new String(decoded);
                int i2 = maskFlow + 51;
                maskState = i2 % 128;
                if (i2 % 2 == 0) {
                    throw null;
                }
                out[0] = result;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Both branches decode the same constant strings and differ only in how shift and seed are
         * computed from framework calls; the decoded name is interned and passed to
         * System.getProperty, which returns null for an unset property.
         */
        private static String readProperty() {
            int i = readState + 15;
            readFlow = i % 128;
            Object name;
            if (i % 2 != 0) {
                int packedPositionGroup = ExpandableListView.getPackedPositionGroup(1L);
                char seed = (char) (Gravity.getAbsoluteGravity(1, 1) + 39347);
                Object[] result = new Object[1];
                decode("",
                        "",
                        packedPositionGroup, seed, "", result);
                name = result[0];
            } else {
                int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                char seed = (char) (39347 - Gravity.getAbsoluteGravity(0, 0));
                Object[] result = new Object[1];
                decode("",
                        "",
                        packedPositionGroup, seed, "", result);
                name = result[0];
            }
            return System.getProperty(((String) name).intern());
        }

        /**
         * An exception from readProperty, including one rethrown by decode, passes out of
         * doPrivileged to the static initializer's catch.
         */
        @Override
        public final String run() {
            readState = (readFlow + 63) % 128;
            String s = readProperty();
            int i = readFlow + 111;
            readState = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return s;
        }

        /**
         * Throws its argument unchanged, without wrapping: T is inferred as RuntimeException at
         * each call site, so checked exceptions pass without a throws clause, and the return type
         * lets callers write throw rethrow(x) so the compiler treats that path as ending.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Counterpart of toBytes. Null input fails in toChars with NullPointerException, and an empty
     * array gives an empty string.
     */
    public static String decode(byte[] bytes) {
        String s = new String(toChars(bytes));
        codecFlow = (codecState + 75) % 128;
        return s;
    }

    // Maps each byte to the char with the same unsigned value (ISO-8859-1).
    private static char[] toChars(byte[] bytes) {
        codecFlow = (codecState + 9) % 128;
        int length = bytes.length;
        char[] chars = new char[length];
        int i = 0;
        while (i != length) {
            // Masking with 0xff stops sign extension: byte -1 becomes char 255 rather than 65535,
            // and byte -23 becomes char 233.
            chars[i] = (char) (bytes[i] & 0xff);
            i++;
            codecState = (codecFlow + 115) % 128;
        }
        return chars;
    }

    public static void initSeed() {
        codecSeed = 1676901764;
    }

    // Keeps only the low byte of each char.
    public static byte[] toBytes(String s) {
        int i = codecState + 109;
        codecFlow = i % 128;
        int i1 = i % 2;
        byte[] bytes = new byte[s.length()];
        for (int i2 = 0; i2 != bytes.length; i2++) {
            bytes[i2] = (byte) s.charAt(i2);
        }
        int i2 = codecState + 103;
        codecFlow = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return bytes;
    }
}
