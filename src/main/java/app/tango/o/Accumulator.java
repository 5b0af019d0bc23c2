/*
 * Computes a 16-byte Poly1305 authenticator over a byte stream. setKey must run first: loadKey
 * splits key bytes 0..15 into five clamped 26-bit limbs of r, with s1..s4 = 5·r, and keeps bytes
 * 16..31 as the pad. update fills a 16-byte buffer and hands each full block to processBlock,
 * which adds it to the accumulator h and multiplies by r modulo 2^130−5. finish handles the last
 * block, fully reduces h, adds the pad, writes 16 little-endian bytes and resets for the next
 * message. Exception messages come from decodeString, which reads the static charTable through
 * reflectively found, cached methods.
 */
package app.tango.o;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * 128 bit Poly1305 Message Authentication Code Algorithm
 */
public final class Accumulator {

    private static int counterA = 0;
    private static int counterB = 1;
    private static int counter = 1;
    private static int sequence = 0;
    /**
     * Source characters for decodeString; a call reads length entries from here, starting at the
     * start it is given.
     */
    private static char[] charTable = new char[0];
    /**
     * Passed unchanged as the third argument to the per-character reflective step in decodeString.
     */
    private static long seedValue = 3100691165835893026L;

    /**
     * Masking with this widens an int as unsigned, so negative ints become values 2^31..2^32−1
     * instead of sign-extending.
     */
    private static final long MAC_MASK = 0xffffffffL;

    /**
     * 128 bit (16 byte) MAC output
     */
    private static final int MAC_LENGTH = 16;

    // key part r, clamped and split into 26 bit limbs

    private int r0;

    private int r1;

    private int r2;

    private int r3;

    private int r4;

    // r1..r4 multiplied by 5

    private int s1;

    private int s2;

    private int s3;

    private int s4;

    // key part s (pad)

    private int pad0;

    private int pad1;

    private int pad2;

    private int pad3;

    // accumulator h in 26 bit limbs

    private int h0;

    private int h1;

    private int h2;

    private int h3;

    private int h4;

    private final byte[] scratch = new byte[1];

    /**
     * Message data 16 byte block buffer
     */
    private final byte[] buffer = new byte[16];
    /**
     * Number of bytes now in buffer, 0..16; 16 means a full block that has not yet been processed.
     */
    private int bufferPos = 0;

    private final Provider provider = null;

