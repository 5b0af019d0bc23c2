/*
 * Runs three checks on a caller-supplied executor and returns a model object holding their pending
 * results, typed as Boolean-or-Exception. Each check reflectively calls a static method that takes
 * a Context and an int. That method is resolved once and cached in ClassResolver.methodCache under
 * a fixed integer key, and the check reports true when the returned int differs from the one
 * passed in. protection() submits three Runnables, each filling its own SettableResult from one
 * wrapped supplier, and returns without waiting. Most methods also rewrite the two static
 * counters, mostly by adding a constant and reducing modulo 128.
 */
package com.welrorel.protection.android;

import android.content.Context;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.compose.ui.input.pointer.b_2;

import app.tango.support.ClassResolver;
import app.tango.support.SettableResult;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.Executor;

public final class blockingGetToken implements com.welrorel.protection.functional.isSubclassErrorHandlingOn {
    /**
     * Byte table read by a() and by the name lookups; init$0 assigns it during class
     * initialization.
     */
    public static byte[] $$a = null;
    public static final int $$b = 96;
    // Parity counters scrambled on every call.
    private static int protection_3;
    /**
     * Companion to protection_3; set to 1 by the static initializer.
     */
    private static int createDefaultErrorHandlerMap;
    /**
     * Supplier built from handleToken; invoked by BuildConfig(SettableResult) on an executor
     * thread.
     */
    private final com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception>> getToken;
    /**
     * Supplier built from addErrorHandler; invoked by Protection(SettableResult).
     */
    private final com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception>> BuildConfig;
    /**
     * Supplier built from createDefaultErrorHandlerMap; invoked by protection(SettableResult).
     */
    private final com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception>> ErrorHandler;
    /**
     * Runs the three Runnables queued by BuildConfig(); whether they run concurrently depends on
     * this executor.
     */
    private final Executor Protection;

    static {
        // init$0 runs first so $$a is assigned before any name lookup; the counters then start at
        // 0 and 1.
        init$0();
        protection_3 = 0;
        createDefaultErrorHandlerMap = 1;
    }

    public blockingGetToken(Context context, Executor executor) {
        // Each supplier is wrapped together with Exception.class; the wrapped object keeps the
        // Context for later calls.
        this.getToken = com.welrorel.protection.functional.lambda$protection$3.Protection(new handleToken(context), Exception.class);
        this.BuildConfig = com.welrorel.protection.functional.lambda$protection$3.Protection(new addErrorHandler(context), Exception.class);
        this.ErrorHandler = com.welrorel.protection.functional.lambda$protection$3.Protection(new createDefaultErrorHandlerMap(context), Exception.class);
        this.Protection = executor;
    }

