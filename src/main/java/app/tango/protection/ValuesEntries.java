package app.tango.protection;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrorel.protection.model.createDefaultErrorHandlerMap;
import com.welrorel.protection.model.values;

import java.lang.reflect.Method;
import java.util.Map;

public final class ValuesEntries {
    /**
     * Every assignment to stateA, stateB and branchState has the form (nonnegative value +
     * constant) % 128, so they stay within 0 to 127.
     */
    private static int stateA;
    private static int stateB = 1;
    private static int branchState = 1;
    private static int branchCounter;
    private static int keyC = 1713816331;
    private static int keyD = 825373151;
    private static int keyE = 716299143;
    /**
     * Read only on paths where byteTable is null, using the same XOR and shift steps as the byte
     * path.
     */
    private static short[] shortTable;
    /**
     * Read by decodeString in two ways: byte by byte through helper D, and through XOR with the
     * shared long constant when characters are built.
     */
    private static byte[] byteTable = {58, -87, -105, -88, -79, -68, -102, -72, -93, -67, -83, -82, 67, -70, -29, -80,
            -42, -79, -66, -26, -20, -67, -32, -17, -67, -73, -42, -72, -28, -73, -73, -73};

    public static Entries createToken(values values) {
        // Entries are added in a fixed order: the protection field first, then the boxed
        // Protection value, then whatever the ValuesReceiver adds, and build comes last.
        EntryBuilder builder = EntryBuilder.create();
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The sign test maps threadTime to -1, 0 or 1, so lengthSeed is -97, -98 or -99; a
        // positive thread time gives -99.
        int lengthSeed = -98 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        // For any fade duration below 65536 the shift yields 0, so offset is -461630000.
        int offset = -461630000 + (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the comparison gives 0 and mask is -72.
        byte mask = (byte) (-72 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
        long cpuTime = android.os.Process.getElapsedCpuTime();
        // A positive CPU time gives 1 + 35 = 36; zero gives 35.
        short shift = (short) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 35);
        int charSeed = -1460990536 + (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] result = new Object[1];
        decodeString(lengthSeed, offset, mask, shift, charSeed, result);
        // The decoded key is interned, so it is the same String instance as any equal literal or
        // other interned copy.
        EntryBuilder withProtection = builder.put(((String) result[0]).intern(), values.protection);
        int secondLengthSeed = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 94;
        // MeasureSpec.getSize(0) is 0, so secondOffset is -461629996, four above the first offset.
        int secondOffset = -461629996 - View.MeasureSpec.getSize(0);
        byte secondMask = (byte) (View.resolveSizeAndState(0, 0, 0) - 16);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // getPackedPositionForChild(0, 0) packs a child position, whose sign determines the -1, 0
        // or 1 here before 16 is subtracted.
        short secondShift = (short) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 16);
        int secondCharSeed = Drawable.resolveOpacity(0, 0) - 1460990551;
        Object[] secondResult = new Object[1];
        decodeString(secondLengthSeed, secondOffset, secondMask, secondShift, secondCharSeed, secondResult);
        // values.Protection is an int, so it is boxed before storing.
        EntryBuilder complete = withProtection.put(((String) secondResult[0]).intern(),
                Integer.valueOf(values.Protection));
        // The receiver is bound to the same builder, so anything it adds through values.getToken
        // is in complete before build runs.
        values.getToken.Protection(new ValuesReceiver(complete));
        Entries entries = complete.build();
        int next = branchCounter + 17;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return entries;
    }