    private void loadKey(byte[] key) {

        final int check = sequence + 103;
        counter = check % 128;

        if ((check % 2 == 0 ? key.length == 14 : key.length == 32)) {

            // Key bytes 0..15 as four little-endian words; with the pad reads below, the key needs
            // at least 32 bytes.
            final int t0 = LittleEndian.readInt(key, 0);
            final int t1 = LittleEndian.readInt(key, 4);
            final int t2 = LittleEndian.readInt(key, 8);
            final int t3 = LittleEndian.readInt(key, 12);

            // calculate r0,r1,r2,r3,r4
            r0 = t0 & 0x3ffffff; // 26bits
            // Each mask both trims the limb to 26 bits and applies the Poly1305 clamp: 0x3ffff03
            // clears limb bits 2..7, which are bits 28..33 of r, and the masks below clear r bits
            // 60..65, 92..97 and 124..127.
            r1 = ((t0 >>> 26) | (t1 << 6)) & 0x3ffff03;
            r2 = ((t1 >>> 20) | (t2 << 12)) & 0x3ffc0ff;
            r3 = ((t2 >>> 14) | (t3 << 18)) & 0x3f03fff;
            r4 = (t3 >>> 8) & 0x000fffff; // 20 bits

            // precompute r1 * 5, r2 * 5, r3 * 5, r4 * 5
            s1 = r1 * 5;
            s2 = r2 * 5;
            s3 = r3 * 5;
            s4 = r4 * 5;

            // second half of the key
            pad0 = LittleEndian.readInt(key, 16);
            pad1 = LittleEndian.readInt(key, 20);
            pad2 = LittleEndian.readInt(key, 24);
            pad3 = LittleEndian.readInt(key, 28);

            counter = (sequence + 63) % 128;

        } else {
            final int start = (android.os.Process.myTid() >> 22) + 78;
            final char seed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
            final int length = View.MeasureSpec.getMode(0) + 30;
            final Object[] result = new Object[1];
            // decodeString writes the message into result[0].
            decodeString(start, seed, length, result);
            throw new IllegalArgumentException(((String) result[0]).intern());
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it; the cast to T is
     * erased, so t propagates as is, and the RuntimeException return type only lets callers write
     * throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T  {
        throw (T) t;
    }

    /**
     * Decodes an obfuscated string from charTable into out[0].
     */
    private static void decodeString(final int start, final char key, final int length, Object[] out) {
        // Two passes: the first fills decoded with one long per output position from a charTable
        // character run through two reflective calls, the second narrows each long to a char. Both
        // loops advance only through holder.index, which the code here changes only through the
        // third reflective call, the one that receives holder.
        try {
            final IndexHolder holder = new IndexHolder();
            final long[] decoded = new long[length];
            holder.index = 0;
            while (holder.index < length) {
                final int index = holder.index;
                final int check = counterB + 37;
                counterA = check % 128;
                // The branch decides the charTable index: start >>> index here, start + index in
                // the other branch.
                if (check % 2 != 0) {
                    final char encoded = charTable[start >>> index];
                    Map<Integer, Object> cache;
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        cache = Reflector.cache;
                        // Method objects are cached in Reflector.cache under fixed integer keys
                        // shared by both branches, so classFor and getMethod run only on a cache
                        // miss.
                        Object method = cache.get(1827181094);
                        if (method == null) {
                            method = ((Class) Reflector.classFor(1906
                                    - (ViewConfiguration.getTapTimeout() >> 16),
                                    View.resolveSizeAndState(0, 0, 0) + 19,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0)))).getMethod("", int.class);
                            cache.put(1827181094, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Invoke wraps a callee's exception in InvocationTargetException;
                        // rethrowing its cause surfaces the callee's own exception, otherwise the
                        // reflection failure itself is thrown.
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        else throw e;
                    }
                    final long position = holder.index;
                    final long seed = seedValue;
                    long value;
                    try {
                        // Argument order matches the looked-up signature (long, long, long, int):
                        // character value, position, seedValue, key.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = cache.get(1396498043);
                        if (method == null) {
                            Class owner = (Class) Reflector.classFor(android.os.Process.getGidForName("")
                                    + 1038, 42 - View.MeasureSpec.getSize(0),
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16));
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = owner.getMethod("", types);
                            cache.put(1396498043, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        else throw e;
                    }
                    // index was captured before the holder call, so this slot is the current
                    // position even if that call changes holder.index.
                    decoded[index] = value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = cache.get(-399508628);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) Reflector.classFor(986 - (degrees
                                    > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    19 - (KeyEvent.getMaxKeyCode() >> 16), (char) TextUtils.indexOf("", "", 0)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-399508628, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        else throw e;
                    }
                } else {
                    final char encoded = charTable[start + index];
                    Map<Integer, Object> cache;
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        cache = Reflector.cache;
                        Object method = cache.get(1827181094);
                        if (method == null) {
                            method = ((Class) Reflector.classFor((ViewConfiguration.getEdgeSlop()
                                    >> 16) + 1906, (android.os.Process.myPid() >> 22) + 19,
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1))).getMethod("", int.class);
                            cache.put(1827181094, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        else throw e;
                    }
                    final long position = holder.index;
                    final long seed = seedValue;
                    long value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = cache.get(1396498043);
                        if (method == null) {
                            Class owner = (Class) Reflector.classFor(1036
                                    - TextUtils.lastIndexOf("", '0'),
                                    42 - (ViewConfiguration.getTapTimeout() >> 16),
                                    (char) TextUtils.getCapsMode("", 0, 0));
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = owner.getMethod("", types);
                            cache.put(1396498043, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        else throw e;
                    }
                    decoded[index] = value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = cache.get(-399508628);
                        if (method == null) {
                            method = ((Class) Reflector.classFor(View.resolveSizeAndState(0, 0, 0)
                                    + 986, TextUtils.indexOf("", "") + 19, (char) View.MeasureSpec.getSize(0)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-399508628, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        else throw e;
                    }
                }
            }
            // Second pass: holder.index is reset and advanced the same way as in the first pass.
            final char[] chars = new char[length];
            holder.index = 0;
            while (holder.index < length) {
                final int index = holder.index;
                counterA = (counterB + 49) % 128;
                // Keeps only the low 16 bits of each decoded long.
                chars[index] = (char) (int) decoded[index];
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    final Map<Integer, Object> cache = Reflector.cache;
                    Object method = cache.get(-399508628);
                    if (method == null) {
                        int classIndex = 985 - TextUtils.indexOf("", '0', 0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) Reflector.classFor(classIndex,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 19,
                                (char) (android.os.Process.myTid() >> 22)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-399508628, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    else throw e;
                }
                counterB = (counterA + 9) % 128;
            }
            out[0] = new String(chars);
            return;
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves the method as is, without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * product of a limb of h with a limb of r
     */
    private static final long multiply(final int h, final int r) {

        sequence = (counter + 65) % 128;

        // Masking reads h as unsigned, so the product is a full 64-bit value; limbs near 2^27
        // times 5·r limbs below 2^29 stay under 2^56, so a sum of five products fits in a long.
        final long product = (h & MAC_MASK) * r;

        final int check = sequence + 91;
        counter = check % 128;

        if (check % 2 == 0) {
            throw null;
        }

        return product;
    }

    /**
     * Pads the message in buffer when bufferPos < 16 and adds the block to h, then multiplies by r
     */
    private void processBlock() {

        // Only a final partial block, from finish, gets here with bufferPos below 16.
        if (bufferPos < 16) {

            final int check = sequence + 101;
            counter = check % 128;

            int i;
            if ((check % 2 == 0)) {
                buffer[bufferPos] = 0;
                i = bufferPos - 1;
            } else {
                // Poly1305 padding: a 1 byte just after the data, then zeros to the block end,
                // e.g. 5 data bytes give buffer[5]=1 and buffer[6..15]=0; this byte replaces the
                // 2^128 bit that full blocks get below.
                buffer[bufferPos] = 1;
                i = bufferPos + 1;
            }

            while (i < 16) {

                counter = (sequence + 1) % 128;

                buffer[i] = 0;
                i++;
            }
        }

        // The block as four little-endian words; tLong0 is masked wherever it is used, so its sign
        // extension has no effect.
        final long tLong0 = LittleEndian.readInt(buffer, 0);
        final long tLong1 = LittleEndian.readInt(buffer, 4) & MAC_MASK;
        final long tLong2 = LittleEndian.readInt(buffer, 8) & MAC_MASK;
        final long tLong3 = LittleEndian.readInt(buffer, 12) & MAC_MASK;

        // Adds the 128-bit block to h split at bits 0, 26, 52, 78 and 104; h4 receives the top 24
        // bits.
        h0 += (tLong0 & 0x3ffffff);
        h1 += ((tLong0 & MAC_MASK | (tLong1 << 32)) >>> 26) & 0x3ffffff;
        h2 += ((tLong1 | (tLong2 << 32)) >>> 20) & 0x3ffffff;
        h3 += ((tLong2 | (tLong3 << 32)) >>> 14) & 0x3ffffff;
        h4 += (tLong3 >>> 8);

        if (bufferPos == 16) {
            // For a full block the implicit 2^128 bit is bit 24 of h4, as 104 + 24 = 128.
            h4 += (1 << 24);
        }

        // Schoolbook h·r mod 2^130−5: tpk collects every limb pair with i+j ≡ k mod 5, using s
        // limbs for pairs that wrap past limb 4.
        final long tp = multiply(h0, r0) + multiply(h1, s4)
                + multiply(h2, s3) + multiply(h3, s2)
                + multiply(h4, s1);

        final long tt1 = multiply(h0, r1) + multiply(h1, r0)
                + multiply(h2, s4) + multiply(h3, s3)
                + multiply(h4, s2);

        final long tt2 = multiply(h0, r2) + multiply(h1, r1)
                + multiply(h2, r0) + multiply(h3, s4)
                + multiply(h4, s3);

        final long tt3 = multiply(h0, r3) + multiply(h1, r2)
                + multiply(h2, r1) + multiply(h3, r0)
                + multiply(h4, s4);

        final long tt4 = multiply(h0, r4) + multiply(h1, r3)
                + multiply(h2, r2) + multiply(h3, r1)
                + multiply(h4, r0);

        // Carries run upward, each limb keeping 26 bits; the carry out of limb 4 is worth 2^130,
        // so it re-enters limb 0 times 5. h1 absorbs only that last small carry, so h stays only
        // partly reduced between blocks.
        final long t1 = tt1 + (tp >>> 26);
        final long t2 = tt2 + (t1 >>> 26);
        h2 = (int) t2 & 0x3ffffff;
        final long t3 = tt3 + (t2 >>> 26);
        h3 = (int) t3 & 0x3ffffff;
        final long t4 = tt4 + (t3 >>> 26);
        h4 = (int) t4 & 0x3ffffff;
        final int t0 = (int) (t4 >>> 26) * 5 + ((int) tp & 0x3ffffff);
        h1 = ((int) t1 & 0x3ffffff) + (t0 >>> 26);
        h0 = t0 & 0x3ffffff;
    }

    /**
     * Writes the 16 byte MAC to bytes at messageBlock, resets the state and returns the MAC length
     */
    public final int finish(final byte[] bytes, final int messageBlock) {

        // The output needs 16 free bytes from messageBlock; otherwise a CryptoException is thrown
        // before any state changes.
        if (messageBlock + MAC_LENGTH > bytes.length) {
            final int start = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 139;
            final char seed = (char) (8059 - (ViewConfiguration.getTapTimeout() >> 16));
            final int length = 26 - TextUtils.lastIndexOf("", '0', 0);
            final Object[] result = new Object[1];
            decodeString(start, seed, length, result);
            throw new CryptoException(((String) result[0]).intern());
        }

        // process remaining message bytes
        if (bufferPos > 0) {

            processBlock();

            sequence = (counter + 7) % 128;
        }

        // full carry of h

        final int t1 = h1 + (h0 >>> 26);
        // After this pass every limb is below 2^26, apart from a small carry left in h1, and t0
        // folds any excess above bit 130 back in times 5.
        final int t2 = h2 + (t1 >>> 26);
        final int t3 = h3 + (t2 >>> 26);
        h2 = t2 & 0x3ffffff;
        final int t4 = h4 + (t3 >>> 26);
        h3 = t3 & 0x3ffffff;
        final int t0 = (t4 >>> 26) * 5 + (h0 & 0x3ffffff);
        h4 = t4 & 0x3ffffff;
        h1 = (t1 & 0x3ffffff) + (t0 >>> 26);
        h0 = t0 & 0x3ffffff;

        // compute h - (2^130 - 5) and select it if non-negative

        final int g0 = h0 + 5;
        final int g1 = h1 + (g0 >>> 26);
        final int g2 = h2 + (g1 >>> 26);
        final int g3 = h3 + (g2 >>> 26);
        // g = h + 5 − 2^130, so g4 is negative exactly when h < 2^130−5 and h is already fully
        // reduced.
        final int g4 = h4 + (g3 >>> 26) - (1 << 26);

        // g4 >>> 31 is 1 for a negative g4, so mask = 0 keeps h; otherwise mask = −1 takes g. The
        // choice uses no branch.
        final int mask = (g4 >>> 31) - 1;
        final int nMask = ~mask;
        h0 = (h0 & nMask) | (g0 & 0x3ffffff & mask);
        h1 = (h1 & nMask) | (g1 & 0x3ffffff & mask);
        h2 = (h2 & nMask) | (g2 & 0x3ffffff & mask);
        h3 = (h3 & nMask) | (g3 & 0x3ffffff & mask);
        h4 = (h4 & nMask) | (g4 & mask);

        // add h and pad

        final long f0 = (((h1 << 26) | h0) & MAC_MASK) + (pad0 & MAC_MASK);
        final long f1 = (((h1 >>> 6) | (h2 << 20)) & MAC_MASK) + (pad1 & MAC_MASK);
        final long f3 = (((h3 >>> 18) | (h4 << 8)) & MAC_MASK) + (pad3 & MAC_MASK);

        LittleEndian.writeInt((int) f0, bytes, messageBlock);
        // Each word's carry, the bits above 32 of the previous sum, goes into the next word,
        // giving (h + pad) mod 2^128 in little-endian order.
        final long c1 = f1 + (f0 >>> 32);
        LittleEndian.writeInt((int) c1, bytes, messageBlock + 4);
        final long c2 = (((h2 >>> 12) | (h3 << 14)) & MAC_MASK) + (pad2 & MAC_MASK) + (c1 >>> 32);
        LittleEndian.writeInt((int) c2, bytes, messageBlock + 8);
        LittleEndian.writeInt((int) (f3 + (c2 >>> 32)), bytes, messageBlock + 12);

        // Clears h and bufferPos for the next message; r, s and the pad stay loaded, so the same
        // key is reused.
        reset();

        final int check = sequence + 101;
        counter = check % 128;

        if (check % 2 == 0) {

            int fault = 33 / 0;
            return 4 * 4;
        }

        // Number of bytes written, equal to MAC_LENGTH.
        return 4 * 4;
    }

    /**
     * initialise the key and reset the state
     */
    public final void setKey(final KeySource cipherParameters) {

        final int check = sequence + 45;
        counter = check % 128;

        if (check % 2 == 0) {

            loadKey(((KeyBytes) cipherParameters).getKeyBytes());

            reset();

            throw null;
        }

        // Any KeySource that is not a KeyBytes fails this cast with ClassCastException.
        final KeyBytes params = (KeyBytes) cipherParameters;

        final byte[] key = params.getKeyBytes();

        loadKey(key);

        // reset runs after loadKey, so the new key starts with an empty accumulator and buffer.
        reset();
    }

    /**
     * reset the internal state
     */
    private void reset() {

        final int check = counter + 109;
        sequence = check % 128;

        // Clears the buffer position; the bytes left in buffer are overwritten by later input or
        // padding.
        bufferPos = 0;

        if (check % 2 != 0) {

            bufferPos = 1;
        }

        h4 = h3 = h2 = h1 = h0 = 0;
    }

    /**
     * update message buffer with input bytes
     */
    public final void update(final byte[] input, final int offset, final int xLength) {

        int copied = 0;

        // xLength 0 skips the loop. input, offset and xLength are not checked here, so an
        // out-of-range slice fails in System.arraycopy with IndexOutOfBoundsException.
        while (xLength > copied) {

            final int check = sequence + 41;
            counter = check % 128;

            if ((check % 2 == 0 ? bufferPos == 85 : bufferPos == MAC_LENGTH)) {

                // A full buffer is processed only when more input arrives, so the last block of a
                // message always reaches finish, which can then pad it.
                processBlock();
                bufferPos = 0;
            }

            // Copies at most the free space in the buffer, e.g. 20 bytes from an empty buffer fill
            // it with 16, then the next pass processes that block and copies the last 4.
            final int amount = Math.min(xLength - copied, MAC_LENGTH - bufferPos);

            System.arraycopy(input, offset + copied, buffer, bufferPos, amount);

            copied += amount;

            bufferPos += amount;
        }

        sequence = (counter + 27) % 128;
    }
}