    /**
     * Check reached through ErrorHandler(Context), cached under key -1475230098.
     */
    private static Boolean BuildConfig(Context context) {
        try {
            boolean result = false;
            int state = createDefaultErrorHandlerMap;
            // 2(a|b) - (a^b) equals a+b, so this stores (state + 39) % 128; with state 1: 78 - 38
            // = 40.
            blockingGetToken.protection_3 = (((state | 0x27) << 1)
                    - (state ^ 0x27)) % 128;
            int answer;
            try {
                // The int argument is also the expected echo: answer is compared with this same
                // value below.
                Object[] args = new Object[2];
                args[1] = 257292287;
                args[0] = context;
                // Resolves the reflective target once and caches it by key.
                Map<Integer, Object> cache = ClassResolver.methodCache;
                // Only the first call per key builds the Method; later calls reuse the cached one,
                // so the resolve arguments matter once per key.
                Object method = cache.get(-1475230098);
                if (method == null) {
                    int first = 275 - View.resolveSize(0, 0);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // The float comparison reduces the fraction to -1, 0 or 1 before 30 is added.
                    Class target = (Class) ClassResolver.resolve(first,
                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 30,
                            (char) (TextUtils.getOffsetBefore("", 0) + 14048));
                    byte lead = (byte) -$$a[18];
                    Object[] name = new Object[1];
                    // a() writes the decoded name into name[0]; the three byte keys set its
                    // length, starting value and table offset.
                    a(lead, (byte) 37, (byte) 16, name);
                    // The target must declare a public method taking (Context, int); invoke(null,
                    // …) below also requires it to be static.
                    method = target.getMethod((String) name[0], Context.class, int.class);
                    cache.put(-1475230098, method);
                }
                // An int return comes back boxed as Integer; the cast fails on any other type.
                answer = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the target's exception in InvocationTargetException; rethrowing
                // getCause() surfaces the original, while errors with no cause propagate
                // unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // True means the target returned something other than the int it was given; echoing it
            // back gives false.
            if (answer != 257292287) {
                // Only counters change here: next = (protection_3 + 27) % 128, then protection_3 =
                // (next + 47) % 128, since (n^47) + 2(n&47) = n + 47.
                int next = (blockingGetToken.protection_3 + 27) % 128;
                createDefaultErrorHandlerMap = next;
                int low = next & 0x2f;
                blockingGetToken.protection_3 = (((next | 0x2f) & ~low) + (low << 1)) % 128;
                result = true;
            } else {
                int current = blockingGetToken.protection_3;
                // (c^37) + 2(c&37) = c + 37; for c = 10: 47 + 0 = 47.
                createDefaultErrorHandlerMap = ((current ^ 0x25) + ((0x25 & current) << 1)) % 128;
            }
            Boolean boxed = result;
            int sum = blockingGetToken.protection_3 + 62;
            // ~sum + 2·sum equals sum - 1, so mixed = protection_3 + 61.
            int mixed = ~sum + (sum << 1);
            createDefaultErrorHandlerMap = mixed % 128;
            if (mixed % 2 == 0) {
                throw null;
            }
            return boxed;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Public entry used by handleToken; runs the check cached under 1974171600.
     */
    public static Boolean Protection(Context context) {
        return createDefaultErrorHandlerMap(context);
    }

    private static Boolean createDefaultErrorHandlerMap(Context context) {
        try {
            boolean result = false;
            int state = blockingGetToken.protection_3;
            // Same carry identity: createDefaultErrorHandlerMap = (protection_3 + 71) % 128.
            createDefaultErrorHandlerMap = ((state ^ 0x47) + ((state & 0x47) << 1)) % 128;
            int answer;
            try {
                Object[] args = new Object[2];
                args[1] = 257292287;
                args[0] = context;
                Map<Integer, Object> cache = ClassResolver.methodCache;
                Object method = cache.get(1974171600);
                if (method == null) {
                    int first = 255 - ImageFormat.getBitsPerPixel(0);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // The sign of the converted degrees, -1, 0 or 1, is added to 19.
                    Class target = (Class) ClassResolver.resolve(first,
                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 19,
                            (char) View.resolveSize(0, 0));
                    byte lead = (byte) $$a[10];
                    byte copy = (byte) lead;
                    Object[] name = new Object[1];
                    // The same table byte serves as all three keys to a().
                    a(lead, copy, (byte) copy, name);
                    method = target.getMethod((String) name[0], Context.class, int.class);
                    cache.put(1974171600, method);
                }
                answer = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (answer != 257292287) {
                int current = blockingGetToken.protection_3;
                int low = current & 3;
                createDefaultErrorHandlerMap = b_2.z(low, ~-(-(current ^ 3 | low)), 1, 128);
                // b_2.z runs twice here; the second result overwrites the first.
                createDefaultErrorHandlerMap = b_2.z((current ^ 0xb | current & 0xb) << 1,
                        ~-(~current & 0xb | current & ~0xb), 1, 128);
                result = true;
            } else {
                int current = blockingGetToken.protection_3;
                // 2(c|35) - (c^35) = c + 35.
                createDefaultErrorHandlerMap = (((current | 0x23) << 1) - (current ^ 0x23)) % 128;
            }
            Boolean boxed = result;
            int current = blockingGetToken.protection_3;
            int low = current & 0x4b;
            int rest = (current | 0x4b) & ~low;
            int carry = low << 1;
            // rest + carry = (c^75) + 2(c&75) = c + 75, and (x&y) + (x|y) = x + y, so this stores
            // (protection_3 + 75) % 128.
            createDefaultErrorHandlerMap = ((rest & carry) + (rest | carry)) % 128;
            return boxed;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Public entry reached from createDefaultErrorHandlerMap.getToken(); runs the check cached
     * under 626468114.
     */
    public static Boolean getToken(Context context) {
        return protection(context);
    }

    /**
     * Static bridge for isSubclassErrorHandlingOn.run(); fills the future from the
     * handleToken-backed supplier.
     */
    public static void protection(blockingGetToken owner, SettableResult future) {
        owner.BuildConfig(future);
    }

    /**
     * Returns as soon as the three tasks are queued; the model object receives the futures while
     * they may still be unset.
     */
    private com.welrorel.protection.model.ErrorHandler BuildConfig() {
        // Each SettableResult goes to exactly one Runnable; the model takes them in order future1,
        // future2, future3.
        final SettableResult<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception>> future1 = new SettableResult<>();
        Protection.execute(new lambda$handleToken$5(this, future1));

        final SettableResult<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception>> future2 = new SettableResult<>();
        Protection.execute(new lambda$createDefaultErrorHandlerMap$6(this, future2));

        final SettableResult<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception>> future3 = new SettableResult<>();
        Protection.execute(new isSubclassErrorHandlingOn(this, future3));

        com.welrorel.protection.model.ErrorHandler handler = new com.welrorel.protection.model.ErrorHandler(future1, future2,
                future3);
        int sum = protection_3 + 20;
        // ~s + 2s = s - 1, so this stores (protection_3 + 19) % 128.
        createDefaultErrorHandlerMap = (~sum + (sum << 1)) % 128;
        return handler;
    }

    /**
     * Static bridge: fills the future from the addErrorHandler-backed supplier.
     */
    public static void Protection(blockingGetToken owner, SettableResult future) {
        owner.Protection(future);
    }

    /**
     * Static bridge: fills the future from the createDefaultErrorHandlerMap-backed supplier.
     */
    public static void getToken(blockingGetToken owner, SettableResult future) {
        owner.protection(future);
    }

    @Override
    public final Object protection() {
        int state = blockingGetToken.protection_3;
        int merged = state | 0x49;
        int doubled = merged << 1;
        int negated = -(~(state & 0x49) & merged);
        // doubled = 2(s|73) and negated = -(s^73), so sum = s + 73; with s = 0: 146 - 73 = 73.
        int sum = (doubled ^ negated) + ((negated & doubled) << 1);
        createDefaultErrorHandlerMap = sum % 128;
        if (sum % 2 == 0) {
            BuildConfig();
            throw null;
        }
        return BuildConfig();
    }

    private void Protection(SettableResult future) {
        int state = blockingGetToken.protection_3;
        createDefaultErrorHandlerMap = ((state & ~0x37 | ~state & 0x37) + ((state & 0x37) << 1))
                % 128;
        // Runs the supplier synchronously on the executor thread and stores its result.
        future.set(BuildConfig.protection());
        int current = createDefaultErrorHandlerMap;
        int masked = current & 3;
        int merged = -(-(current ^ 3 | masked));
        // masked = c&3 and merged = c|3, so the stored value is c + 3.
        blockingGetToken.protection_3 = ((masked ^ merged) + ((merged & masked) << 1)) % 128;
    }

    /**
     * Check reached through getToken(Context), cached under 626468114.
     */
    private static Boolean protection(Context context) {
        try {
            boolean result = false;
            int state = createDefaultErrorHandlerMap;
            int low = state & 0x47;
            protection_3 = b_2.z(low, ~(state ^ 0x47 | low), 1, 128);
            int answer;
            try {
                Object[] args = new Object[2];
                args[1] = 257292287;
                args[0] = context;
                Map<Integer, Object> cache = ClassResolver.methodCache;
                Object method = cache.get(626468114);
                if (method == null) {
                    // Resolve arguments come from the process id, thread priority and edge slop,
                    // each shifted right before use.
                    Class target = (Class) ClassResolver.resolve(199 - (android.os.Process.myPid() >> 22),
                            34 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 42150));
                    byte[] table = $$a;
                    // Outer keys for a() are table bytes plus one; the middle key is fixed at 46.
                    byte lead = (byte) (table[10] + 1);
                    byte tail = (byte) (table[16] + 1);
                    Object[] name = new Object[1];
                    a(lead, (byte) 46, tail, name);
                    method = target.getMethod((String) name[0], Context.class, int.class);
                    cache.put(626468114, method);
                }
                answer = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (answer != 257292287) {
                int current = createDefaultErrorHandlerMap;
                int sum = current + 67;
                // Unlike the other two checks, result becomes true only when the answer differs
                // and createDefaultErrorHandlerMap + 67 is even.
                protection_3 = sum % 128;
                if (sum % 2 == 0) {
                    result = true;
                }
                int masked = current & 0xf;
                int merged = -(-(current | 0xf));
                // masked + merged with merged = c|15 gives c + 15, overwriting the value just
                // stored.
                protection_3 = ((masked & merged) + (merged | masked)) % 128;
            } else {
                createDefaultErrorHandlerMap = (protection_3 + 27) % 128;
            }
            Boolean boxed = result;
            int current = createDefaultErrorHandlerMap;
            int masked = current & 7;
            int merged = current ^ 7 | masked;
            // masked + merged with merged = c|7 gives createDefaultErrorHandlerMap + 7.
            protection_3 = (((masked | merged) << 1) - (merged ^ masked)) % 128;
            return boxed;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void protection(SettableResult future) {
        int state = blockingGetToken.protection_3;
        int masked = state & 0x2f;
        int merged = -(-(state | 0x2f));
        // (x&y) + (x|y) = x + y, so this stores (protection_3 + 47) % 128.
        createDefaultErrorHandlerMap = ((masked & merged) + (merged | masked)) % 128;
        future.set(ErrorHandler.protection());
        int current = blockingGetToken.protection_3;
        // (c&103) + (c|103) = c + 103.
        int sum = (current & 0x67) + (current | 0x67);
        createDefaultErrorHandlerMap = sum % 128;
        if (sum % 2 == 0) {
            int trap = 32 / 0;
        }
    }

    private void BuildConfig(SettableResult future) {
        int state = createDefaultErrorHandlerMap;
        int masked = state & 0x6d;
        int merged = state ^ 0x6d | masked;
        // Stores createDefaultErrorHandlerMap + 109 before the supplier runs; afterward the other
        // counter becomes protection_3 + 55.
        blockingGetToken.protection_3 = (((masked | merged) << 1) - (merged ^ masked)) % 128;
        future.set(getToken.protection());
        int current = blockingGetToken.protection_3;
        int flipped = current & ~0x37 | ~current & 0x37;
        int carry = -(-((current & 0x37) << 1));
        createDefaultErrorHandlerMap = ((flipped & carry) + (carry | flipped)) % 128;
    }

    /**
     * Public entry to the check cached under -1475230098.
     */
    public static Boolean ErrorHandler(Context context) {
        return BuildConfig(context);
    }

    // Decodes a method name from the $$a table into out[0].
    private static void a(byte sizeKey, int startKey, byte indexKey, Object[] out) {
        byte[] table = $$a;
        // The output has 11 - sizeKey bytes; the first is startKey + 66, and each later byte adds
        // table[index] + 9 to the previous, reading from index 20 - indexKey on. sizeKey 8, for
        // example, yields three bytes.
        int index = 19 - indexKey;
        int value = startKey + 66;
        byte[] chars = new byte[11 - sizeKey];
        int last = 10 - sizeKey;
        int pos;
        if (table == null) {
            value = last + value + 9;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            chars[pos] = (byte) value;
            index++;
            int next = pos + 1;
            if (pos == last) {
                // With hibyte 0 each byte becomes the char with the same low 8 bits.
                out[0] = new String(chars, 0);
                return;
            }
            value = value + table[index] + 9;
            pos = next;
        }
    }

    public static void init$0() {
        $$a = new byte[]{};
    }

    /**
     * The cast to the erased type T is unchecked, so any Throwable leaves unchanged; the
     * RuntimeException return type lets callers write throw rethrow(...) to end a block.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
