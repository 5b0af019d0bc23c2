/*
 * Produces a keystream from a 16-word state and XORs it over byte arrays, so the same call both
 * encrypts and decrypts. initWith must run first: it checks the 8-byte nonce, has setKey load the
 * key, the nonce and four constant words into keyState, and then has refreshState clear the
 * counters and compute the first 64-byte block through encryptBlock. transform then uses that
 * block one byte at a time. After every 64 bytes it advances the block counter in words 8 and 9
 * and computes a new block, while advanceCounter caps the total number of bytes. The exception
 * messages, the algorithm name and the constant words are built by decodeWithPermutation and
 * decodeWithShift, which rebuild strings from static character tables through methods found by
 * reflection and cached in DynamicLoader.methodCache. Every static field is shared by all
 * instances and by the static methods.
 */
package app.tango.core;

import util.HashHelper;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

// Salsa-style keystream cipher. The stateFlag/stateTick and flowCounter/flowState pairs
// are branch-selecting counters whose parity decides which path a method takes.
public class KeystreamEngine {
    private static int stateFlag;
    private static int stateTick = 1;
    /**
     * Character source read by decodeWithShift; each entry is passed through a reflected method
     * before it is used, and the field itself is left unchanged.
     */
    private static char[] secondCharTable;
    /**
     * Selects the byte-array path of decodeWithShift; it is checked before useReverseOrder, so
     * while it is true the other two paths are not taken.
     */
    private static boolean useDirectOrder;
    /**
     * Character source read by decodeWithPermutation, which converts it entry by entry in the same
     * way.
     */
    private static char[] firstCharTable;
    private static boolean useReverseOrder;
    /**
     * Argument to the reflected method whose result decodeWithShift subtracts from every looked-up
     * char.
     */
    private static int shiftKey;
    private static int flowCounter;
    private static int flowState;

    /**
     * Position, from 0 to 63, of the next unused byte in tokenBytes; refreshState resets it to 0.
     */
    private int tokenIndex = 0;

    /**
     * Input state for encryptBlock: constants in words 0, 5, 10 and 15, key in words 1-4 and
     * 11-14, nonce in words 6-7, block counter in words 8 (low) and 9 (high).
     */
    protected int[] keyState = new int[16];

    /**
     * Scratch output of encryptBlock, reused for every block before it is serialized into
     * tokenBytes.
     */
    private int[] tempBlock = new int[16];

    /**
     * Current keystream block: the 16 output words written little-endian, giving 64 bytes.
     */
    private byte[] tokenBytes = new byte[64];

    /**
     * Set only at the end of a successful initWith; until then transform refuses to run, and
     * initWith refuses a call that supplies no key.
     */
    private boolean ready = false;


    /**
     * Running count of bytes passed to transform, spread over three ints that advanceCounter
     * carries between; resetCounters clears it.
     */
    private int counterLo, counterMid, counterHi;


    /**
     * Number of rounds passed to encryptBlock; it must be even. describe appends it to the name
     * when it differs from the value its branch treats as plain.
     */
    private int version = 20;


    /**
     * Delegates to the private constructor; all instance state comes from the field initializers.
     */
    public KeystreamEngine() {
        this((byte) 0);
    }

    private KeystreamEngine(byte marker) {
    }