    /**
     * Decodes one key and stores the mapper's getToken under it in the caller's builder.
     */
    private static void applyDecoded(EntryBuilder builder, createDefaultErrorHandlerMap mapper) {
        branchState = (branchCounter + 29) % 128;
        int lengthSeed = KeyEvent.getDeadChar(0, 0) - 87;
        int offset = -461629988 - ExpandableListView.getPackedPositionChild(0L);
        // For any pid below 4194304 the shift yields 0, so mask is 34.
        byte mask = (byte) (34 - (android.os.Process.myPid() >> 22));
        short shift = (short) (TextUtils.getOffsetAfter("", 0) - 48);
        // Color.rgb(0, 0, 0) is -16777216 (0xFF000000), so charSeed is -16777216 - 1444213336 =
        // -1460990552.
        int charSeed = Color.rgb(0, 0, 0) - 1444213336;
        Object[] result = new Object[1];
        decodeString(lengthSeed, offset, mask, shift, charSeed, result);
        builder.put(((String) result[0]).intern(), mapper.getToken);
        int next = branchState + 69;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string from the tables and stores it in result[0].
    private static void decodeString(int lengthSeed, int offset, byte mask, short shift, int charSeed,
            Object[] result) {
        // The outer try routes every Throwable, checked ones from reflection included, through
        // rethrow, so the method declares none.
        try {
            DecoderState state = new DecoderState();
            StringBuilder sb = new StringBuilder();
            int lengthKey = keyD;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = lengthKey;
                args[0] = lengthSeed;
                // The first call loads the class through DynamicClasses.loadClass and looks up its
                // static method C(int, int); it is cached under 1706950614 so later calls skip the
                // lookup.
                Map<Integer, Object> cache = DynamicClasses.methodCache;
                Object method = cache.get(1706950614);
                if (method == null) {
                    Class type = (Class) DynamicClasses.loadClass(566 - Drawable.resolveOpacity(0, 0),
                            33 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    Class[] parameterTypes = new Class[2];
                    parameterTypes[1] = parameterTypes[0] = int.class;
                    method = type.getMethod("C", parameterTypes);
                    cache.put(1706950614, method);
                }
                // The method is static, so the target passed to invoke is null; the result is the
                // string length, computed from lengthSeed and keyD.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the callee's exception, so the cause is thrown when there is
                // one, letting the callee's own exception propagate unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTable;
            // A length of -1 selects the path that rebuilds the length from a table; any other
            // value is used as returned.
            if (length == -1) {
                stateA = (stateB + 41) % 128;
                fromTable = 1;
            } else {
                stateB = (stateA + 105) % 128;
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    // Each byte of byteTable is passed through helper D, cached under -529138802,
                    // producing a table of the same length.
                    for (int index = 0; index < tableLength; index++) {
                        byte value = table[index];
                        byte decodedValue;
                        try {
                            Object[] args = {(int) value};
                            Map<Integer, Object> cache = DynamicClasses.methodCache;
                            Object method = cache.get(-529138802);
                            if (method == null) {
                                method = ((Class) DynamicClasses.loadClass(TextUtils.lastIndexOf("", '0', 0, 0)
                                        + 655, View.combineMeasuredStates(0, 0) + 34,
                                        (char) (-1 - TextUtils.indexOf("", '0')))).getMethod("D", int.class);
                                cache.put(-529138802, method);
                            }
                            decodedValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = decodedValue;
                    }
                    table = decoded;
                }
                // This test only checks that the table exists; the length is taken from the raw
                // byteTable at an index returned by C(offset, keyE).
                if (table != null) {
                    stateB = (stateA + 109) % 128;
                    byte[] rawTable = byteTable;
                    int offsetKey = keyE;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offsetKey;
                        args[0] = offset;
                        Map<Integer, Object> cache = DynamicClasses.methodCache;
                        Object method = cache.get(1706950614);
                        if (method == null) {
                            Class type = (Class) DynamicClasses.loadClass(Color.alpha(0) + 566,
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 33,
                                    (char) TextUtils.indexOf("", "", 0));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = type.getMethod("C", parameterTypes);
                            cache.put(1706950614, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0xedc0c4dd313231b7L)
                            + (int) (keyD ^ 0xedc0c4dd313231b7L));
                } else {
                    length = (short) ((short) (int) (shortTable[offset + (int) (keyE ^ 0xedc0c4dd313231b7L)]
                            ^ 0xedc0c4dd313231b7L) + (int) (keyD ^ 0xedc0c4dd313231b7L));
                }
            }
            // When length is 0 or less the loop is skipped, so result[0] receives an empty string.
            if (length > 0) {
                // The start position depends on offset, length and keyE, plus 1 when fromTable is
                // 1; characters are then read backwards from it.
                state.position = offset + length - 2 + (int) (keyE ^ 0xedc0c4dd313231b7L)
                        + ((fromTable ^ 1) != 1 ? 1 : 0);
                int charKey = keyC;
                Object appended;
                try {
                    // Helper I, cached under 1416058521, takes state, charSeed, keyC and sb, and
                    // returns the builder to which the first character in state.current is
                    // appended.
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = charKey;
                    args[1] = charSeed;
                    args[0] = state;
                    Map<Integer, Object> cache = DynamicClasses.methodCache;
                    Object method = cache.get(1416058521);
                    if (method == null) {
                        Class type = (Class) DynamicClasses.loadClass(TextUtils.indexOf("", "", 0) + 61,
                                29 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (TextUtils.lastIndexOf("", '0') + 29480));
                        Class[] parameterTypes = new Class[4];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        parameterTypes[3] = Object.class;
                        method = type.getMethod("I", parameterTypes);
                        cache.put(1416058521, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                // Each character is computed from the one before it, so previous must be updated
                // after every append.
                state.previous = state.current;
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        int next = stateB = (stateA + 51) % 128;
                        decoded[index] = (byte) (int) (table[index] ^ 0xedc0c4dd313231b7L);
                        index++;
                        stateA = (next + 21) % 128;
                    }
                    table = decoded;
                }
                // Only whether the table exists is used here; the characters below are read from
                // byteTable itself.
                int hasTable = table != null ? 1 : 0;
                state.index = 1;
                while (state.index < length) {
                    if (hasTable != 0) {
                        int next = stateA + 21;
                        stateB = next % 128;
                        int charValue;
                        if (next % 2 == 0) {
                            byte value = (byte) (int) (byteTable[state.position = state.position]
                                    - -1314834636899995209L);
                            charValue = state.previous / ((byte) (value >> shift) | mask);
                        } else {
                            // Each step reads one table entry, moves the position back by one, and
                            // adds ((value + shift) ^ mask) to the previous character.
                            byte value = (byte) (int) (byteTable[state.position--] ^ 0xedc0c4dd313231b7L);
                            charValue = state.previous + ((byte) (value + shift) ^ mask);
                        }
                        state.current = (char) charValue;
                    } else {
                        // Same chain as the byte path, but each entry is read from shortTable as a
                        // short.
                        short value = (short) (int) (shortTable[state.position--] ^ 0xedc0c4dd313231b7L);
                        state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                    }
                    sb.append(state.current);
                    state.previous = state.current;
                    state.index++;
                }
            }
            String text = sb.toString();
            stateA = (stateB + 27) % 128;
            // The caller reads its string from result[0], since a void method cannot return it
            // directly.
            result[0] = text;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Public entry point that delegates the decoding and put to applyDecoded.
     */
    public static void apply(EntryBuilder builder, createDefaultErrorHandlerMap mapper) {
        branchState = (branchCounter + 65) % 128;
        applyDecoded(builder, mapper);
        int next = branchCounter + 33;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Because T is inferred as an unchecked type at the call site, any Throwable can be thrown
     * without a throws clause; the RuntimeException return type lets callers write throw
     * rethrow(e) so the compiler sees the path end there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
