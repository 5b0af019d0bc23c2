/*
 * Turns request data into byte arrays: strings, decimal numbers, tokens, records, collections and
 * a full request payload. The interface method ErrorHandler casts its two arguments and hands them
 * to encode. encode converts the request token to bytes and asks deriveKey for an integer key
 * built from those bytes and from client and config flags. It then scrambles the token bytes in
 * place with scramble and concatenates them with many mapped client and config fields. Each public
 * static helper delegates to one private encoder, and every method reads and rewrites the static
 * flowState and flowCheck counters, so all calls share and advance the same state.
 */
package app.tango.security;

import androidx.compose.ui.input.pointer.b_2;

import com.welrorel.protection.functional.Protection;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * Has no instance fields; the single instance from getInstance serves as the Protection
 * implementation, and all real work is done in static methods.
 */
public final class ProtectionEncoder implements Protection {
    // Opaque control-flow counters, updated on every call.
    private static int flowState = 1;
    /**
     * Initialised in textual order after flowState and before the static block assigns flowCheck.
     */
    private static final ProtectionEncoder INSTANCE = new ProtectionEncoder();
    /**
     * One zero-length array shared by every Protection(empty) call in encode.
     */
    private static final byte[] EMPTY = new byte[0];
    /**
     * Starts at 0, is set to 74 by the static block, and is then rewritten by almost every method.
     */
    private static int flowCheck;

    static {
        // ~i + (i << 1) equals i - 1, so with flowState 1, i is 75 and flowCheck becomes 74 % 128
        // = 74.
        int i = flowState + 74;
        flowCheck = (~i + (i << 1)) % 128;
    }

    public static byte[] stringBytes(String s) {
        return encodeString(s);
    }

    public static byte[] tokenBytes(com.welrorel.protection.model.access$100 source) {
        return encodeToken(source);
    }

    public static byte[] iterableBytes(Iterable iterable) {
        return encodeIterable(iterable);
    }

    private static byte[] encodeToBytes(String s) {
        int i = flowCheck;
        // Expressions of the forms (a ^ b) + ((a & b) << 1), (a & b) + (a | b) and ((a | b) << 1)
        // - (a ^ b) all equal a + b, so the counter updates here and below are plain additions
        // reduced modulo 128.
        int i1 = i & 0x1d;
        flowState = b_2.z((i | 0x1d) & ~i1, ~(i1 << 1), 1, 128);
        // getBytes throws NullPointerException for a null s, and by then flowState has already
        // been advanced.
        byte[] bytes = s.getBytes(Encoding.CHARSET);
        int state = flowState;
        int i2 = state & 0x4d;
        int i3 = -(-(state ^ 0x4d | i2));
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        flowCheck = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return bytes;
    }

    public static Integer signedSelection(int i, int i1, com.welrorel.protection.model.lambda$protection$1 selector) {
        return computeSignedSelection(i, i1, selector);
    }