    public final void initWith(CipherParams port) {
        // Throws ClassCastException when the parameters are not IvParams.
        IvParams impl = (IvParams) port;
        byte[] ekey = impl.getIv();
        if (ekey != null) {
            int step = flowCounter + 15;
            flowState = step % 128;
            if (step % 2 == 0) {
                int length = ekey.length;
                getBlockSize();
                throw null;
            }
            // The nonce must be exactly getBlockSize() bytes long; a null nonce or one of the
            // wrong length falls through to the exception at the end of the method.
            if (ekey.length == getBlockSize()) {
                CipherParams decryptFactory = impl.getParameters();
                // No key supplied: the key words already in keyState are reused. This is only
                // accepted after an earlier initialization has set ready.
                if (decryptFactory == null) {
                    int check = flowState + 71;
                    flowCounter = check % 128;
                    if (check % 2 != 0) {
                        throw null;
                    }
                    if (!ready) {
                        StringBuilder message = new StringBuilder().append(describe());
                        int[] layout = {};
                        Object[] holder = new Object[1];
                        decodeWithPermutation(layout, "",
                                false, holder);
                        throw new IllegalStateException(message.append(((String) holder[0]).intern()).toString());
                    }
                    setKey(null, ekey);
                } else if (decryptFactory instanceof KeyParams) {
                    setKey(((KeyParams) decryptFactory).getKey(),
                            ekey);
                } else {
                    // Any other kind of nested parameter is rejected.
                    StringBuilder message = new StringBuilder().append(describe());
                    int[] layout = {};
                    Object[] holder = new Object[1];
                    decodeWithPermutation(layout, "",
                            true, holder);
                    throw new IllegalArgumentException(message.append(((String) holder[0]).intern()).toString());
                }
                // The counters and the first block must be recomputed whenever the state changes.
                // ready is set only afterwards, so a setKey that throws on a first initialization
                // leaves the engine unready.
                refreshState();
                ready = true;
                flowState = (flowCounter + 87) % 128;
                return;
            }
        }
        // Message for a missing or wrongly sized nonce: the name, decoded text, the required block
        // size and a decoded suffix.
        StringBuilder builder = new StringBuilder().append(describe());
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int shift = 126 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] holder = new Object[1];
        decodeWithShift(null, shift, null,
                "",
                holder);
        builder.append(((String) holder[0]).intern()).append(getBlockSize());
        int suffixShift = (ViewConfiguration.getTouchSlop() >> 8) + 127;
        Object[] suffixHolder = new Object[1];
        decodeWithShift(null, suffixShift, null, "", suffixHolder);
        throw new IllegalArgumentException(builder.append(((String) suffixHolder[0]).intern()).toString());
    }

    /**
     * Processes srcOffset bytes, read from index 0 of src, into dest starting at destOffset, and
     * returns that count. Here srcOffset is the length, not a start index.
     */
    public final int transform(byte[] src, int srcOffset, byte[] dest, int destOffset) {
        int step = flowCounter + 57;
        flowState = step % 128;
        boolean notReady;
        if (step % 2 == 0) {
            boolean wasReady = this.ready;
            int trap = 59 / 0;
            notReady = !wasReady;
        } else {
            notReady = !ready;
        }
        // Rejected before any input is inspected when initWith has not yet succeeded.
        if (notReady) {
            StringBuilder message = new StringBuilder().append(describe());
            int[] layout = {};
            Object[] holder = new Object[1];
            decodeWithPermutation(layout, "", true, holder);
            throw new IllegalStateException(message.append(((String) holder[0]).intern()).toString());
        }

        // src must hold at least srcOffset bytes, since reading starts at index 0.
        if (srcOffset > src.length) {
            int[] layout = {};
            Object[] holder = new Object[1];
            decodeWithPermutation(layout, null, true, holder);
            throw new InputTooShortException(((String) holder[0]).intern());
        }

        // dest must have room for srcOffset bytes after destOffset; for example destOffset 4 with
        // 10 bytes needs a dest length of at least 14.
        if (destOffset + srcOffset > dest.length) {
            int shift = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127;
            Object[] holder = new Object[1];
            decodeWithShift(null, shift, null,
                    "",
                    holder);
            throw new OutputTooShortException(((String) holder[0]).intern());
        }

        // The byte budget is charged before any output is written, so an over-limit request writes
        // nothing, although counterLo has already been increased.
        if (advanceCounter(srcOffset)) {
            int[] layout = {};
            Object[] holder = new Object[1];
            decodeWithPermutation(layout, "",
                    false, holder);
            throw new LimitExceededException(((String) holder[0]).intern());
        }

        int i = 0;

        while (i < srcOffset) {
            int branch = flowCounter + 15;
            flowState = branch % 128;
            if (branch % 2 == 0) {
                dest[i >>> destOffset] =
                        (byte) (tokenBytes[tokenIndex] & src[i]);
                tokenIndex = tokenIndex ^ 0x27;
            } else {
                // XOR with the keystream byte; applying the same keystream a second time restores
                // the input. The & 63 wraps the index, so 63 becomes 0.
                dest[i + destOffset] =
                        (byte) (src[i] ^ tokenBytes[tokenIndex]);
                tokenIndex = (tokenIndex + 1) & 63;
            }

            // A wrap means the block is used up. The block counter is advanced before the next
            // block is computed, so no keystream block is used twice. With tokenIndex at 62 and 4
            // bytes, the call uses bytes 62 and 63 of one block, then bytes 0 and 1 of the next.
            if (tokenIndex == 0) {
                bumpCounter();
                applyKey(tokenBytes);
            }
            i++;
        }

        return srcOffset;
    }

    /**
     * Returns the decoded algorithm name. When the round count is not the plain value for the
     * branch taken, a decoded separator and the round count are appended.
     */
    public String describe() {
        int step = flowCounter + 93;
        flowState = step % 128;
        String name;
        boolean plain;
        if (step % 2 == 0) {
            int[] layout = {};
            Object[] holder = new Object[1];
            decodeWithPermutation(layout, "", true, holder);
            name = ((String) holder[0]).intern();
            plain = version == 126;
        } else {
            int[] layout = {};
            Object[] holder = new Object[1];
            decodeWithPermutation(layout, "", false, holder);
            name = ((String) holder[0]).intern();
            plain = version == 20;
        }
        if (!plain) {
            StringBuilder builder = HashHelper.builderOf(name);
            int[] layout = {};
            Object[] holder = new Object[1];
            decodeWithPermutation(layout, "", true, holder);
            name = builder.append(((String) holder[0]).intern()).append(version).toString();
        }
        int exitStep = flowState + 61;
        flowCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return name;
    }

    /**
     * Returns 8, the nonce length in bytes that initWith requires and that setKey reads as two
     * words.
     */
    public int getBlockSize() {
        int step = flowState + 27;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return 8;
    }

    public void setKey(byte[] key, byte[] nonce) {
        int counterSeed = flowCounter;
        int step = counterSeed + 57;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // A null key leaves the key and constant words as they are, so only the nonce changes.
        if (key != null) {
            // Only 16-byte and 32-byte keys are accepted; any other length throws
            // IllegalArgumentException before keyState is touched.
            if (key.length != 16) {
                counterSeed += 51;
                flowState = counterSeed % 128;
                if (key.length != 32) {
                    StringBuilder message = new StringBuilder().append(describe());
                    int[] layout = {};
                    Object[] holder = new Object[1];
                    decodeWithPermutation(layout, "",
                            false, holder);
                    throw new IllegalArgumentException(message.append(((String) holder[0]).intern()).toString());
                }
            }
            // index is 0 for a 16-byte key and 4 for a 32-byte key, so each key size takes its own
            // group of four constants, and roundKeys needs at least eight entries.
            int index = (key.length - 16) / 4;

            keyState[0] = roundKeys[index];
            keyState[5] = roundKeys[index + 1];
            keyState[10] = roundKeys[index + 2];
            keyState[15] = roundKeys[index + 3];

            // Key bytes 0-15 become words 1-4, read little-endian.
            LittleEndian.readInts(key, 0, keyState, 1, 4);
            // The last 16 key bytes become words 11-14. For a 32-byte key that is bytes 16-31; for
            // a 16-byte key the offset is 0, so the same bytes appear twice in the state.
            LittleEndian.readInts(key, key.length - 16, keyState, 11, 4);
            flowCounter = (flowState + 5) % 128;
        }

        // The 8 nonce bytes become words 6 and 7. This runs even when the key is null, which is
        // how a new nonce is installed under the old key.
        LittleEndian.readInts(nonce, 0, keyState, 6, 2);
    }

    /**
     * Adds i to the byte count held in counterLo, counterMid and counterHi, and returns true once
     * the count reaches its limit.
     */
    private boolean advanceCounter(int i) {
        int total = counterLo + i;
        counterLo = total;
        // A sum smaller than i means the low word wrapped as an unsigned value: -8 (0xFFFFFFF8)
        // plus 16 gives 8, which is below 16.
        if (total < i) {
            int step = flowCounter + 119;
            int state = step % 128;
            flowState = state;
            if (step % 2 == 0) {
                throw null;
            }
            // total < i is also true when the sum only crosses into negative values, for example
            // 2147483640 plus 16. This check keeps that case from carrying, so a carry happens
            // only on a wrap back to a non-negative value.
            if (total >= 0) {
                int next = state + 75;
                flowCounter = next % 128;
                if (next % 2 != 0 ? (counterMid = counterMid) == 0
                        : ++counterMid == 0) {
                    // On the branch that increments counterMid, a wrap of counterMid carries into
                    // counterHi, and the limit is hit when bit 5 of counterHi becomes set, that
                    // is, on its 32nd increment.
                    if ((++counterHi & 0x20) != 0) {
                        state += 101;
                        flowCounter = state % 128;
                        return true;
                    }
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Advances the 64-bit block counter, with word 8 as the low half and word 9 as the high half;
     * word 9 is incremented only when word 8 wraps to 0.
     */
    private void bumpCounter() {
        int state = flowState;
        int step = state + 115;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            if ((keyState[39] <<= 1) == 0) {
                keyState[9]++;
            }
        } else if (++keyState[8] == 0) {
            keyState[9]++;
        }
        state += 125;
        flowCounter = state % 128;
    }

    private void prepareRound() {
        int step = flowState + 109;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            keyState[109] = 1;
            keyState[28] = 1;
        } else {
            // Zeroes the block counter so the first block after initialization is computed with
            // counter 0.
            keyState[9] = 0;
            keyState[8] = 0;
        }
    }

    private void resetCounters() {
        int state = flowState = (flowCounter + 39) % 128;
        // Clears the byte budget, so each initialization starts with a fresh limit in
        // advanceCounter.
        counterLo = counterMid = counterHi = 0;
        int step = state + 27;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Computes the block for the current keyState with version rounds and writes its 16 words
     * little-endian into the 64-byte val8.
     */
    private void applyKey(byte[] val8) {
        flowState = (flowCounter + 103) % 128;
        encryptBlock(version, keyState, tempBlock);
        LittleEndian.writeInts(tempBlock, val8, 0);
        int step = flowState + 91;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    private void refreshState() {
        flowCounter = (flowState + 111) % 128;
        // Order matters here. tokenIndex, the byte counters and the block counter are reset before
        // the first block is computed; otherwise that block would use a counter left over from the
        // previous key or nonce.
        tokenIndex = 0;
        resetCounters();
        prepareRound();
        applyKey(tokenBytes);
    }

    /**
     * Applies rounds rounds of the column and row mixing to a copy of input and writes the sum of
     * the mixed words and the input words to output; input itself is not modified.
     */
    public static void encryptBlock(int rounds, int[] input, int[] output) {
        int step = flowState + 39;
        flowCounter = step % 128;
        if (step % 2 != 0 ? input.length != 11 : input.length != 16)
            throw new IllegalArgumentException();
        if (output.length != 16)
            throw new IllegalArgumentException();

        // rounds must be even because each loop pass performs two rounds; with 20 the loop runs 10
        // times.
        if (rounds % 2 != 0) {
            int[] layout = {};
            Object[] holder = new Object[1];
            decodeWithPermutation(layout, "",
                    false, holder);
            throw new IllegalArgumentException(((String) holder[0]).intern());
        }

        // The state is held in locals so the original input words are still available for the
        // final addition.
        int x0 = input[0],  x1 = input[1],  x2 = input[2],  x3 = input[3];
        int x4 = input[4],  x5 = input[5],  x6 = input[6],  x7 = input[7];
        int x8 = input[8],  x9 = input[9],  xa = input[10], xb = input[11];
        int xc = input[12], xd = input[13], xe = input[14], xf = input[15];

        // Each pass is one column round, made of the four quarter rounds down the columns,
        // followed by one row round across the rows.
        while (rounds > 0)
        {
            flowState = (flowCounter + 95) % 128;

            // quarter round 0  4  8 12
            x4 ^= rotateLeft(x0 + xc, 7);
            x8 ^= rotateLeft(x4 + x0, 9);
            xc ^= rotateLeft(x8 + x4, 13);
            x0 ^= rotateLeft(xc + x8, 18);
            // quarter round 5  9 13  1
            x9 ^= rotateLeft(x5 + x1, 7);
            xd ^= rotateLeft(x9 + x5, 9);
            x1 ^= rotateLeft(xd + x9, 13);
            x5 ^= rotateLeft(x1 + xd, 18);
            // quarter round 10 14  2  6
            xe ^= rotateLeft(xa + x6, 7);
            x2 ^= rotateLeft(xe + xa, 9);
            x6 ^= rotateLeft(x2 + xe, 13);
            xa ^= rotateLeft(x6 + x2, 18);
            // quarter round 15  3  7 11
            x3 ^= rotateLeft(xf + xb, 7);
            x7 ^= rotateLeft(x3 + xf, 9);
            xb ^= rotateLeft(x7 + x3, 13);
            xf ^= rotateLeft(xb + x7, 18);

            // quarter round 0  1  2  3
            x1 ^= rotateLeft(x0 + x3, 7);
            x2 ^= rotateLeft(x1 + x0, 9);
            x3 ^= rotateLeft(x2 + x1, 13);
            x0 ^= rotateLeft(x3 + x2, 18);
            // quarter round 5  6  7  4
            x6 ^= rotateLeft(x5 + x4, 7);
            x7 ^= rotateLeft(x6 + x5, 9);
            x4 ^= rotateLeft(x7 + x6, 13);
            x5 ^= rotateLeft(x4 + x7, 18);
            // quarter round 10 11  8  9
            xb ^= rotateLeft(xa + x9, 7);
            x8 ^= rotateLeft(xb + xa, 9);
            x9 ^= rotateLeft(x8 + xb, 13);
            xa ^= rotateLeft(x9 + x8, 18);
            // quarter round 15 12 13 14
            xc ^= rotateLeft(xf + xe, 7);
            xd ^= rotateLeft(xc + xf, 9);
            xe ^= rotateLeft(xd + xc, 13);
            xf ^= rotateLeft(xe + xd, 18);


            rounds -= 2;
        }

        // Adding the input words back means the rounds cannot simply be run backwards from the
        // output to recover the key words.
        output[0]  = x0 + input[0];
        output[1]  = x1 + input[1];
        output[2]  = x2 + input[2];
        output[3]  = x3 + input[3];
        output[4]  = x4 + input[4];
        output[5]  = x5 + input[5];
        output[6]  = x6 + input[6];
        output[7]  = x7 + input[7];
        output[8]  = x8 + input[8];
        output[9]  = x9 + input[9];
        output[10] = xa + input[10];
        output[11] = xb + input[11];
        output[12] = xc + input[12];
        output[13] = xd + input[13];
        output[14] = xe + input[14];
        output[15] = xf + input[15];

    }

    /**
     * Rotates x left by y bits. Java masks an int shift count to 5 bits, so -y acts as 32 - y; for
     * example rotateLeft(0x80000001, 7) gives 0x80 | 0x40 = 0xC0.
     */
    private static int rotateLeft(int x, int y) {
        flowState = (flowCounter + 105) % 128;
        return x << y | (x >>> -y);
    }


    /**
     * Constant words that setKey places on the state diagonal; filled once in the static
     * initializer.
     */
    private static final int[] roundKeys;

    static {
        flowState = 1;
        // Must run before any decoding, because both decoders read the character tables, shiftKey
        // and the order flags that it sets.
        initCharTables();
        int[] layout = {};
        Object[] holder = new Object[1];
        decodeWithPermutation(layout, "",
                true, holder);
        // The decoded string is turned into bytes and read as little-endian ints from offset 0 to
        // give the constant words.
        roundKeys = LittleEndian.toInts(TextBytes.toBytes(((String) holder[0]).intern()), 0);
        // Two further strings are decoded and converted; their bytes are not kept.
        int[] secondLayout = {};
        Object[] secondHolder = new Object[1];
        decodeWithPermutation(secondLayout, "", false, secondHolder);
        TextBytes.toBytes(((String) secondHolder[0]).intern());
        int[] thirdLayout = {};
        Object[] thirdHolder = new Object[1];
        decodeWithPermutation(thirdLayout, "", false, thirdHolder);
        TextBytes.toBytes(((String) thirdHolder[0]).intern());
        int step = flowCounter + 63;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 85 / 0;
        }
    }

    /**
     * Sets the character tables, the decodeWithShift path flags and shiftKey read by both
     * decoders.
     */
    public static void initCharTables() {
        firstCharTable = new char[]{};
        useDirectOrder = true;
        shiftKey = -1987942853;
        secondCharTable = new char[]{};
        useReverseOrder = true;
    }

    /**
     * Rethrows any Throwable, including checked ones, without declaring it: the cast to T is
     * unchecked under erasure. The RuntimeException return type only lets callers write throw
     * sneakyThrow(t); the method never returns.
     */
    private  static <T extends Throwable> RuntimeException sneakyThrow(Throwable couldThrow) throws T
    {
        throw (T) couldThrow;
    }

    /**
     * Rebuilds a string into codeHolder[0]. The source is the bytes of encodedArrayB, the chars of
     * encodedArrayA or the ints of arrayCoordinatesCode, depending on the path flags. Each source
     * element is read in reverse, offset by shift, looked up in the converted secondCharTable, and
     * reduced by shiftValue.
     */
    private static void decodeWithShift(int[] arrayCoordinatesCode, int shift, String encodedArrayA, String encodedArrayB, Object[] codeHolder){
        byte[] arrayA;
        try{
            arrayA = encodedArrayB!=null?encodedArrayB.getBytes(""):null;
            char[] rawArrayA;
            if (encodedArrayA != null) {
                stateTick = (stateFlag + 69) % 128;
                rawArrayA = encodedArrayA.toCharArray();
                stateFlag = (stateTick + 5) % 128;
            } else {
                rawArrayA = null;
            }

            // Position and limit are kept in a shared object because a reflected method, not this
            // loop, advances the position on the first two paths.
            LoopCounter counter = new LoopCounter();
            char[] charTable = secondCharTable;
            if (charTable != null) {
                int length = charTable.length;
                char[] fullCharTable = new char[length];
                // Each table entry is replaced by the result of a reflected int-to-Character
                // method. The converted copy is local, so the conversion is repeated on every
                // call.
                for(int index = 0; index < length; index++) {
                    stateTick = (stateFlag + 33) % 128;
                    char charValue;
                    try {
                        Object[] args = {(int) charTable[index]};
                        Map<Integer, Object> cache = DynamicLoader.methodCache;
                        // Methods are looked up once per cache key and then reused from
                        // DynamicLoader.methodCache.
                        Object method = cache.get(1825780917);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(Color.green(0) + 1906,
                                    19 - KeyEvent.keyCodeFromString(""), (char) Color.green(0)))
                                    .getMethod("", int.class);
                            cache.put(1825780917, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown by the target method, so the cause is
                        // rethrown so that callers see the original exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    fullCharTable[index] = charValue;
                }

                charTable = fullCharTable;
            }

            int shiftValue;
            try {
                Object[] args = {shiftKey};
                Map<Integer, Object> cache = DynamicLoader.methodCache;
                Object method = cache.get(606596890);
                if (method == null) {
                    int classId = TextUtils.lastIndexOf("", '0', 0, 0) + 234;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class) DynamicLoader.loadClass(classId,
                            24 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 61456)))
                            .getMethod("", int.class);
                    cache.put(606596890, method);
                }
                // This one value is subtracted from every char the lookup produces.
                shiftValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int over = 0;
            if (useDirectOrder) {
                char[] temp = new char[counter.limit = arrayA.length];
                counter.position = 0;
                while (counter.position < counter.limit) {
                    // Position p reads source element limit - 1 - p, so the output is reversed;
                    // with limit 3, position 0 reads element 2. The element plus shift is the
                    // table index.
                    temp[counter.position] = (char) (charTable[arrayA[(counter.limit - 1 - counter.position)] + shift] - shiftValue);
                    // the looked-up method advances the counter
                    try {
                        Object[] args = {counter, counter};
                        Map<Integer, Object> cache = DynamicLoader.methodCache;
                        Object method = cache.get(897343105);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(1037
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    42 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(897343105, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                codeHolder[over] = new String(temp);
            } else if (useReverseOrder) {

                char[] temp = new char[counter.limit = rawArrayA.length];
                counter.position = 0;
                while (counter.position < counter.limit) {
                    stateTick = (stateFlag + 57) % 128;
                    // This path subtracts shift from the element instead of adding it.
                    temp[counter.position] = (char) (charTable[rawArrayA[(counter.limit - 1 - counter.position)] - shift] - shiftValue);
                    try {
                        Object[] args = {counter, counter};
                        Map<Integer, Object> cache = DynamicLoader.methodCache;
                        Object method = cache.get(897343105);
                        if (method == null) {
                            int classId = View.resolveSize(0, 0) + 1037;
                            int memberId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 42;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) DynamicLoader.loadClass(classId, memberId,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(897343105, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                codeHolder[over] = new String(temp);
            } else {
                // The int-array path advances its own position instead of calling a reflected
                // method.
                char[] temp = new char[counter.limit = arrayCoordinatesCode.length];
                for (counter.position = 0; counter.position < counter.limit;) {
                    temp[counter.position] = (char)(charTable[arrayCoordinatesCode[(counter.limit - 1 - counter.position)]-shift] - shiftValue);
                    counter.position++;
                }
                codeHolder[over] = new String(temp);
            }}
        catch(Throwable t){
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a string into resultHolder[0] from a slice of the converted firstCharTable. layout[0]
     * is the start, layout[1] the length, layout[2] a value subtracted from each char and
     * layout[3] a rotation. The steps, applied in order, are optional chaining driven by the bytes
     * of prefixSuffix, rotation, reversal when applyXor is set, and subtraction.
     */
    private static void decodeWithPermutation(int[] layout, String prefixSuffix, boolean applyXor, Object[] resultHolder){
        byte[] flags;
        try{
            if (prefixSuffix!=null) {
                int step = stateFlag + 61;
                stateTick = step % 128;
                if (step % 2 == 0) {
                    prefixSuffix.getBytes("");
                    throw null;
                }
                flags = prefixSuffix.getBytes("");
            } else {
                flags = null;
            }
            IntRef intRef = new IntRef();
            int offset = layout[0];
            int count = layout[1];
            int subtract = layout[2];
            int rotation = layout[3];
            char[] charTable = firstCharTable;
            if (charTable != null) {
                int length = charTable.length;
                char[] convertedTable = new char[length];
                for (int index = 0; index < length; index++) {
                    char charValue;
                    try {
                        Object[] args = {(int) charTable[index]};
                        Map<Integer, Object> cache = DynamicLoader.methodCache;
                        Object method = cache.get(-528245072);
                        if (method == null) {
                            int classId = 654 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) DynamicLoader.loadClass(classId,
                                    35 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (-16777216 - Color.rgb(0, 0, 0)))).getMethod("", int.class);
                            cache.put(-528245072, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    convertedTable[index] = charValue;
                }
                charTable = convertedTable;
            }
            char[] chars = new char[count];
            // Throws if start plus length runs past the end of the converted table.
            System.arraycopy(charTable, offset, chars, 0, count);
            if (flags != null) {
                char[] mixed = new char[count];
                intRef.value = 0;
                // previous starts at 0 and then holds the last output char, so each char is
                // combined with the one before it and depends on every earlier char.
                char previous = 0;
                while (true) {
                    int index = intRef.value;
                    if (index >= count) {
                        break;
                    }
                    int tick = stateTick;
                    stateFlag = (tick + 7) % 128;
                    // A flag byte of 1 selects the first reflected combining method; any other
                    // byte value selects the second.
                    if (flags[index] == 1) {
                        tick += 73;
                        stateFlag = tick % 128;
                        char charValue;
                        try {
                            Object[] args = {(int) chars[index], (int) previous};
                            Map<Integer, Object> cache = DynamicLoader.methodCache;
                            Object method = cache.get(1016992098);
                            if (method == null) {
                                Class owner = (Class) DynamicLoader.loadClass(1079
                                        - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        50 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                method = owner.getMethod("", int.class, int.class);
                                cache.put(1016992098, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[index] = charValue;
                    } else {
                        char charValue;
                        try {
                            Object[] args = {(int) chars[index], (int) previous};
                            Map<Integer, Object> cache = DynamicLoader.methodCache;
                            Object method = cache.get(2093537810);
                            if (method == null) {
                                Class owner = (Class) DynamicLoader.loadClass(160
                                        - TextUtils.getOffsetAfter("", 0),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 39,
                                        (char) (TextUtils.indexOf("", '0', 0) + 3798));
                                method = owner.getMethod("", int.class, int.class);
                                cache.put(2093537810, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[index] = charValue;
                    }
                    previous = mixed[intRef.value];
                    // the looked-up method advances intRef
                    try {
                        Object[] args = {intRef, intRef};
                        Map<Integer, Object> cache = DynamicLoader.methodCache;
                        Object method = cache.get(1352780442);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(61
                                    - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 29,
                                    (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 29479)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(1352780442, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = mixed;
            }
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab", because copy[0..1] moves to index 3 and copy[2..4] moves to index 0.
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                int split = count - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (applyXor) {
                int step = stateFlag + 67;
                stateTick = step % 128;
                char[] reordered = new char[count];
                intRef.value = 0;
                while (true) {
                    int index = intRef.value;
                    if (index >= count) {
                        break;
                    }
                    int branch = stateTick + 33;
                    stateFlag = branch % 128;
                    if (branch % 2 != 0) {
                        reordered[index] = chars[count % index >> 1];
                        intRef.value = index << 1;
                    } else {
                        // Index i takes chars[count - 1 - i], which reverses the string; with
                        // count 3, index 0 takes chars[2].
                        reordered[index] = chars[(count - index) - 1];
                        intRef.value = index + 1;
                    }
                }
                chars = reordered;
            }
            if (subtract > 0) {
                intRef.value = 0;
                while (true) {
                    int index = intRef.value;
                    if (index >= count) {
                        break;
                    }
                    // Subtracts layout[2] from every char, wrapping modulo 65536; with a value of
                    // 3, 'd' (100) becomes 'a' (97).
                    chars[index] = (char) (chars[index] - (char) layout[2]);
                    intRef.value++;
                }
            }
            String result = new String(chars);
            stateTick = (stateFlag + 57) % 128;
            resultHolder[0] = result;
        }
        catch(Throwable t){
            throw sneakyThrow(t);
        }
    }
}
