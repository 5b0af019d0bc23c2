/*
 * Byte-array helpers: XOR-combining several arrays into one, wrapping an array as an Iterator or
 * Iterable of Byte, and splitting a byte into eight booleans. combine wraps its arguments in a
 * list for xorMany, which asks maxLength for the output size and then walks the list once per
 * output position. iterate goes through iteratorOf to byteIterator, whose anonymous iterator steps
 * a position through the captured array. Most methods also rewrite the static counter and
 * shadowCounter fields from each other's current values, so these are unsynchronized state shared
 * across all calls.
 */
package app.tango.internal;

import androidx.compose.ui.input.pointer.b_2;

import app.tango.security.ByteArrayIterable;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ByteArrays {
    private static int counter = 1;
    private static int shadowCounter;

    private static Iterator<Byte> byteIterator(byte... values) {
        // The iterator captures values itself, not a copy, so later changes to the caller's array
        // show through.
        Iterator<Byte> iterator = new Iterator<Byte>() {
            private static int seed = 1;
            private static int innerPhase;

            // Index of the next byte to hand out, running from 0 up to values.length.
            private int pos = 0;

            private Byte nextByte() {
                int i2 = seed;
                int i3 = i2 & 0x17;
                int i4 = (i2 | 0x17) & ~i3;
                int i5 = i3 << 1;
                innerPhase = (((i4 | i5) << 1) - (i4 ^ i5)) % 128;
                int index = this.pos;
                byte[] bs = values;
                // Running past the end raises NoSuchElementException, as the Iterator contract
                // requires.
                if (index == bs.length) {
                    throw new NoSuchElementException();
                }
                // These three lines compute index + 1: for index 0, i6 is 2 and i7 is -1, giving
                // 1; for index 2, i6 is 6 and i7 is -3, giving 3.
                int i6 = (index ^ 1 | index & 1) << 1;
                int i7 = -(index & ~1 | ~index & 1);
                this.pos = ((i6 | i7) << 1) - (i6 ^ i7);
                Byte b = bs[index];
                int i8 = seed + 37;
                innerPhase = i8 % 128;
                if (i8 % 2 != 0) {
                    throw null;
                }
                return b;
            }

            @Override
            public final boolean hasNext() {
                int i2 = seed;
                int i3 = i2 & 5;
                int i4 = i2 ^ 5 | i3;
                innerPhase = ((i3 & i4) + (i3 | i4)) % 128;
                // Once pos reaches values.length this returns false, so an empty array gives an
                // iterator with nothing to return.
                int index = this.pos;
                int length = values.length;
                boolean z = false;
                if (index < length) {
                    i2 += 53;
                    innerPhase = i2 % 128;
                    return i2 % 2 == 0 ? true : z;
                }
                int i5 = i2 | 0x4d;
                innerPhase = b_2.z(i5 << 1, ~-(~(i2 & 0x4d) & i5), 1, 128);
                return false;
            }

            @Override
            public final Byte next() {
                int i = seed;
                innerPhase = b_2.z((i | 0x39) << 1, ~-(~i & 0x39 | i & ~0x39), 1, 128);
                // The byte itself comes from nextByte; the surrounding lines only update
                // innerPhase.
                Byte b = nextByte();
                int i1 = seed;
                int i2 = i1 & 0x73;
                int i3 = (i1 ^ 0x73 | i2) << 1;
                int i4 = -((i1 | 0x73) & ~i2);
                innerPhase = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
                return b;
            }
        };
        int i = counter;
        int i1 = ((i ^ 7 | i & 7) << 1) - ~-(~i & 7 | i & ~7) - 1;
        shadowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return iterator;
    }

    /**
     * Returns the greatest length among the arrays, or 0 when the Iterable is empty, using one
     * full pass of its iterator.
     */
    private static int maxLength(Iterable<byte[]> arrays) {
        int snapshot = shadowCounter;
        int i = snapshot & 0x41;
        int i1 = (snapshot ^ 0x41 | i) << 1;
        int i2 = -((snapshot | 0x41) & ~i);
        int i3 = (i1 & i2) + (i2 | i1);
        counter = i3 % 128;
        int i4 = i3 % 2;
        Iterator<byte[]> it = arrays.iterator();
        int v = 0;
        while (it.hasNext()) {
            int snapshot1 = shadowCounter;
            int i6 = -2 - ~(((snapshot1 | 0x5a) << 1) - (snapshot1 ^ 0x5a));
            counter = i6 % 128;
            if (i6 % 2 == 0) {
                v = Math.max(v, it.next().length);
                int i7 = 77 / 0;
            } else {
                // Math.max keeps the running maximum, e.g. lengths 3, 5 and 2 give 5.
                v = Math.max(v, it.next().length);
            }
            int snapshot2 = shadowCounter;
            counter = ((snapshot2 ^ 0x24) + ((snapshot2 & 0x24) << 1) - 1) % 128;
        }
        int i6 = counter;
        shadowCounter = b_2.z((i6 | 0x19) << 1, ~-(~i6 & 0x19 | i6 & ~0x19), 1, 128);
        return v;
    }

    // XORs all arrays together; shorter arrays are repeated up to the longest length.
    public static byte[] xorMany(Iterable<byte[]> arrays) {
        int snapshot = shadowCounter;
        int i = snapshot & 0x49;
        counter = (((snapshot ^ 0x49 | i) << 1) - ((snapshot | 0x49) & ~i)) % 128;
        // The output is as long as the longest input; with no arrays, or only empty ones, the
        // result is an empty array.
        int maxLen = maxLength(arrays);
        byte[] result = new byte[maxLen];
        int i2 = counter;
        int i3 = i2 & 1;
        shadowCounter = (i3 + (i2 ^ 1 | i3)) % 128;
        int index = 0;
        while (index < maxLen) {
            int snapshot1 = shadowCounter;
            counter = ((snapshot1 ^ 0x77) + ((snapshot1 & 0x77) << 1)) % 128;
            // A fresh iterator is taken for each output index, so arrays must support repeated
            // iteration; a one-shot Iterable would contribute nothing after position 0.
            Iterator<byte[]> it = arrays.iterator();
            int snapshot2 = shadowCounter;
            int i5 = snapshot2 & 0x53;
            int i6 = -(-(snapshot2 ^ 0x53 | i5));
            counter = ((i5 & i6) + (i6 | i5)) % 128;
            byte b = 0;
            while (it.hasNext()) {
                int i7 = shadowCounter + 57;
                counter = i7 % 128;
                if (i7 % 2 == 0) {
                    int length = it.next().length;
                    throw null;
                }
                byte[] current = it.next();
                // Empty arrays are skipped, which also keeps the next line from taking a remainder
                // by zero.
                if (current.length != 0) {
                    // index % current.length repeats shorter arrays: for {1,2,3} and {0xFF},
                    // position 2 pairs 3 with 0xFF to give 0xFC, and the whole result is
                    // {0xFE,0xFD,0xFC}.
                    byte valAt = current[index % current.length];
                    int i8 = b & valAt;
                    // This is b XOR valAt written as (b | valAt) with the shared bits in i8
                    // cleared.
                    b = (byte) ((b ^ valAt | i8) & ~i8);
                    int snapshot3 = shadowCounter;
                    int i9 = snapshot3 & 0x4b;
                    counter = b_2.z((snapshot3 | 0x4b) & ~i9, ~-(-(i9 << 1)), 1, 128);
                }
                int snapshot3 = shadowCounter;
                counter = ((snapshot3 & ~0x5b | ~snapshot3 & 0x5b) + ((snapshot3 & 0x5b) << 1)) % 128;
            }
            result[index] = b;
            // These lines advance index by one: for index 0, i9 is 0x5f, i10 is 2 and the last
            // expression yields 1.
            int i7 = index & 0x5f;
            int i8 = index ^ 0x5f | i7;
            int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
            int i10 = i9 & ~0x5d;
            index = i10 - ~-(-(i9 ^ 0xffffffa2 | i10)) - 1;
            int i11 = counter;
            int i12 = (i11 | 0x11) << 1;
            int i13 = -(~i11 & 0x11 | i11 & ~0x11);
            shadowCounter = ((i12 ^ i13) + ((i13 & i12) << 1)) % 128;
        }
        int snapshot1 = shadowCounter;
        int i5 = snapshot1 & ~0x27 | ~snapshot1 & 0x27;
        int i6 = (snapshot1 & 0x27) << 1;
        counter = ((i5 & i6) + (i6 | i5)) % 128;
        return result;
    }

    /**
     * Varargs form of xorMany; Arrays.asList wraps the argument array directly, so the input
     * arrays are read as they are at call time.
     */
    public static byte[] combine(byte[]... arrays) {
        int i = counter + 11;
        shadowCounter = i % 128;
        int i1 = i % 2;
        List<byte[]> list = Arrays.asList(arrays);
        if (i1 != 0) {
            xorMany(list);
            throw null;
        }
        byte[] result = xorMany(list);
        int i2 = counter;
        int i3 = (i2 ^ 5 | i2 & 5) << 1;
        int i4 = -(~i2 & 5 | i2 & ~5);
        shadowCounter = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
        return result;
    }

    /**
     * Returns byteIterator over values; iterate is a public route to this method.
     */
    private static Iterator iteratorOf(byte[] values) {
        int snapshot = shadowCounter;
        int i = ((snapshot | 0x47) << 1) - (~snapshot & 0x47 | snapshot & ~0x47);
        counter = i % 128;
        int i1 = i % 2;
        Iterator<Byte> it = byteIterator(values);
        if (i1 == 0) {
            int i2 = 40 / 0;
        }
        int i2 = counter;
        shadowCounter = ((i2 ^ 0x67) + ((i2 & 0x67) << 1)) % 128;
        return it;
    }

    public static Iterable<Byte> bytesAsIterable(byte... value) {
        // Unlike iterate, this returns an Iterable, built from ByteArrayIterable rather than from
        // byteIterator.
        Iterable<Byte> iterable = new ByteArrayIterable(value);
        int snapshot = shadowCounter;
        counter = (((snapshot | 0x7a) << 1) - (snapshot ^ 0x7a) - 1) % 128;
        return iterable;
    }

    public static Iterator iterate(byte[] values) {
        return iteratorOf(values);
    }

    // One entry per bit of the value, lowest bit first.
    public static List<Boolean> flags(byte value) {
        // Tests the bits with masks 1 up to 0x80 in turn; entry i of the result belongs to the bit
        // with mask 1 << i.
        int start = shadowCounter;
        counter = b_2.y(start ^ 6, (start & 6) << 1, 1, 128);
        boolean first;
        if ((value & 1) != 0) {
            int i = start & 0x6d;
            int i1 = start | 0x6d;
            int i2 = (i & i1) + (i | i1);
            counter = i2 % 128;
            first = i2 % 2 != 0;
            int i3 = start | 0x2b;
            int i4 = i3 << 1;
            int i5 = -(~(start & 0x2b) & i3);
            counter = ((i4 & i5) + (i5 | i4)) % 128;
        } else {
            // A clear bit gives false for its entry, and this holds in all eight branches.
            counter = ((start & 0x4f) + (start | 0x4f)) % 128;
            first = false;
        }
        boolean second;
        // For masks 2 through 0x20 and 0x80 the entry is just whether the bit is set, e.g. value
        // 0x06 gives true only in the entries for masks 2 and 4.
        if ((value & 2) != 0) {
            int i = counter;
            shadowCounter = (((i | 0xd) << 1) - (i ^ 0xd)) % 128;
            second = true;
        } else {
            int snapshot = shadowCounter;
            counter = b_2.z(snapshot & ~0x27 | ~snapshot & 0x27, ~((snapshot & 0x27) << 1), 1, 128);
            second = false;
        }
        boolean third;
        if ((value & 4) != 0) {
            int i = counter;
            int i1 = i & 0x75;
            shadowCounter = b_2.z((i | 0x75) & ~i1, ~(i1 << 1), 1, 128);
            third = true;
        } else {
            int snapshot = shadowCounter;
            counter = b_2.z((snapshot ^ 0x37 | snapshot & 0x37) << 1, ~-(~snapshot & 0x37 | snapshot & ~0x37), 1,
                    128);
            third = false;
        }
        boolean fourth;
        if ((value & 8) != 0) {
            int snapshot = shadowCounter;
            int i = snapshot & 0x69;
            int i1 = -(-(snapshot ^ 0x69 | i));
            int i2 = (((i | i1) << 1) - (i1 ^ i)) % 128;
            counter = i2;
            int i3 = i2 ^ 5;
            int i4 = (i2 & 5 | i3) << 1;
            int i5 = -i3;
            shadowCounter = ((i4 & i5) + (i5 | i4)) % 128;
            fourth = true;
        } else {
            int snapshot = shadowCounter;
            counter = ((snapshot & 0x28) + (snapshot | 0x28) - 1) % 128;
            fourth = false;
        }
        boolean fifth;
        if ((value & 0x10) != 0) {
            int snapshot = shadowCounter;
            int i = (snapshot ^ 3 | snapshot & 3) << 1;
            int i1 = -(snapshot & ~3 | ~snapshot & 3);
            int i2 = ((i & i1) + (i1 | i)) % 128;
            counter = i2;
            shadowCounter = b_2.y(i2 & 0x3e, i2 | 0x3e, 1, 128);
            fifth = true;
        } else {
            int i = counter;
            int i1 = i & 0x71;
            shadowCounter = b_2.z(i1, ~-(-(i ^ 0x71 | i1)), 1, 128);
            fifth = false;
        }
        boolean sixth;
        if ((value & 0x20) != 0) {
            int snapshot = shadowCounter;
            int i = snapshot & 9;
            int i1 = -(-(snapshot ^ 9 | i));
            int i2 = ((i & i1) + (i | i1)) % 128;
            counter = i2;
            int i3 = i2 ^ 0x15;
            int i4 = -(-((i2 & 0x15) << 1));
            shadowCounter = ((i3 & i4) + (i3 | i4)) % 128;
            sixth = true;
        } else {
            int i = counter;
            int i1 = i & 0x31;
            int i2 = -(-(i ^ 0x31 | i1));
            shadowCounter = (((i1 | i2) << 1) - (i1 ^ i2)) % 128;
            sixth = false;
        }
        boolean seventh;
        if ((value & 0x40) != 0) {
            int i = -2 - ~(shadowCounter + 96);
            int i1 = i % 128;
            counter = i1;
            seventh = i % 2 != 0;
            i1 += 99;
            shadowCounter = i1 % 128;
        } else {
            int snapshot = shadowCounter;
            int i = snapshot & 0x3b;
            int i1 = (snapshot ^ 0x3b | i) << 1;
            int i2 = -(~i & (snapshot | 0x3b));
            counter = ((i1 & i2) + (i2 | i1)) % 128;
            seventh = false;
        }
        boolean eighth;
        if ((value & 0x80) != 0) {
            int i = counter + 126;
            shadowCounter = (~i + (i << 1)) % 128;
            eighth = true;
        } else {
            shadowCounter = (counter + 63) % 128;
            eighth = false;
        }
        // Arrays.asList returns a fixed-size list: entries can be set, but nothing can be added or
        // removed.
        List<Boolean> res = Arrays.asList(first, second, third, fourth, fifth, sixth, seventh, eighth);
        int i = counter;
        shadowCounter = (((i ^ 0x2d | i & 0x2d) << 1) - (~i & 0x2d | i & ~0x2d)) % 128;
        return res;
    }
}