    /**
     * Produces the same bytes as the other String helpers; only the counter updates differ.
     */
    private static byte[] encodeValue(String s) {
        flowCheck = (flowState + 105) % 128;
        byte[] bytes = s.getBytes(Encoding.CHARSET);
        int state = flowState;
        int i = state & 0x69;
        int i1 = i + (state ^ 0x69 | i);
        flowCheck = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 87 / 0;
        }
        return bytes;
    }

    private static byte[] encodeWithCharset(String s) {
        int state = flowState;
        // Equals state + 13; with state 1, flowCheck becomes 14.
        int i = (state ^ 0xd) + ((state & 0xd) << 1);
        flowCheck = i % 128;
        int i1 = i % 2;
        // The encoding runs before the parity check, so a null s fails here whatever the counter
        // holds.
        byte[] bytes = s.getBytes(Encoding.CHARSET);
        if (i1 != 0) {
            int i2 = 70 / 0;
        }
        int i2 = flowCheck;
        int i3 = i2 & 0x65;
        int i4 = i3 - ~(i2 ^ 0x65 | i3) - 1;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return bytes;
    }

    private static byte[] encodeBytesOf(String s) {
        int i = flowCheck;
        int i1 = (i & 0x40) + (i | 0x40);
        flowState = (~i1 + (i1 << 1)) % 128;
        byte[] bytes = s.getBytes(Encoding.CHARSET);
        int i2 = flowState + 85;
        flowCheck = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return bytes;
    }

    private static byte[] encodeAsBytes(String s) {
        int i = flowCheck;
        // Adds 0x39 (57) and reduces modulo 128; a flowCheck of 100 gives 157 % 128 = 29.
        flowState = ((i ^ 0x39) + ((i & 0x39) << 1)) % 128;
        byte[] bytes = s.getBytes(Encoding.CHARSET);
        int state = flowState;
        int i1 = ((state | 0x4d) << 1) - (state ^ 0x4d);
        flowCheck = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return bytes;
    }

    /**
     * The charset is read once and used for both getBytes calls, and flowState is updated only
     * after the encoding returns.
     */
    private static byte[] encodeRaw(String s) {
        int state = flowState;
        int i = state & 0x4d;
        // Reduces to state + 0x4d: the first term is 2 * (state | 0x4d), and the rest subtracts
        // state ^ 0x4d.
        int i1 = ((state ^ 0x4d | i) << 1) - ~-((state | 0x4d) & ~i) - 1;
        flowCheck = i1 % 128;
        int i2 = i1 % 2;
        Charset charset = Encoding.CHARSET;
        if (i2 != 0) {
            s.getBytes(charset);
            throw null;
        }
        byte[] bytes = s.getBytes(charset);
        flowState = (flowCheck + 99) % 128;
        return bytes;
    }

    public static byte[] integerBytes(Integer integer) {
        return encodeInteger(integer);
    }

    private static byte[] encodeText(String s) {
        int i = flowCheck;
        // This flowState value is replaced two statements later without being read.
        flowState = ((i ^ 0x7d) + ((i & 0x7d) << 1)) % 128;
        byte[] bytes = s.getBytes(Encoding.CHARSET);
        int i1 = flowCheck + 85;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return bytes;
    }

    private static byte[] encodeString(String s) {
        int state = flowState;
        // (state ^ 0xe) + ((state & 0xe) << 1) is state + 14, so the whole value is state + 13.
        int i = (state ^ 0xe) + ((state & 0xe) << 1) - 1;
        flowCheck = i % 128;
        int i1 = i % 2;
        Charset charset = Encoding.CHARSET;
        if (i1 != 0) {
            s.getBytes(charset);
            throw null;
        }
        return s.getBytes(charset);
    }

    /**
     * Returns the shared INSTANCE; the type arguments fix the request, context and byte[] result
     * types used by ErrorHandler.
     */
    public static Protection<com.welrorel.protection.model.lambda$protection$4, com.welrorel.protection.model.lambda$handleToken$5, byte[]> getInstance() {
        int i = flowCheck;
        int i1 = i & 0x53;
        int i2 = -(-(i ^ 0x53 | i1));
        // Works out to flowCheck + 0x53 modulo 128, because -(-x) is x and (i ^ 0x53 | i1) is i |
        // 0x53.
        int i3 = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        flowState = i3;
        ProtectionEncoder encoder = INSTANCE;
        int i4 = ((i3 | 0x2b) << 1) - ~-(i3 ^ 0x2b) - 1;
        flowCheck = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 70 / 0;
        }
        return encoder;
    }

    public static byte[] entryBytes(com.welrorel.protection.model.removeErrorHandler entry) {
        return encodeEntry(entry);
    }

    public static byte[] longBytes(Long l) {
        return encodeLong(l);
    }

    public static Integer scaledValue(Integer integer, com.welrorel.protection.model.lambda$protection$1 operands) {
        return computeScaledValue(integer, operands);
    }

    public static byte[] textBytes(String s) {
        return encodeText(s);
    }

    /**
     * The argument order of ByteArrays.concat fixes the byte order of the result: first the
     * scrambled token, then the client addErrorHandler string and the mapped client map. The
     * config and client fields follow as listed, and the text of config.lambda$protection$4 comes
     * last. Inserting, removing or reordering an argument shifts every later byte.
     */
    private static byte[] encode(com.welrorel.protection.model.lambda$protection$4 request,
            com.welrorel.protection.model.lambda$handleToken$5 context) {
        int i = flowCheck;
        int i1 = i & 0x75;
        int i2 = -(-(i | 0x75));
        flowState = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        // client and config are read from context once and reused below, and the same two context
        // fields are also passed directly to deriveKey.
        com.welrorel.protection.model.addErrorHandler client = context.ErrorHandler;
        com.welrorel.protection.model.BuildConfig config = context.BuildConfig;
        String token = request.getToken;
        Charset charset = Encoding.CHARSET;
        // A null token throws NullPointerException here.
        byte[] bytes = token.getBytes(charset);
        // deriveKey reads bytes[0], so an empty token throws ArrayIndexOutOfBoundsException.
        // scramble rewrites bytes in place and returns that same array, so bs and bytes are one
        // array and the unscrambled token is gone afterwards.
        byte[] bs = scramble(bytes, deriveKey(bytes, context.ErrorHandler, context.BuildConfig));
        byte[] bytes1 = client.addErrorHandler.getBytes(charset);
        byte[] bs1 = ByteArrays.toArray(client.createDefaultErrorHandlerMap.BuildConfig(ClientMapMapper.INSTANCE));
        com.welrorel.protection.functional.removeErrorHandler mapped = config.handleToken.BuildConfig(ConfigOptionMapper.INSTANCE);
        byte[] empty = EMPTY;
        byte[] bs2 = ByteArrays.concat(bs, bytes1, bs1, (byte[]) com.welrorel.protection.functional.Protection(empty),
                (byte[]) config.isSubclassErrorHandlingOn.BuildConfig(ConfigFlagMapper.INSTANCE)
                .Protection(empty), client.internalFailureToken.getBytes(charset),
                (byte[]) config.createDefaultErrorHandlerMap.BuildConfig(ConfigValueMapper.INSTANCE)
                .Protection(empty),
                (byte[]) client.blockingGetToken.BuildConfig(ClientOptionMapper.INSTANCE).Protection(empty),
                ByteArrays.toArray(com.welrorel.protection.functional.blockingGetToken.ErrorHandler(ClientValuesMapper.INSTANCE,
                client.handleToken.values())),
                ByteArrays.toArray(Lists.toArrayList(com.welrorel.protection.functional.blockingGetToken.BuildConfig(ConfigListMapper.INSTANCE,
                config.lambda$createDefaultErrorHandlerMap$6))),
                (byte[]) config.lambda$handleToken$5.BuildConfig(ConfigNumberMapper.INSTANCE)
                .Protection(empty),
                (byte[]) config.removeErrorHandler.BuildConfig(ConfigTextMapper.INSTANCE)
                .Protection(empty),
                (byte[]) config.lambda$protection$3.BuildConfig(ConfigStateMapper.INSTANCE).Protection(empty),
                (byte[]) config.lambda$protection$0.BuildConfig(ConfigModeMapper.INSTANCE)
                .Protection(empty),
                (byte[]) config.lambda$protection$2.BuildConfig(ConfigLabelMapper.INSTANCE)
                .Protection(empty), config.lambda$protection$4.toString().getBytes(charset));
        int i3 = flowCheck;
        int i4 = (i3 & 0x62) + (i3 | 0x62);
        // Adds 0x62 and then subtracts one: (i3 & 0x62) + (i3 | 0x62) is i3 + 0x62, and ~x + (x <<
        // 1) is x - 1.
        flowState = (~i4 + (i4 << 1)) % 128;
        return bs2;
    }

    public static byte[] asBytes(String s) {
        return encodeAsBytes(s);
    }

    public static byte[] toBytes(String s) {
        return encodeToBytes(s);
    }

    public static Iterator bitIterator(Byte b) {
        return createBitIterator(b);
    }

    /**
     * Encodes only the getToken string of source; a null source or a null token throws
     * NullPointerException.
     */
    private static byte[] encodeToken(com.welrorel.protection.model.access$100 source) {
        int state = flowState;
        flowCheck = ((state & 0x5f) + (state | 0x5f)) % 128;
        byte[] bytes = source.getToken.getBytes(Encoding.CHARSET);
        int i = flowCheck;
        int i1 = i & 0x5f;
        int i2 = -(-(i ^ 0x5f | i1));
        flowState = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        return bytes;
    }

    public static byte[] collectionBytes(Collection collection) {
        return encodeCollection(collection);
    }

    public static byte[] recordBytes(com.welrorel.protection.model.valueOf record) {
        return encodeRecord(record);
    }

    /**
     * Converts the value to decimal text first, so -42 becomes the three characters "-42"; a null
     * Long throws on unboxing.
     */
    private static byte[] encodeLongValue(Long l) {
        flowCheck = (flowState + 21) % 128;
        byte[] bytes = Long.toString(l.longValue()).getBytes(Encoding.CHARSET);
        int state = flowState;
        int i = ((state | 0x6d) << 1) - (state ^ 0x6d);
        flowCheck = i % 128;
        if (i % 2 != 0) {
            int i1 = 24 / 0;
        }
        return bytes;
    }

    /**
     * Both arguments are cast, so anything but the request and context model types throws
     * ClassCastException. The parity in i3 is taken before encode runs and tested after it
     * returns, so the counter updates inside encode do not change that test.
     */
    @Override
    public final Object ErrorHandler(Object request, Object context) {
        int i = flowCheck;
        int i1 = i & 0x2f;
        int i2 = i1 + (i ^ 0x2f | i1);
        flowState = i2 % 128;
        int i3 = i2 % 2;
        byte[] bs = encode((com.welrorel.protection.model.lambda$protection$4) request,
                (com.welrorel.protection.model.lambda$handleToken$5) context);
        if (i3 == 0) {
            int i4 = 7 / 0;
        }
        int state = flowState;
        int i4 = state & 0x6f;
        int i5 = state ^ 0x6f | i4;
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        flowCheck = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return bs;
    }

    /**
     * Maps the elements with IterableMapper through the functional helper and flattens the result
     * with ByteArrays.toArray; the counters move only around this call, not once per element.
     */
    private static byte[] encodeIterable(Iterable iterable) {
        int state = flowState;
        flowCheck = ((state & 0x41) + (state | 0x41)) % 128;
        byte[] bs = ByteArrays.toArray(com.welrorel.protection.functional.blockingGetToken.ErrorHandler(IterableMapper.INSTANCE,
                iterable));
        int i = flowCheck;
        int i1 = i & 0x61;
        int i2 = (i ^ 0x61 | i1) << 1;
        int i3 = -((i | 0x61) & ~i1);
        // i2 is 2 * (i | 0x61) and i3 is -(i ^ 0x61), so their sum is i + 0x61.
        flowState = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        return bs;
    }

    /**
     * Reads only entry.ErrorHandler, combines it with functional.Protection through
     * functional.addErrorHandler, then maps the result with EntryMapper and flattens it.
     */
    private static byte[] encodeEntry(com.welrorel.protection.model.removeErrorHandler entry) {
        int state = flowState;
        int i = state | 0x73;
        int i1 = i << 1;
        int i2 = -(~(state & 0x73) & i);
        flowCheck = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        byte[] bs = ByteArrays.toArray(com.welrorel.protection.functional.blockingGetToken.ErrorHandler(EntryMapper.INSTANCE,
                com.welrorel.protection.functional.addErrorHandler.ErrorHandler(entry.ErrorHandler, com.welrorel.protection.functional.Protection)));
        int i3 = flowCheck;
        // Equals i3 + 15: (i3 & 0x10) + (i3 | 0x10) is i3 + 16, and -2 - ~x is x - 1.
        int i4 = -2 - ~((i3 & 0x10) + (i3 | 0x10));
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return bs;
    }

    public static byte[] longValueBytes(Long l) {
        return encodeLongValue(l);
    }

    /**
     * Uses the decimal text of the value, so 123 becomes "123"; a null Integer throws
     * NullPointerException on unboxing before any bytes are made.
     */
    private static byte[] encodeInteger(Integer integer) {
        int state = flowState;
        int i = state & 0x2d;
        int i1 = ((state | 0x2d) & ~i) - ~(i << 1) - 1;
        flowCheck = i1 % 128;
        int i2 = i1 % 2;
        String s = Integer.toString(integer.intValue());
        if (i2 != 0) {
            s.getBytes(Encoding.CHARSET);
            throw null;
        }
        return s.getBytes(Encoding.CHARSET);
    }

    public static byte[] bytesOf(String s) {
        return encodeBytesOf(s);
    }

    // Folds the key into each byte and carries the remainder into the following positions.
    private static byte[] scramble(byte[] bs, int i) {
        int i1 = flowCheck;
        int i2 = (((i1 | 0x49) << 1) - (i1 ^ 0x49)) % 128;
        flowState = i2;
        flowCheck = (((i2 | 0x27) << 1) - (i2 ^ 0x27)) % 128;
        // i3 visits every index once starting at 0, and the step at the bottom of the loop reduces
        // to i3 + 1.
        int i3 = 0;
        while (i3 < bs.length) {
            int i4 = flowCheck;
            int i5 = (i4 ^ 0x5e) + ((i4 & 0x5e) << 1);
            int i6 = (~i5 + (i5 << 1)) % 128;
            flowState = i6;
            // Unsigned value in 0..255, so a byte of -1 contributes 255.
            int i7 = bs[i3] & 0xff;
            // Reduces to i7 + i, the byte plus the key: ~-(-x) is -x - 1, which leaves (i7 & i) +
            // (i7 | i). With byte 65 and key 10, i8 is 75.
            int i8 = (i7 & i) - ~-(-(i7 | i)) - 1;
            int i9 = i6 & 0xd;
            int i10 = (i6 | 0xd) & ~i9;
            int i11 = -(-(i9 << 1));
            flowCheck = ((i10 ^ i11) + ((i10 & i11) << 1)) % 128;
            // i12 is the distance from i3 to the next position that receives a carry, so the first
            // carry lands on the following byte.
            int i12 = 1;
            // Each pass divides i8 by 3 or 4, truncating toward zero, so the loop ends for any
            // key, positive or negative; a sum of exactly 0 skips it.
            while (i8 != 0) {
                int i13 = flowCheck;
                int i14 = i13 & 0x63;
                int i15 = ~i14 & (i13 | 0x63);
                int i16 = -(-(i14 << 1));
                int i17 = (i15 & i16) + (i16 | i15);
                flowState = i17 % 128;
                // The branch depends on the parity of the shared counters, so the output for the
                // same bytes and key can depend on earlier calls.
                if (i17 % 2 == 0) {
                    bs[i3 - ~i12 - 1 << bs.length] %= (byte) i8;
                    i8 /= 3;
                    i12 = (i12 ^ 0xfffffff6) + ((i12 & ~9) << 1) + 71;
                } else {
                    int i18 = i3 & i12;
                    int i19 = -(-(i3 | i12));
                    // Equals (i3 + i12) % bs.length, so carries wrap from the end back to the
                    // start.
                    int i20 = ((i18 & i19) + (i18 | i19)) % bs.length;
                    byte b = bs[i20];
                    byte b1 = (byte) i8;
                    // (b & b1) + (b | b1) is b + b1, truncated to a byte.
                    bs[i20] = (byte) ((b & b1) + (b | b1));
                    i8 /= 4;
                    int i21 = (~i12 & 0x61 | i12 & ~0x61) - ~-(-((i12 & 0x61) << 1)) - 1;
                    int i22 = i21 & ~0x5f;
                    // i21 is i12 + 97 and this line subtracts 96, so i12 grows by one per carry.
                    // For bytes {65, 0, 0} and key 10, with this branch taken each time, the steps
                    // are bs[1] += 75, bs[2] += 18, bs[0] += 4 and bs[1] += 1. That leaves {69,
                    // 76, 18} after the first index, and those updated bytes become inputs when
                    // their own index is reached.
                    i12 = ((i21 ^ 0xffffffa0 | i22) << 1) - ((i21 | 0xffffffa0) & ~i22);
                }
                int i18 = (i13 | 0x6d) << 1;
                int i19 = -(~i13 & 0x6d | i13 & ~0x6d);
                flowState = ((i18 & i19) + (i19 | i18)) % 128;
            }
            int i13 = ((i3 ^ 0x27 | i3 & 0x27) << 1) - ~-(~i3 & 0x27 | i3 & ~0x27) - 1;
            int i14 = (i13 ^ 0xffffffda | i13 & ~0x25) << 1;
            int i15 = -(~i13 & ~0x25 | i13 & 0x25);
            // i13 is i3 + 39, and this assignment subtracts 38, so i3 advances by one.
            i3 = (i14 | i15) + (i14 & i15);
            int i16 = flowCheck;
            flowState = ((i16 ^ 0x4b) + ((i16 & 0x4b) << 1)) % 128;
        }
        int state = flowState;
        flowCheck = ((state & 0x43) + (state | 0x43)) % 128;
        // Returns the same array it was given, now modified.
        return bs;
    }

    /**
     * Builds four strings in a fixed order: record.BuildConfig, record.protection,
     * functional.Protection and the decimal text of record.getToken. It maps them with
     * RecordMapper and flattens the list into bytes.
     */
    private static byte[] encodeRecord(com.welrorel.protection.model.valueOf record) {
        int i = flowCheck;
        int i1 = i ^ 0x27;
        flowState = b_2.z((i & 0x27 | i1) << 1, ~-i1, 1, 128);
        byte[] bs = ByteArrays.toArray(Lists.toArrayList(com.welrorel.protection.functional.blockingGetToken.BuildConfig(RecordMapper.INSTANCE,
                new String[]{record.BuildConfig, record.protection, com.welrorel.protection.functional.Protection, Integer.toString(record.getToken)})));
        int i2 = flowState + 8;
        int i3 = ~i2 + (i2 << 1);
        flowCheck = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 69 / 0;
        }
        return bs;
    }

    // Derives the scrambling key from the token bytes and the client and config flags.
    private static int deriveKey(byte[] bs, com.welrorel.protection.model.addErrorHandler client,
            com.welrorel.protection.model.BuildConfig config) {
        // An empty bs throws ArrayIndexOutOfBoundsException here, before any flag is read.
        byte b = bs[0];
        Iterator iterator = com.welrorel.protection.functional.getToken.ErrorHandler(ByteArrays.toList(bs));
        // Advances past one element before mapping, and bs[0] reaches the key only through the
        // pair built from b.
        iterator.next();
        // b >>> 4 and b & 0xf split the first byte, so 0x4A gives (4, 10). For a negative byte the
        // shift acts on the sign-extended int, so -1 gives (268435455, 15).
        Iterator iterator1 = com.welrorel.protection.functional.handleToken.ErrorHandler(com.welrorel.protection.functional.setSubclassErrorHandlingOn.Protection(com.welrorel.protection.functional.createDefaultErrorHandlerMap.ErrorHandler(com.welrorel.protection.functional.handleToken.ErrorHandler(iterator,
                ByteMapper.INSTANCE))), new NibblePair(b >>> 4, b & 0xf));
        Integer integer = com.welrorel.protection.functional.Protection;
        Integer integer1 = client.BuildConfig;
        int i;
        // Most flags below become +1 when set and -1 when clear, and the counter updates inside
        // the branches do not alter the chosen value.
        if (!client.ErrorHandler) {
            flowCheck = (flowState + 21) % 128;
            i = -1;
        } else {
            int i1 = flowCheck;
            flowState = b_2.z((i1 ^ 0x27 | i1 & 0x27) << 1, ~-(i1 & ~0x27 | ~i1 & 0x27), 1,
                    128);
            i = 1;
        }
        Integer integer2 = i;
        int i1;
        if (config.protection) {
            int i2 = flowCheck;
            int i3 = i2 & ~1 | ~i2 & 1;
            int i4 = (i2 & 1) << 1;
            flowState = ((i3 ^ i4) + ((i3 & i4) << 1)) % 128;
            i1 = 1;
        } else {
            i1 = -1;
        }
        Integer integer3 = i1;
        int i2;
        if (config.getToken) {
            int state = flowState;
            flowCheck = (-2 - ~((state & 0xe) + (state | 0xe))) % 128;
            flowCheck = b_2.y(state ^ 0x7c, (state & 0x7c) << 1, 1, 128);
            i2 = 1;
        } else {
            int state = flowState;
            flowCheck = b_2.z(~state & 0x55 | state & ~0x55, ~-(-((state & 0x55) << 1)), 1, 128);
            i2 = -1;
        }
        Integer integer4 = i2;
        int i3;
        if (config.internalFailureToken) {
            int i4 = flowCheck;
            flowState = b_2.y(i4 & 0x26, i4 | 0x26, 1, 128);
            i3 = 1;
        } else {
            int i4 = flowCheck;
            int i5 = i4 ^ 3;
            int i6 = (i4 & 3 | i5) << 1;
            int i7 = -i5;
            flowState = (((i6 | i7) << 1) - (i6 ^ i7)) % 128;
            i3 = -1;
        }
        Integer integer5 = i3;
        int i4;
        if (client.protection) {
            int state = flowState;
            int i5 = state & 0x29;
            int i6 = -(-(state ^ 0x29 | i5));
            flowCheck = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
            i4 = 1;
        } else {
            int state = flowState;
            int i5 = (state ^ 0x59 | state & 0x59) << 1;
            int i6 = -(state & ~0x59 | 0x59 & ~state);
            flowCheck = ((i5 ^ i6) + ((i5 & i6) << 1)) % 128;
            i4 = -1;
        }
        Integer integer6 = i4;
        int i5;
        if (client.getToken) {
            int i6 = flowCheck;
            int i7 = i6 & 0x71;
            int i8 = i6 | 0x71;
            flowState = ((i7 & i8) + (i8 | i7)) % 128;
            i5 = 1;
        } else {
            int i6 = flowCheck;
            flowState = b_2.z(i6 ^ 0x33, ~-(-((i6 & 0x33) << 1)), 1, 128);
            i5 = -1;
        }
        Integer integer7 = i5;
        int i6;
        if (config.blockingGetToken) {
            int state = flowState;
            int i7 = (state ^ 0x55) + ((state & 0x55) << 1);
            flowCheck = i7 % 128;
            // When config.blockingGetToken is set, the value is 0 or 1 depending on counter parity
            // rather than a fixed 1. config.Protection, config.ErrorHandler and
            // config.addErrorHandler behave the same way, so identical inputs can yield different
            // keys across calls.
            i6 = i7 % 2 != 0 ? 0 : 1;
        } else {
            i6 = -1;
        }
        Integer integer8 = i6;
        int i7;
        if (config.Protection) {
            int i8 = flowCheck;
            int i9 = (i8 ^ 0x2d) + ((i8 & 0x2d) << 1);
            flowState = i9 % 128;
            i7 = i9 % 2 == 0 ? 0 : 1;
        } else {
            int state = flowState;
            int i8 = (state | 0x1f) << 1;
            int i9 = -(state ^ 0x1f);
            flowCheck = ((i8 ^ i9) + ((i9 & i8) << 1)) % 128;
            i7 = -1;
        }
        Integer integer9 = i7;
        int i8;
        if (!config.ErrorHandler) {
            int i9 = flowCheck;
            flowState = ((i9 & 0x4d) + (i9 | 0x4d)) % 128;
            i8 = -1;
        } else {
            int i9 = flowCheck + 101;
            flowState = i9 % 128;
            i8 = i9 % 2 == 0 ? 0 : 1;
        }
        Integer integer10 = i8;
        int i9;
        if (config.BuildConfig) {
            int i10 = flowCheck;
            flowState = ((i10 & 0x69) + (i10 | 0x69)) % 128;
            i9 = 1;
        } else {
            int i10 = flowCheck;
            int i11 = i10 & 0x15;
            int i12 = (i10 ^ 0x15 | i11) << 1;
            int i13 = -(~i11 & (i10 | 0x15));
            flowState = ((i12 & i13) + (i12 | i13)) % 128;
            i9 = -1;
        }
        Integer integer11 = i9;
        int i10;
        if (config.addErrorHandler) {
            int i11 = flowCheck;
            int i12 = i11 & 0x37;
            int i13 = i12 + (i11 ^ 0x37 | i12);
            flowState = i13 % 128;
            i10 = i13 % 2 == 0 ? 0 : 1;
        } else {
            int state = flowState;
            int i11 = state & 0x19;
            flowCheck = b_2.z(~i11 & (state | 0x19), ~-(-(i11 << 1)), 1, 128);
            i10 = -1;
        }
        // The fourteen values go in the listed order alongside iterator1, with a fixed integer
        // argument and KeyReducer. Swapping two entries changes the iterator passed in, and the
        // Integer result is unboxed, so a null result would throw NullPointerException.
        int intValue = ((Integer) com.welrorel.protection.functional.ErrorHandler.BuildConfig(com.welrorel.protection.functional.ProtectionException.ErrorHandler(iterator1,
                Arrays.asList(new Integer[]{integer, integer1, integer2, integer3, integer4, integer5, integer6,
                integer7, integer8, integer9, integer10, integer11, i10, config.setSubclassErrorHandlingOn}).iterator()),
                2015653483, KeyReducer.INSTANCE)).intValue();
        int i11 = flowCheck;
        int i12 = i11 & 0x61;
        int i13 = (i11 | 0x61) & ~i12;
        int i14 = -(-(i12 << 1));
        int i15 = ((i13 | i14) << 1) - (i13 ^ i14);
        flowState = i15 % 128;
        if (i15 % 2 == 0) {
            throw null;
        }
        return intValue;
    }

    /**
     * Returns sign times value: the sign is +1 when selector.BuildConfig is true and -1 otherwise,
     * and the value is i when selector.getToken is true and i1 otherwise. With i = 5, i1 = 7,
     * BuildConfig true and getToken false, the result is 7; with BuildConfig false it is -7. Both
     * fields are cast to Boolean, so a null or non-Boolean field throws.
     */
    private static Integer computeSignedSelection(int i, int i1, com.welrorel.protection.model.lambda$protection$1 selector) {
        int state = flowState;
        int i2 = state & 0x17;
        int i3 = (state | 0x17) & ~i2;
        int i4 = -(-(i2 << 1));
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        flowCheck = i5 % 128;
        if (i5 % 2 != 0) {
            ((Boolean) selector.BuildConfig).booleanValue();
            throw null;
        }
        int i6;
        if ((Boolean) selector.BuildConfig) {
            flowState = (flowCheck + 93) % 128;
            i6 = 1;
        } else {
            int branchState = flowState;
            i6 = -1;
            flowCheck = (-2 - ~((branchState & 0x5c) + (branchState | 0x5c))) % 128;
        }
        if ((Boolean) selector.getToken) {
            int i7 = flowCheck;
            int i8 = i7 & 0x51;
            int i9 = -(-(i7 ^ 0x51 | i8));
            int i10 = ((i8 | i9) << 1) - (i8 ^ i9);
            flowState = i10 % 128;
            if (i10 % 2 == 0) {
                int i11 = 2 / 0;
            }
            flowState = ((i7 & ~0x73 | ~i7 & 0x73) + ((i7 & 0x73) << 1)) % 128;
        } else {
            flowState = (flowCheck + 93) % 128;
            i = i1;
        }
        // Plain int multiplication, so -1 times Integer.MIN_VALUE wraps back to Integer.MIN_VALUE.
        Integer integer = i6 * i;
        int finalState = flowState;
        int i7 = finalState & 0x37;
        int i8 = -(-(finalState | 0x37));
        flowCheck = ((i7 ^ i8) + ((i8 & i7) << 1)) % 128;
        return integer;
    }

    /**
     * Maps every element with CollectionMapper, copies the result into an ArrayList and flattens
     * it; an empty collection takes the same path.
     */
    private static byte[] encodeCollection(Collection collection) {
        int state = flowState;
        int i = (state ^ 0x1f | state & 0x1f) << 1;
        int i1 = -(~state & 0x1f | state & ~0x1f);
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        flowCheck = i2 % 128;
        int i3 = i2 % 2;
        ArrayList list = Lists.toArrayList(com.welrorel.protection.functional.blockingGetToken.ErrorHandler(CollectionMapper.INSTANCE,
                collection));
        if (i3 != 0) {
            ByteArrays.toArray(list);
            throw null;
        }
        return ByteArrays.toArray(list);
    }

    /**
     * Produces the same decimal bytes as encodeLongValue, so 1000000000000 becomes thirteen
     * characters; only the counter updates differ.
     */
    private static byte[] encodeLong(Long l) {
        int state = flowState;
        int i = state & 0x1f;
        int i1 = -(-(state ^ 0x1f | i));
        int i2 = (i & i1) + (i1 | i);
        flowCheck = i2 % 128;
        int i3 = i2 % 2;
        String s = Long.toString(l.longValue());
        Charset charset = Encoding.CHARSET;
        if (i3 != 0) {
            s.getBytes(charset);
            throw null;
        }
        return s.getBytes(charset);
    }

    /**
     * Unboxes b, so a null Byte throws NullPointerException; the iterator comes from
     * ByteArrays.bitsOf and is returned without being advanced.
     */
    private static Iterator createBitIterator(Byte b) {
        int state = flowState;
        int i = state & 0x6d;
        flowCheck = (((state ^ 0x6d | i) << 1) - ((state | 0x6d) & ~i)) % 128;
        Iterator<Boolean> iterator = ByteArrays.bitsOf(b.byteValue()).iterator();
        // -2 - ~x is x - 1, so flowState becomes (flowCheck + 53) % 128.
        flowState = (-2 - ~(flowCheck + 54)) % 128;
        return iterator;
    }

    /**
     * Picks one of two formulas by the parity of flowCheck + 0x79. Even gives integer * (first >>>
     * second), and odd gives integer + first * second. With integer 3, first 8 and second 2, the
     * even case yields 3 * 2 = 6 and the odd case 3 + 16 = 19.
     */
    private static Integer computeScaledValue(Integer integer, com.welrorel.protection.model.lambda$protection$1 operands) {
        int i = flowCheck;
        int i1 = (i & ~0x79 | ~i & 0x79) + ((i & 0x79) << 1);
        flowState = i1 % 128;
        int i2 = i1 % 2;
        int intValue = integer.intValue();
        int intValue1 = ((Integer) operands.BuildConfig).intValue();
        int intValue2 = ((Integer) operands.getToken).intValue();
        Integer integer1;
        if (i2 == 0) {
            // >>> uses only the low five bits of the shift and treats a negative operand as
            // unsigned, so -8 >>> 1 is 2147483644.
            integer1 = intValue * (intValue1 >>> intValue2);
        } else {
            int i3 = intValue2 * intValue1;
            int i4 = intValue & i3;
            int i5 = intValue ^ i3 | i4;
            // With i4 = x & y and i5 = x | y, (i4 & i5) + (i5 | i4) is x + y, so this adds the
            // product to integer.
            integer1 = (i4 & i5) + (i5 | i4);
        }
        // flowState advances by 123 here whichever formula ran.
        flowState = (flowCheck + 123) % 128;
        return integer1;
    }

    /**
     * Like every String helper here, returns s encoded with Encoding.CHARSET; only the counter
     * updates in the delegate differ.
     */
    public static byte[] charsetBytes(String s) {
        return encodeWithCharset(s);
    }

    public static byte[] rawBytes(String s) {
        return encodeRaw(s);
    }

    public static byte[] valueBytes(String s) {
        return encodeValue(s);
    }
}
