/*
 * Turns an EventBatch into an EncodedPayload holding an array builder's text. getToken casts its
 * input and calls encode, encode walks the batch's events through EventAppender, and writeEvent
 * turns one event into an object with a type name, two floats and a samples array filled by
 * SampleAppender. Key strings and type names come from decode, which transforms characters through
 * two methods found by reflection and cached in ReflectionCache.methods. Builder failures are
 * caught where they occur, so a rejected event or value is left out instead of aborting the batch.
 */
package app.tango.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public final class EventBatchEncoder implements com.welrorel.protection.functional.valueOf {
    // Opaque control-flow counters; they only steer the dead branches below.
    private static int decodeState;
    private static int decodeStep = 1;
    private static int flowState;
    /**
     * Passed unchanged as the second int argument to the per-character transform in decode;
     * nothing shown writes it after initialization.
     */
    private static int decodeKey = 1676901745;
    private static int flowStep = 1;

    /**
     * Adds each float to the given builder by delegating to addValues, so values the builder
     * rejects are skipped one at a time.
     */
    public static void appendValues(ArrayBuilder array, float[] values) {
        flowState = (flowStep + 27) % 128;
        addValues(array, values);
        int step = flowStep + 3;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Appends one event as an object to the array via writeEvent; the encoder argument is not read
     * here, and a builder failure leaves nothing appended for that event.
     */
    public static void appendEvent(EventBatchEncoder encoder, ArrayBuilder array, EventRecord event) {
        int step = flowStep + 107;
        flowState = step % 128;
        int parity = step % 2;
        writeEvent(array, event);
        if (parity != 0) {
            throw null;
        }
        int nextStep = flowState + 117;
        flowStep = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 82 / 0;
        }
    }

    // Decodes an obfuscated string: each char is shifted by the base, passed through a
    // reflectively loaded transform, then optionally rotated and reversed.
    private static void decode(int base, String encoded, int rotation, int length, boolean reverse, Object[] result) {
        try {
            int state = decodeState = (decodeStep + 125) % 128;
            Object source;
            if (encoded != null) {
                int step = state + 1;
                decodeStep = step % 128;
                if (step % 2 == 0) {
                    source = encoded.toCharArray();
                    int trap = 23 / 0;
                } else {
                    source = encoded.toCharArray();
                }
            } else {
                source = encoded;
            }
            // A null encoded string leaves chars null, so only a length of zero avoids a
            // NullPointerException in the loop, and length must not exceed chars.length.
            char[] chars = (char[]) source;
            // The cipher carries the loop position in index, the raw char in current and the
            // rotation in offset, and is handed to the reflective helper that moves the loop
            // forward.
            CipherState cipher = new CipherState();
            char[] decoded = new char[length];
            cipher.index = 0;
            decodeState = (decodeStep + 95) % 128;
            // Each pass shifts one char by base, replaces it with the transform's result, then
            // calls the second helper with the cipher; cipher.index is never incremented here, so
            // the loop advances only through that call and ends once index reaches length.
            while (true) {
                int index = cipher.index;
                if (index < length) {
                    char shifted = decoded[index] = (char) (base + (cipher.current = chars[index]));
                    int key = decodeKey;
                    Map<Integer, Object> methods;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shifted;
                        methods = ReflectionCache.methods;
                        // The transform Method is looked up once and stored in
                        // ReflectionCache.methods under this int key, so later characters and
                        // later decode calls skip the class load and getMethod.
                        Object method = methods.get(-1778885613);
                        if (method == null) {
                            int classId = 916 - KeyEvent.normalizeMetaState(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // The three computed arguments pick the class
                            // ReflectionCache.loadClass returns; the method sought there takes two
                            // int parameters.
                            Class type = (Class) ReflectionCache.loadClass(classId,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 51,
                                    (char) (55634 - Color.argb(0, 0, 0, 0)));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = type.getMethod("", parameterTypes);
                            methods.put(-1778885613, method);
                        }
                        // Invoked statically with the shifted char as an int and decodeKey; the
                        // result must be a Character, or the cast throws.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        // Reflection wraps the target's exception in InvocationTargetException, so
                        // rethrowing getCause passes the original up, while errors without a cause
                        // go up as they are.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    decoded[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cipher;
                        args[0] = cipher;
                        // Shares cache key 29843126 with the two lookups in the reversal loop, so
                        // whichever runs first stores the Method the others reuse.
                        Object method = methods.get(29843126);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 473,
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 48,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16))).getMethod("", Object.class, Object.class);
                            methods.put(29843126, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                // Rotates left by rotation places, moving the first offset chars to the end: with
                // decoded "abcde" and rotation 2, the second copy puts "cde" first and the first
                // copy "ab" after, giving "cdeab"; a rotation above length makes arraycopy throw.
                if (rotation > 0) {
                    decodeState = (decodeStep + 53) % 128;
                    cipher.offset = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int offset = cipher.offset;
                    System.arraycopy(copy, 0, decoded, length - offset, offset);
                    int tail = cipher.offset;
                    System.arraycopy(copy, tail, decoded, 0, length - tail);
                }
                if (reverse) {
                    int step = decodeStep + 17;
                    decodeState = step % 128;
                    char[] reversed;
                    if (step % 2 != 0) {
                        reversed = new char[length];
                        cipher.index = 1;
                    } else {
                        reversed = new char[length];
                        cipher.index = 0;
                    }
                    while (true) {
                        int position = cipher.index;
                        if (position < length) {
                            int branch = decodeStep + 87;
                            decodeState = branch % 128;
                            if (branch % 2 != 0) {
                                reversed[position] = decoded[length % position];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cipher;
                                    args[0] = cipher;
                                    Map<Integer, Object> methods = ReflectionCache.methods;
                                    Object method = methods.get(29843126);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout()
                                                >> 16) + 472, 48 - TextUtils.getOffsetBefore("", 0),
                                                (char) KeyEvent.keyCodeFromString("")))
                                                .getMethod("", Object.class, Object.class);
                                        methods.put(29843126, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable error) {
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error;
                                }
                            }
                            // Position p takes decoded[length - p - 1], so "abc" becomes "cba";
                            // the helper call after it again moves cipher.index forward.
                            reversed[position] = decoded[length - position - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cipher;
                                args[0] = cipher;
                                Map<Integer, Object> methods = ReflectionCache.methods;
                                Object method = methods.get(29843126);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 472;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionCache.loadClass(classId,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 47,
                                            (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                            .getMethod("", Object.class, Object.class);
                                    methods.put(29843126, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                        }
                        decoded = reversed;
                        break;
                    }
                }
                // result is an out-parameter: callers pass a one-element array and read the
                // decoded string from slot 0.
                result[0] = new String(decoded);
                return;
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves through rethrow unchanged, since decode
            // declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Boxes each float and adds it; a BuilderException skips only that value, so the array ends
     * shorter rather than failing. An empty array adds nothing, and a null one throws
     * NullPointerException at values.length.
     */
    private static void addValues(ArrayBuilder array, float[] values) {
        int step = flowStep = (flowState + 79) % 128;
        int length = values.length;
        flowState = (step + 39) % 128;
        for (int index = 0; index < length; index++) {
            Float value = values[index];
            try {
                array.addFloat(value);
            } catch (BuilderException ignored) {
                continue;
            }
            flowStep = (flowState + 21) % 128;
        }
    }

    /**
     * Implements valueOf: input must be an EventBatch, or the cast throws ClassCastException, and
     * the payload from encode is returned.
     */
    @Override
    public final Object getToken(Object input) {
        flowStep = (flowState + 99) % 128;
        EncodedPayload payload = encode((EventBatch) input);
        int step = flowState + 31;
        flowStep = step % 128;
        if (step % 2 == 0) {
            int trap = 80 / 0;
        }
        return payload;
    }

    /**
     * Builds one object per event with four entries, each keyed by a string from decode: the name
     * from typeName, the primary and secondary floats, and a samples array. A BuilderException at
     * any step returns early, so the event is dropped whole rather than added half filled.
     */
    private static void writeEvent(ArrayBuilder array, EventRecord event) {
        try {
            if (false) {
                throw (BuilderException) null;
            }
            ObjectBuilder object = ObjectBuilder.newObject();
            ArrayBuilder samples = ArrayBuilder.newArray();
            int typeBase = 265 - TextUtils.getOffsetAfter("", 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            int typeRotation = 2 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int typeLength = 2 - TextUtils.getTrimmedLength("");
            Object[] typeKey = new Object[1];
            decode(typeBase, "", typeRotation, typeLength, false, typeKey);
            // intern() returns the canonical instance for the decoded key, so every event's object
            // shares one String per key.
            object.putString(((String) typeKey[0]).intern(), typeName(event.getType()));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int primaryBase = 271 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int primaryRotation = -(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            int primaryLength = AndroidCharacter.getMirror('0') - 46;
            Object[] primaryKey = new Object[1];
            decode(primaryBase, "", primaryRotation, primaryLength, true, primaryKey);
            object.putFloat(((String) primaryKey[0]).intern(), Float.valueOf(event.getPrimaryValue()));
            int secondaryBase = (ViewConfiguration.getJumpTapTimeout() >> 16) + 264;
            int secondaryRotation = 2 - Drawable.resolveOpacity(0, 0);
            float pointLength = PointF.length(0.0F, 0.0F);
            int secondaryLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2;
            Object[] secondaryKey = new Object[1];
            decode(secondaryBase, "", secondaryRotation, secondaryLength, true, secondaryKey);
            object.putFloat(((String) secondaryKey[0]).intern(), Float.valueOf(event.getSecondaryValue()));
            // forEach hands each sample to a SampleAppender bound to the samples builder; that
            // array is built only afterwards, at the putArray below.
            event.getSamples().forEach(new SampleAppender(samples));
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int samplesBase = 270 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int samplesRotation = (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 3;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int samplesLength = 3 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            Object[] samplesKey = new Object[1];
            decode(samplesBase, "", samplesRotation, samplesLength, false, samplesKey);
            object.putArray(((String) samplesKey[0]).intern(), samples.buildArray());
            // Reached only after all four puts succeed, so the outer array gets the finished
            // object or nothing.
            array.addObject(object.buildObject());
        } catch (BuilderException ignored) {
            return;
        }
        int step = flowStep + 51;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Creates one array builder, lets an EventAppender bound to this encoder and that builder
     * handle each event in list order, then wraps the array's toString text in an EncodedPayload.
     * An empty event list still builds and wraps an array, with nothing added.
     */
    public final EncodedPayload encode(EventBatch batch) {
        List<EventRecord> events = batch.getEvents();
        ArrayBuilder array = ArrayBuilder.newArray();
        events.forEach(new EventAppender(this, array));
        EncodedPayload payload = new EncodedPayload(array.buildArray()
                .toString());
        int step = flowState + 39;
        flowStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return payload;
    }

    /**
     * Maps an event type code to a name string: 4 and 11 each have their own decoded name, and
     * every other value shares a third. Breaking typeFour jumps to the type 4 code at the end,
     * breaking typeEleven to the type 11 code, and falling through reaches the default.
     */
    private static String typeName(int type) {
        int step = flowState + 97;
        flowStep = step % 128;
        typeFour: {
            typeEleven: {
                if (step % 2 == 0) {
                    int trap = 76 / 0;
                    if (type == 4) {
                        break typeFour;
                    }
                    if (type == 11) {
                        break typeEleven;
                    }
                } else {
                    if (type == 4) {
                        break typeFour;
                    }
                    if (type == 11) {
                        break typeEleven;
                    }
                }
                // Any other type
                int base = android.os.Process.getGidForName("") + 270;
                float maxVolume = AudioTrack.getMaxVolume();
                int rotation = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 6;
                int length = TextUtils.getOffsetBefore("", 0) + 7;
                Object[] result = new Object[1];
                decode(base, "", rotation, length, true, result);
                return ((String) result[0]).intern();
            }
            // Type 11
            int base = (ViewConfiguration.getEdgeSlop() >> 16) + 262;
            int rotation = 3 - (KeyEvent.getMaxKeyCode() >> 16);
            float complexToFloat = TypedValue.complexToFloat(0);
            int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15;
            Object[] result = new Object[1];
            decode(base, "", rotation, length, false, result);
            String name = ((String) result[0]).intern();
            flowState = (flowStep + 31) % 128;
            return name;
        }
        // Type 4
        int base = 263 - Color.argb(0, 0, 0, 0);
        int rotation = ExpandableListView.getPackedPositionChild(0L) + 14;
        int length = 12 - ImageFormat.getBitsPerPixel(0);
        Object[] result = new Object[1];
        decode(base, "", rotation, length, true, result);
        return ((String) result[0]).intern();
    }

    /**
     * Throws the given Throwable unchecked: T is inferred as RuntimeException at the call site, so
     * checked exceptions pass without a throws clause. It never returns; the RuntimeException
     * return type lets callers write throw rethrow(x) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
