/*
 * Gathers a device and app profile for the surrounding protection layer: build properties, screen
 * size, hardware serial, a secure setting, loaded class count, package, installer and signature
 * digests, plus a set of yes/no checks. The static factory protection(Context, ...) wraps each
 * source in a supplier and hands them all to the private constructor, which stores them in final
 * fields. getToken(Object) then pulls from every supplier, mostly inside Tracer sections, and
 * packs the results into one result object. Many checks reach their targets through reflection and
 * cache each Method or Constructor in ReflectionCache.members under an int key. Names used at run
 * time come from the decoders a, b and c, which read static tables that the static initializer
 * fills, so that initializer has to finish before any decoder runs.
 */
package com.welrorel.protection.android;

import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Debug;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.tango.support.CharCipherState;
import app.tango.support.CharShuffleState;
import app.tango.support.Charsets;
import app.tango.support.Defaults;
import app.tango.support.Digests;
import app.tango.support.Encodings;
import app.tango.support.HashFunctions;
import app.tango.support.MapBuilder;
import app.tango.support.ReflectionCache;
import app.tango.support.SignatureEncoding;
import app.tango.support.Tracer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.SocketException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

/**
 * Implementing valueOf lets callers run the whole collection through the interface method
 * getToken(Object). The constructor is private and the only call to it is in the static
 * protection(Context, ...) factory, so every instance has all its suppliers set by that factory.
 */
final class setSubclassErrorHandlingOn implements com.welrorel.protection.functional.valueOf {
    /**
     * Byte table that c() reads. init$0 fills it in the static initializer. Callers read fixed
     * indexes (1, 7, 8, 10, 26, 32 and 35) to build c's arguments, and c walks forward from its
     * own start offset, so the table has to be long enough for both.
     */
    public static byte[] $$a = null;
    /**
     * Set by init$0. Two checks pass its value masked with 0xb as the length argument to c, so
     * changing it changes the length of the member name that c produces.
     */
    public static int $$b;
    /**
     * Step counters kept in 0–127 (each update takes a sum mod 128). Only the decoders a and b
     * update them, and b reads the parity of $11 to choose between code paths.
     */
    private static int $10;
    private static int $11;
    /**
     * Character table that b() slices. When it is non-null, each char is first run through a
     * reflected int-to-char mapping, and the slice is taken from that mapped copy, not from the
     * raw table.
     */
    private static char[] b$s64$6120;
    /**
     * Seed that a() mixes with a fixed 64-bit constant to form the XOR mask applied to every
     * decoded char. getToken() sets it, so a() depends on getToken() having run first.
     */
    private static long e$s3$6019;
    /**
     * Shared step counters kept in 0–127 by the same mod-128 update. Nearly every method here
     * rewrites one of them from the other, and several read their parity to pick a branch.
     */
    private static int lambda$protection$0;
    private static int lambda$protection$1;
    /**
     * Shared, static property map that the static initializer builds once from Build fields.
     * getToken copies it into a new HashMap before adding its per-call entry, so the shared map is
     * never written after class setup.
     */
    private static final Map<String, String> Protection;
    /**
     * Context used for permission checks and the package name in getToken.
     */
    private final Context protection_3;
    /**
     * Resources whose display metrics supply the reported screen width and height.
     */
    private final Resources BuildConfig;
    /**
     * PackageManager behind getPackageInfo, getApplicationInfo and the installer-name lookup.
     */
    private final PackageManager ErrorHandler;
    /**
     * Seven suppliers of Boolean-or-Exception results. getToken calls protection() on each one
     * exactly once, then uses the results both in the combined flag and as separate fields of the
     * output.
     */
    private final com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception>> getToken_2;
    private final com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception>> addErrorHandler;
    private final com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception>> blockingGetToken_2;
    private final com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception>> createDefaultErrorHandlerMap_2;
    private final com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception>> internalFailureToken;
    private final com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception>> handleToken;
    private final com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception>> setSubclassErrorHandlingOn;
    /**
     * Four String suppliers. This one feeds the s1 value. isSubclassErrorHandlingOn feeds the
     * handler used only when the decoded permission is held. lambda$createDefaultErrorHandlerMap$6
     * feeds the first string read in getToken. removeErrorHandler_2 feeds the one extra entry
     * added to the copied property map.
     */
    private final com.welrorel.protection.functional.isSubclassErrorHandlingOn<String> lambda$handleToken$5;
    private final com.welrorel.protection.functional.isSubclassErrorHandlingOn<String> isSubclassErrorHandlingOn;
    private final com.welrorel.protection.functional.isSubclassErrorHandlingOn<String> lambda$createDefaultErrorHandlerMap$6;
    private final com.welrorel.protection.functional.isSubclassErrorHandlingOn<String> removeErrorHandler_2;
    /**
     * Integer supplier whose value getToken unboxes with intValue(); a null result would throw at
     * that unboxing.
     */
    private final com.welrorel.protection.functional.isSubclassErrorHandlingOn<Integer> lambda$protection$2;
    /**
     * Supplier of the valueOf array that getToken passes straight into the output's second part.
     */
    private final com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.model.valueOf[]> lambda$protection$3;
    /**
     * Tracer that opens the named sections around each collection step in getToken.
     */
    private final Tracer lambda$protection$4;

    // Builds the map of device build properties
    static {
        // The order here is required. init$0 fills $$a and $$b, and getToken() sets e$s3$6019 and
        // b$s64$6120. Both run before the first call to b() or a(), because those decoders read
        // these statics, and c (used later by the checks) reads $$a.
        $$b = 0;
        $11 = 1;
        init$0();
        lambda$protection$0 = 0;
        lambda$protection$1 = 1;
        getToken();
        // b's int array is read as {offset, length, subtract, rotate}. The boolean flag asks for
        // the sliced chars to be reversed. The result String comes back in os[0].
        int[] is = {};
        Object[] os = new Object[1];
        b(is, false, "", os);
        // The decoded key is interned before use, so every map key is the pooled instance of its
        // text. The value is the raw Build field, which may be whatever the platform reports,
        // including "unknown".
        Map.Entry token = MapBuilder.entry(((String) os[0]).intern(), Build.BOOTLOADER);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The key passed to a() shifts with the sign of the timeout, which is −1, 0 or 1. A
        // positive timeout gives 6884 − 1 = 6883, zero gives 6884, and a negative value gives
        // 6885.
        int i = 6884 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] os1 = new Object[1];
        a("", i, os1);
        Map.Entry token1 = MapBuilder.entry(((String) os1[0]).intern(), Build.BOARD);
        int[] is1 = {};
        Object[] os2 = new Object[1];
        b(is1, true, "", os2);
        Map.Entry token2 = MapBuilder.entry(((String) os2[0]).intern(), Build.BRAND);
        int[] is2 = {};
        Object[] os3 = new Object[1];
        b(is2, false, "", os3);
        Map.Entry token3 = MapBuilder.entry(((String) os3[0]).intern(), Build.DEVICE);
        int[] is3 = {};
        Object[] os4 = new Object[1];
        b(is3, false, "", os4);
        Map.Entry token4 = MapBuilder.entry(((String) os4[0]).intern(), Build.DISPLAY);
        // a()'s key is 51991 minus whatever getPackedPositionType returns for the packed value 0L,
        // so the key follows that platform result.
        int i1 = 51991 - ExpandableListView.getPackedPositionType(0L);
        Object[] os5 = new Object[1];
        a("", i1, os5);
        Map.Entry token5 = MapBuilder.entry(((String) os5[0]).intern(), Build.FINGERPRINT);
        // indexOf returns −1 when the char is absent, so for a string that does not contain '0'
        // the key becomes −1 + 1734 = 1733.
        int i2 = TextUtils.indexOf("", '0') + 1734;
        Object[] os6 = new Object[1];
        a("", i2, os6);
        Map.Entry token6 = MapBuilder.entry(((String) os6[0]).intern(), Build.HARDWARE);
        int[] is4 = {};
        Object[] os7 = new Object[1];
        b(is4, false, "", os7);
        Map.Entry token7 = MapBuilder.entry(((String) os7[0]).intern(), Build.HOST);
        float length = PointF.length(0.0F, 0.0F);
        // The sign of the computed length is subtracted from 12511. A zero length gives 12511
        // unchanged, and a positive one gives 12510.
        int i3 = 12511 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] os8 = new Object[1];
        a("", i3, os8);
        Map.Entry token8 = MapBuilder.entry(((String) os8[0]).intern(), Build.ID);
        int i4 = 28277 - View.resolveSize(0, 0);
        Object[] os9 = new Object[1];
        a("", i4, os9);
        Map.Entry token9 = MapBuilder.entry(((String) os9[0]).intern(), Build.MANUFACTURER);
        int i5 = 15013 - TextUtils.getCapsMode("", 0, 0);
        Object[] os10 = new Object[1];
        a("", i5, os10);
        Map.Entry token10 = MapBuilder.entry(((String) os10[0]).intern(), Build.MODEL);
        // The fling velocity shifted right by 16 is zero for any value below 65536, which leaves
        // the key at 2411.
        int i6 = 2411 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] os11 = new Object[1];
        a("", i6, os11);
        Map.Entry token11 = MapBuilder.entry(((String) os11[0]).intern(), Build.PRODUCT);
        int[] is5 = {};
        Object[] os12 = new Object[1];
        b(is5, true, "", os12);
        Map.Entry token12 = MapBuilder.entry(((String) os12[0]).intern(), Build.TAGS);
        int[] is6 = {};
        Object[] os13 = new Object[1];
        b(is6, true, "", os13);
        // Build.TIME is a long, so it is turned into its decimal text to fit the String-valued
        // map. For example, 1500000000000L becomes "1500000000000".
        Map.Entry token13 = MapBuilder.entry(((String) os13[0]).intern(), Long.toString(Build.TIME));
        int[] is7 = {};
        Object[] os14 = new Object[1];
        b(is7, false, "", os14);
        Map.Entry token14 = MapBuilder.entry(((String) os14[0]).intern(), Build.TYPE);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int i7 = 20594 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] os15 = new Object[1];
        a("", i7, os15);
        // Sixteen entries in total: the fifteen built above plus Build.USER. All keys come from
        // a() or b(), so the map can only be built after the decoder tables are set.
        Protection = MapBuilder.of(token, token1, token2, token3, token4, token5, token6,
                token7, token8, token9, token10, token11, token12, token13, token14,
                MapBuilder.entry(((String) os15[0]).intern(), Build.USER));
        // Counter update that leaves lambda$protection$0 at (1 + 5) % 128 = 6 when the class
        // finishes loading, because lambda$protection$1 was set to 1 above.
        lambda$protection$0 = (lambda$protection$1 + 5) % 128;
    }

    /**
     * Stores every collaborator without checks. A null supplier is only noticed when getToken
     * calls protection() on it, so the factory is the place that guarantees all fields are set.
     */
    private setSubclassErrorHandlingOn(Context protection_3, Resources resources, PackageManager manager,
            com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception>> getToken_2,
            com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception>> addErrorHandler1,
            com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception>> blockingGetToken_2,
            com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception>> createDefaultErrorHandlerMap_2,
            com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception>> internalFailureToken,
            com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception>> handleToken1,
            com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception>> setSubclassErrorHandlingOn1,
            com.welrorel.protection.functional.isSubclassErrorHandlingOn<String> on,
            com.welrorel.protection.functional.isSubclassErrorHandlingOn<String> isSubclassErrorHandlingOn1,
            com.welrorel.protection.functional.isSubclassErrorHandlingOn<String> on1,
            com.welrorel.protection.functional.isSubclassErrorHandlingOn<String> removeErrorHandler_2,
            com.welrorel.protection.functional.isSubclassErrorHandlingOn<Integer> on2,
            com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.model.valueOf[]> on3,
            Tracer tracer) {
        this.protection_3 = protection_3;
        BuildConfig = resources;
        ErrorHandler = manager;
        this.getToken_2 = getToken_2;
        addErrorHandler = addErrorHandler1;
        this.blockingGetToken_2 = blockingGetToken_2;
        this.createDefaultErrorHandlerMap_2 = createDefaultErrorHandlerMap_2;
        this.internalFailureToken = internalFailureToken;
        handleToken = handleToken1;
        setSubclassErrorHandlingOn = setSubclassErrorHandlingOn1;
        lambda$handleToken$5 = on;
        isSubclassErrorHandlingOn = isSubclassErrorHandlingOn1;
        lambda$createDefaultErrorHandlerMap$6 = on1;
        this.removeErrorHandler_2 = removeErrorHandler_2;
        lambda$protection$2 = on2;
        lambda$protection$3 = on3;
        lambda$protection$4 = tracer;
    }

    /**
     * Delegates to isSubclassErrorHandlingOn(PackageInfo), which wraps the package's signatures
     * array. The counter updates around the call leave the returned value unchanged.
     */
    public static com.welrorel.protection.functional.removeErrorHandler BuildConfig(PackageInfo info) {
        lambda$protection$1 = (lambda$protection$0 + 57) % 128;
        com.welrorel.protection.functional.removeErrorHandler subclassErrorHandlingOn = isSubclassErrorHandlingOn(info);
        int i = lambda$protection$1 + 87;
        lambda$protection$0 = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return subclassErrorHandlingOn;
    }

    /**
     * Public entry for the int-argument reflective check in protection(Tracer). It returns that
     * method's Boolean unchanged.
     */
    public static Boolean ErrorHandler(Tracer tracer) {
        int i = lambda$protection$1 + 11;
        lambda$protection$0 = i % 128;
        int i1 = i % 2;
        Boolean b = protection(tracer);
        if (i1 != 0) {
            int i2 = 95 / 0;
        }
        return b;
    }

    /**
     * Static bridge to the private instance lookup protection(String) on the given instance, so
     * code outside the class can reach that instance's PackageManager for getApplicationInfo.
     */
    public static ApplicationInfo Protection(setSubclassErrorHandlingOn on, String s) {
        int i = lambda$protection$1 + 1;
        lambda$protection$0 = i % 128;
        if (i % 2 != 0) {
            on.protection(s);
            throw null;
        }
        ApplicationInfo info = on.protection(s);
        lambda$protection$1 = (lambda$protection$0 + 65) % 128;
        return info;
    }

    /**
     * Calls a reflectively resolved instance method on o with one int argument and compares the
     * int it returns with the value it was given. The check runs inside a Tracer section named by
     * Receiver.getToken. The flag starts false, and a mismatching return is the only case that can
     * set it.
     */
    private static Boolean Protection$38b53ec0(Tracer tracer, Object o) {
        try {
            boolean z = false;
            Tracer.Section token = tracer.begin(com.welrorel.protection.model.Receiver.getToken);
            Throwable e;
            l1: {
                int intValue;
                try {
                    Object[] os = {957534961};
                    Map<Integer, Object> map = ReflectionCache.members;
                    // The first call resolves the class and method and stores the Method under
                    // this key. Later calls skip resolution and reuse the cached entry, so the
                    // three arguments to resolveClass only matter on that first call.
                    Object o1 = map.get(199018122);
                    if (o1 == null) {
                        int i = 232 - ExpandableListView.getPackedPositionChild(0L);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class c = (Class) ReflectionCache.resolveClass(i,
                                22 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) (61456 - (ViewConfiguration.getLongPressTimeout() >> 16)));
                        // The three bytes taken from $$a become c's length, start and seed
                        // arguments, and the String that c returns is the method name passed to
                        // getMethod.
                        byte b = (byte) $$a[32];
                        byte b1 = (byte) (b - 2);
                        Object[] os1 = new Object[1];
                        c(b, b1, (byte) (0x20 | b1), os1);
                        o1 = c.getMethod((String) os1[0], int.class);
                        map.put(199018122, o1);
                    }
                    // invoke(o, ...) runs the method on the instance o, not statically, so o has
                    // to be of the resolved class or invoke fails with IllegalArgumentException,
                    // which then goes through the error path below.
                    intValue = (Integer) ((Method) o1).invoke(o, os);
                } catch (Throwable e1) {
                    try {
                        // Reflection wraps anything the target throws in
                        // InvocationTargetException. Rethrowing getCause() lets callers see the
                        // target's own exception. A lookup failure, which has no cause, is
                        // rethrown as it is.
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (Throwable e2) {
                        e = e2;
                        break l1;
                    }
                }
                if (intValue != 957534961) {
                    int i = lambda$protection$1 + 63;
                    lambda$protection$0 = i % 128;
                    if (i % 2 == 0) {
                        z = true;
                    }
                }
                Boolean b;
                try {
                    b = z;
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // On success the section is closed just before returning. Error paths close it in
                // the finally block below, so every path closes the section exactly once.
                token.close();
                return b;
            }
            try {
                // Throwing e inside try/finally closes the section while the error is already on
                // its way out. If close itself fails, that failure is attached to e as suppressed
                // instead of replacing it, which matches try-with-resources.
                throw e;
            } finally {
                try {
                    token.close();
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
            }
        } catch (Throwable undeclared$) {
            // rethrow$ passes checked exceptions through without a throws clause. Its
            // RuntimeException return type lets the statement be written as a throw, so the
            // compiler accepts that the method ends here.
            throw rethrow$(undeclared$);
        }
    }

    // Decodes an obfuscated string into os[0]
    private static void a(String s, int key, Object[] os) {
        // Works in two passes over the input's chars, both driven by state.index. The first pass
        // turns each char into a long through a reflected (int, Object, Object) method that also
        // receives the cipher state, so the output depends on key and position. The second pass
        // narrows each long to a char. A null input leaves cs null, and the length read then
        // throws NullPointerException, which rethrow$ passes on.
        try {
            char[] cs = (char[]) (s != null ? s.toCharArray() : s);
            CharCipherState state = new CharCipherState();
            // The key decides the whole output: the same input with a different key gives a
            // different string. That is why callers compute it with care before each call.
            state.key = key;
            int length = cs.length;
            long[] ls = new long[length];
            state.index = 0;
            while (true) {
                int c = state.index;
                if (c < cs.length) {
                    $11 = ($10 + 81) % 128;
                    char c1 = cs[c];
                    Map<Integer, Object> map;
                    long longValue;
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = state;
                        os1[1] = state;
                        os1[0] = (int) c1;
                        map = ReflectionCache.members;
                        Object o = map.get(-1486444686);
                        if (o == null) {
                            o = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getMaximumFlingVelocity()
                                    >> 16) + 1418, 32 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            map.put(-1486444686, o);
                        }
                        // The static method is called with (char code, state, state). Its long
                        // result is stored before any other change, so a later step can only alter
                        // that position through the state.
                        longValue = (Long) ((Method) o).invoke(null, os1);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // Each long is XORed with the static seed combined with a fixed constant.
                    // Changing e$s3$6019 therefore changes every char of every string that a()
                    // produces.
                    ls[c] = longValue ^ (e$s3$6019 ^ 0xbf290c02770ade0bL);
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = state;
                        os1[0] = state;
                        Object o = map.get(1589780561);
                        if (o == null) {
                            o = ((Class) ReflectionCache.resolveClass(2237 - TextUtils.getCapsMode("", 0, 0),
                                    44 - View.resolveSizeAndState(0, 0, 0),
                                    (char) (57401 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                                    .getMethod("", Object.class, Object.class);
                            map.put(1589780561, o);
                        }
                        ((Method) o).invoke(null, os1);
                        // The loop has no increment of its own. The reflected (state, state) call
                        // has to advance state.index, or the loop would stay on the same position
                        // forever.
                        continue;
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                }
                // Resetting index to 0 starts the second pass at the first position. Without the
                // reset the pass would begin where the first one ended and copy nothing.
                char[] cs1 = new char[length];
                state.index = 0;
                while (true) {
                    int c1 = state.index;
                    if (c1 < cs.length) {
                        $10 = ($11 + 103) % 128;
                        // The cast to char keeps only the low 16 bits. For example, the long
                        // 0x10041 becomes 'A' (0x0041), so any higher bits left after the XOR are
                        // dropped.
                        cs1[c1] = (char) (int) ls[c1];
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = state;
                            os1[0] = state;
                            Map<Integer, Object> map = ReflectionCache.members;
                            Object o = map.get(1589780561);
                            if (o == null) {
                                o = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getTouchSlop()
                                        >> 8) + 2237, 44 - KeyEvent.normalizeMetaState(0),
                                        (char) (MotionEvent.axisFromString("") + 57402)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(1589780561, o);
                            }
                            ((Method) o).invoke(null, os1);
                            // Same advancing call as in the first pass, cached under the same key
                            // 1589780561, so both passes step the index the same way.
                            continue;
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                    }
                    // The result goes back through os[0] rather than a return value, so each
                    // caller reads and casts os[0] after the call.
                    os[0] = new String(cs1);
                    return;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static Boolean addErrorHandler(Tracer tracer, Context context) {
        int i = lambda$protection$1 + 65;
        lambda$protection$0 = i % 128;
        if (i % 2 != 0) {
            internalFailureToken(tracer, context);
            throw null;
        }
        Boolean b = internalFailureToken(tracer, context);
        lambda$protection$1 = (lambda$protection$0 + 9) % 128;
        return b;
    }

    // Decodes an obfuscated string into os[0]
    private static void b(int[] is, boolean z, String s, Object[] os) {
        // Builds a string in up to five steps. It maps the static table, slices it, optionally
        // rewrites each char through reflected two-int methods chosen by a mask from s, rotates
        // left, optionally reverses, then subtracts a constant. The int array is read as {offset,
        // length, subtract, rotate}, so it needs at least four elements.
        try {
            Object o = s;
            int i = $11 + 13;
            $10 = i % 128;
            if (i % 2 != 0) {
                int i1 = 95 / 0;
                if (s != null) {
                    o = s.getBytes("");
                }
            } else if (s != null) {
                o = s.getBytes("");
            }
            // bs is the byte form of s, or null when s is null. A null mask skips the per-char
            // rewrite entirely, and the slice then passes on unchanged.
            byte[] bs = (byte[]) o;
            CharShuffleState state = new CharShuffleState();
            int i1 = is[0];
            int i2 = is[1];
            int i3 = is[2];
            int i4 = is[3];
            // The reflected mapping is applied to every char of the table into a fresh array, and
            // cs then points at the copy. This leaves the static table unchanged between calls.
            char[] cs = b$s64$6120;
            if (cs != null) {
                int length = cs.length;
                char[] cs1 = new char[length];
                int i5 = 0;
                while (i5 < length) {
                    $11 = ($10 + 5) % 128;
                    char c = cs[i5];
                    char charValue;
                    try {
                        Object[] os1 = {(int) c};
                        Map<Integer, Object> map = ReflectionCache.members;
                        Object o1 = map.get(-528245072);
                        if (o1 == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            o1 = ((Class) ReflectionCache.resolveClass((maxVolume > 0.0F ? 1
                                    : maxVolume == 0.0F ? 0 : -1) + 653,
                                    35 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L))))
                                    .getMethod("", int.class);
                            map.put(-528245072, o1);
                        }
                        // The int-argument method returns a Character that is auto-unboxed. A null
                        // return would throw NullPointerException here and reach the caller
                        // through rethrow$.
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cs1[i5] = charValue;
                    i5++;
                    $10 = ($11 + 79) % 128;
                }
                cs = cs1;
            }
            // Copies length chars starting at offset. For example, with the table "abcdefgh",
            // offset 2 and length 3, the slice is "cde". An offset plus length beyond the table
            // throws IndexOutOfBoundsException.
            char[] cs1 = new char[i2];
            System.arraycopy(cs, i1, cs1, 0, i2);
            if (bs != null) {
                int i5 = $11 + 91;
                $10 = i5 % 128;
                char[] cs2;
                if (i5 % 2 != 0) {
                    cs2 = new char[i2];
                    state.index = 1;
                } else {
                    cs2 = new char[i2];
                    state.index = 0;
                }
                // c holds the previous output char and starts at '\0'. Each rewrite gets both the
                // current slice char and the previous output, so one char's result depends on all
                // earlier ones and the steps cannot be reordered.
                char c = '\0';
                while (true) {
                    int b = state.index;
                    if (b < i2) {
                        // A mask byte of exactly 1 selects the first two-int method. Any other
                        // byte value selects the second, and the two are cached under separate
                        // keys.
                        if (bs[b] == 1) {
                            char c1 = cs1[b];
                            char charValue;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = (int) c;
                                os1[0] = (int) c1;
                                Map<Integer, Object> map = ReflectionCache.members;
                                Object o1 = map.get(1016992098);
                                if (o1 == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class c2 = (Class) ReflectionCache.resolveClass(1078
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            50 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            (char) TextUtils.getOffsetBefore("", 0));
                                    Class[] cs3 = new Class[2];
                                    cs3[1] = cs3[0] = int.class;
                                    o1 = c2.getMethod("", cs3);
                                    map.put(1016992098, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            cs2[b] = charValue;
                        } else {
                            char c1 = cs1[b];
                            char charValue;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = (int) c;
                                os1[0] = (int) c1;
                                Map<Integer, Object> map = ReflectionCache.members;
                                Object o1 = map.get(2093537810);
                                if (o1 == null) {
                                    Class c2 = (Class) ReflectionCache.resolveClass(159
                                            - TextUtils.indexOf("", '0', 0, 0), 39 - TextUtils.getTrimmedLength(""),
                                            (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 3797));
                                    Class[] cs3 = new Class[2];
                                    cs3[1] = cs3[0] = int.class;
                                    o1 = c2.getMethod("", cs3);
                                    map.put(2093537810, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            cs2[b] = charValue;
                        }
                        // Reads back the char just written, so the next position is chained to
                        // this output and not to the unchanged slice char.
                        c = cs2[state.index];
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = state;
                            os1[0] = state;
                            Map<Integer, Object> map = ReflectionCache.members;
                            Object o1 = map.get(1352780442);
                            if (o1 == null) {
                                int i6 = (android.os.Process.myPid() >> 22) + 61;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                o1 = ((Class) ReflectionCache.resolveClass(i6,
                                        29 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (char) (29480
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
                                        .getMethod("", Object.class, Object.class);
                                map.put(1352780442, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                            // As in a(), the loop relies on the reflected (state, state) call to
                            // advance state.index, because there is no increment here.
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    cs1 = cs2;
                    break;
                }
            }
            int i5;
            // Rotates left by the rotate count. The first copy keeps the old order. The first
            // count chars move to the end, and the rest shift to the front. For example, "abcde"
            // with a count of 2 becomes "cdeab". A count of 0 or less skips this step.
            if (i4 > 0) {
                char[] cs2 = new char[i2];
                i5 = 0;
                System.arraycopy(cs1, 0, cs2, 0, i2);
                int i6 = i2 - i4;
                System.arraycopy(cs2, 0, cs1, i6, i4);
                System.arraycopy(cs2, i4, cs1, 0, i6);
            } else {
                i5 = 0;
            }
            // The reversal writes position b from position length − b − 1, so "cba" comes from
            // "abc". It runs after the rotation, and swapping the two steps would give a different
            // string.
            if (z) {
                char[] cs2 = new char[i2];
                while (true) {
                    state.index = i5;
                    int b = state.index;
                    if (b >= i2) {
                        break;
                    }
                    cs2[b] = cs1[i2 - b - 1];
                    i5 = b + 1;
                }
                cs1 = cs2;
            }
            if (i3 > 0) {
                int i6 = 0;
                while (true) {
                    state.index = i6;
                    int b = state.index;
                    if (b >= i2) {
                        break;
                    }
                    int i7 = $11 + 55;
                    $10 = i7 % 128;
                    if (i7 % 2 != 0) {
                        cs1[b] /= is[3];
                        i6 = b >>> 1;
                        continue;
                    }
                    // Subtracts the third array element from each char. For example, 'd' (100)
                    // minus 3 gives 'a' (97). The loop only runs when that element is positive.
                    cs1[b] -= is[2];
                    i6 = b + 1;
                }
            }
            // The final chars are returned through os[0], and callers intern the String before
            // using it as a key or permission name.
            os[0] = new String(cs1);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the package's versionCode boxed as Integer through addErrorHandler(PackageInfo).
     */
    public static Integer blockingGetToken(PackageInfo info) {
        int i = lambda$protection$0 + 23;
        lambda$protection$1 = i % 128;
        if (i % 2 == 0) {
            addErrorHandler(info);
            throw null;
        }
        return addErrorHandler(info);
    }

    /**
     * Wraps the package's versionName. A null versionName is handed on as null, and whatever
     * removeErrorHandler.getToken does with it becomes the result.
     */
    private static com.welrorel.protection.functional.removeErrorHandler createDefaultErrorHandlerMap(PackageInfo info) {
        int i = lambda$protection$1 + 49;
        lambda$protection$0 = i % 128;
        int i1 = i % 2;
        String versionName = info.versionName;
        if (i1 != 0) {
            com.welrorel.protection.functional.removeErrorHandler.getToken(versionName);
            throw null;
        }
        com.welrorel.protection.functional.removeErrorHandler token = com.welrorel.protection.functional.removeErrorHandler.getToken(versionName);
        lambda$protection$0 = (lambda$protection$1 + 13) % 128;
        return token;
    }

    /**
     * Static bridge to the instance's PackageManager lookup getToken(String), so callers outside
     * the class can get PackageInfo through the same flags.
     */
    public static PackageInfo getToken(setSubclassErrorHandlingOn on, String s) {
        int i = lambda$protection$0 + 25;
        lambda$protection$1 = i % 128;
        if (i % 2 == 0) {
            on.getToken(s);
            throw null;
        }
        return on.getToken(s);
    }

    /**
     * Reads lastUpdateTime, which PackageInfo reports in milliseconds since the epoch, and boxes
     * it as Long.
     */
    private static Long handleToken(PackageInfo info) {
        lambda$protection$1 = (lambda$protection$0 + 25) % 128;
        Long l = info.lastUpdateTime;
        int i = lambda$protection$0 + 51;
        lambda$protection$1 = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return l;
    }

    /**
     * Reads firstInstallTime, also in milliseconds since the epoch. It equals lastUpdateTime until
     * the app is first updated.
     */
    private static Long internalFailureToken(PackageInfo info) {
        int i = lambda$protection$0 + 75;
        lambda$protection$1 = i % 128;
        Long l;
        if (i % 2 == 0) {
            l = info.firstInstallTime;
            int i1 = 94 / 0;
        } else {
            l = info.firstInstallTime;
        }
        return l;
    }

    /**
     * Wraps the signatures array as it is. That array is only filled when the PackageInfo was
     * requested with signature data, and is otherwise null.
     */
    private static com.welrorel.protection.functional.removeErrorHandler isSubclassErrorHandlingOn(PackageInfo info) {
        lambda$protection$1 = (lambda$protection$0 + 73) % 128;
        com.welrorel.protection.functional.removeErrorHandler token = com.welrorel.protection.functional.removeErrorHandler.getToken(info.signatures);
        int i = lambda$protection$0 + 95;
        lambda$protection$1 = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return token;
    }

    /**
     * Static reflective check with the arguments (context, 957534961), run under the
     * removeErrorHandler section. An int result equal to the argument gives false, and any other
     * value gives true.
     */
    private static Boolean _lambda$handleToken$5(Tracer tracer, Context context) {
        try {
            boolean z = true;
            int i = lambda$protection$0 + 77;
            lambda$protection$1 = i % 128;
            Tracer.Section token;
            Throwable e;
            l1: {
                if (i % 2 != 0) {
                    token = tracer.begin(com.welrorel.protection.model.Receiver.removeErrorHandler);
                    boolean z1;
                    try {
                        Object[] os = new Object[2];
                        os[1] = 957534961;
                        os[0] = context;
                        Map<Integer, Object> map = ReflectionCache.members;
                        Object o = map.get(1036732033);
                        if (o == null) {
                            int i1 = (ViewConfiguration.getScrollBarSize() >> 8) + 160;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class c = (Class) ReflectionCache.resolveClass(i1,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 38,
                                    (char) (3797 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)));
                            byte[] bs = $$a;
                            byte b = (byte) bs[32];
                            byte b1 = (byte) -bs[10];
                            byte b2 = (byte) (bs[7] - 1);
                            Object[] os1 = new Object[1];
                            c(b, b1, b2, os1);
                            o = c.getMethod((String) os1[0], Context.class, int.class);
                            map.put(1036732033, o);
                        }
                        // The ternary turns equality into false and a mismatch into the preset
                        // true, so the result reports whether the called method gave back
                        // something other than the value passed in.
                        z1 = ((Integer) ((Method) o).invoke(null, os)).intValue() == 957534961 ? false : z;
                    } catch (Throwable e1) {
                        try {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        } catch (Throwable e2) {
                            e = e2;
                            break l1;
                        }
                    }
                    Boolean b;
                    try {
                        b = z1;
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    // The section closes before the counter update and return, so a failure in the
                    // statements after it cannot leave the section open.
                    token.close();
                    int i1 = lambda$protection$1 + 47;
                    lambda$protection$0 = i1 % 128;
                    if (i1 % 2 != 0) {
                        throw null;
                    }
                    return b;
                }
                token = tracer.begin(com.welrorel.protection.model.Receiver.removeErrorHandler);
                try {
                    Object[] os = new Object[2];
                    os[1] = 957534961;
                    os[0] = context;
                    Map<Integer, Object> map = ReflectionCache.members;
                    Object o = map.get(1036732033);
                    if (o == null) {
                        int i1 = 160 - (ViewConfiguration.getScrollBarSize() >> 8);
                        float maxVolume = AudioTrack.getMaxVolume();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class c = (Class) ReflectionCache.resolveClass(i1,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 38,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3796));
                        byte[] bs = $$a;
                        byte b = (byte) bs[32];
                        byte b1 = (byte) -bs[10];
                        byte b2 = (byte) (bs[7] - 1);
                        Object[] os1 = new Object[1];
                        c(b, b1, b2, os1);
                        o = c.getMethod((String) os1[0], Context.class, int.class);
                        map.put(1036732033, o);
                    }
                    ((Integer) ((Method) o).invoke(null, os)).intValue();
                } catch (Throwable e1) {
                    try {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (Throwable e2) {
                        e = e2;
                        break l1;
                    }
                }
                try {
                    throw null;
                } catch (Throwable e1) {
                    e = e1;
                }
            }
            try {
                throw e;
            } finally {
                try {
                    token.close();
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Public entry for the (context, int) reflective check in _lambda$handleToken$5. It returns
     * that Boolean unchanged.
     */
    public static Boolean protection(Tracer tracer, Context context) {
        lambda$protection$1 = (lambda$protection$0 + 83) % 128;
        Boolean b = _lambda$handleToken$5(tracer, context);
        lambda$protection$1 = (lambda$protection$0 + 77) % 128;
        return b;
    }

    /**
     * Digests the requested permissions as a set. Sorting them through a TreeSet means order and
     * repeats do not change the result: ["B", "A", "B"] and ["A", "B"] give the same digest. A
     * package that requests none has a null array here and yields "".
     */
    private static String setSubclassErrorHandlingOn(PackageInfo info) {
        int i = lambda$protection$0;
        lambda$protection$1 = (i + 23) % 128;
        if (info.requestedPermissions != null) {
            return Encodings.encode(Digests.digestAll(HashFunctions.DEFAULT,
                    new TreeSet<>(Arrays.asList(info.requestedPermissions))));
        }
        i += 119;
        lambda$protection$1 = i % 128;
        return "";
    }

    /**
     * Builds the encoded-hash model for one signature through getToken(Signature).
     */
    public static com.welrorel.protection.model.access$100 BuildConfig(Signature signature) {
        lambda$protection$1 = (lambda$protection$0 + 111) % 128;
        com.welrorel.protection.model.access$100 token = getToken(signature);
        lambda$protection$1 = (lambda$protection$0 + 113) % 128;
        return token;
    }

    /**
     * Returns the package's lastUpdateTime through handleToken(PackageInfo).
     */
    public static Long ErrorHandler(PackageInfo info) {
        int i = lambda$protection$1 + 55;
        lambda$protection$0 = i % 128;
        if (i % 2 != 0) {
            handleToken(info);
            throw null;
        }
        return handleToken(info);
    }

    /**
     * Produces the value derived from the app's sourceDir through ErrorHandler(ApplicationInfo).
     */
    public static com.welrorel.protection.functional.removeErrorHandler Protection(ApplicationInfo info) {
        int i = lambda$protection$1 + 43;
        lambda$protection$0 = i % 128;
        if (i % 2 != 0) {
            ErrorHandler(info);
            throw null;
        }
        return ErrorHandler(info);
    }

    /**
     * Reads versionCode and boxes it. On newer platforms this int field holds only the lower half
     * of the long version code.
     */
    private static Integer addErrorHandler(PackageInfo info) {
        int i = lambda$protection$1 + 75;
        lambda$protection$0 = i % 128;
        int i1 = i % 2;
        int versionCode = info.versionCode;
        if (i1 != 0) {
            throw null;
        }
        Integer integer = versionCode;
        int i2 = lambda$protection$0 + 29;
        lambda$protection$1 = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return integer;
    }

    /**
     * Static reflective check with (context, 957534961) under the setSubclassErrorHandlingOn
     * section. The flag starts false, and a mismatching return is the only case that can set it,
     * after which the section is closed and the flag returned.
     */
    private static Boolean blockingGetToken(Tracer tracer, Context context) {
        try {
            boolean z = false;
            lambda$protection$0 = (lambda$protection$1 + 123) % 128;
            Tracer.Section token = tracer.begin(com.welrorel.protection.model.Receiver.setSubclassErrorHandlingOn);
            Throwable e;
            l1: {
                int intValue;
                try {
                    Object[] os = new Object[2];
                    os[1] = 957534961;
                    os[0] = context;
                    Map<Integer, Object> map = ReflectionCache.members;
                    Object o = map.get(-174990584);
                    if (o == null) {
                        Class c = (Class) ReflectionCache.resolveClass(654 - TextUtils.getCapsMode("", 0, 0),
                                34 - View.resolveSizeAndState(0, 0, 0),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        // Masking $$b with 0xb keeps only bits 0, 1 and 3, so c's length argument
                        // here is between 0 and 11, and c therefore builds a name of 8 to 19
                        // bytes.
                        byte b = (byte) ($$b & 0xb);
                        byte[] bs = $$a;
                        byte b1 = (byte) bs[35];
                        byte b2 = (byte) bs[8];
                        Object[] os1 = new Object[1];
                        c(b, b1, b2, os1);
                        o = c.getMethod((String) os1[0], Context.class, int.class);
                        map.put(-174990584, o);
                    }
                    intValue = (Integer) ((Method) o).invoke(null, os);
                } catch (Throwable e1) {
                    try {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (Throwable e2) {
                        e = e2;
                        break l1;
                    }
                }
                if (intValue != 957534961) {
                    int i = lambda$protection$0 + 125;
                    lambda$protection$1 = i % 128;
                    if (i % 2 != 0) {
                        z = true;
                    }
                }
                Boolean b;
                try {
                    b = z;
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                token.close();
                return b;
            }
            try {
                throw e;
            } finally {
                try {
                    token.close();
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static reflective check under the lambda$createDefaultErrorHandlerMap$6 section. Any result
     * other than 957534961 sets the flag to true, and equality leaves it false.
     */
    private static Boolean createDefaultErrorHandlerMap(Tracer tracer, Context context) {
        try {
            boolean z = false;
            Tracer.Section token = tracer.begin(com.welrorel.protection.model.Receiver.lambda$createDefaultErrorHandlerMap$6);
            Throwable e;
            l1: {
                int intValue;
                try {
                    Object[] os = new Object[2];
                    os[1] = 957534961;
                    os[0] = context;
                    Map<Integer, Object> map = ReflectionCache.members;
                    Object o = map.get(-1484005654);
                    if (o == null) {
                        // AndroidCharacter.getMirror returns the mirrored char, or the same char
                        // when it has no mirror, and its value is subtracted from 87 to form the
                        // second argument of resolveClass.
                        Class c = (Class) ReflectionCache.resolveClass(160 - TextUtils.getOffsetBefore("", 0),
                                87 - AndroidCharacter.getMirror('0'), (char) (3797 - Color.green(0)));
                        byte[] bs = $$a;
                        byte b = (byte) bs[1];
                        byte b1 = (byte) bs[26];
                        Object[] os1 = new Object[1];
                        // Unlike the other checks, c's third argument here is the literal 43, not
                        // a byte read from $$a.
                        c(b, b1, (byte) 43, os1);
                        o = c.getMethod((String) os1[0], Context.class, int.class);
                        map.put(-1484005654, o);
                    }
                    intValue = (Integer) ((Method) o).invoke(null, os);
                } catch (Throwable e1) {
                    try {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (Throwable e2) {
                        e = e2;
                        break l1;
                    }
                }
                if (intValue != 957534961) {
                    lambda$protection$0 = (lambda$protection$1 + 123) % 128;
                    z = true;
                }
                Boolean b;
                try {
                    b = z;
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                token.close();
                return b;
            }
            try {
                throw e;
            } finally {
                try {
                    token.close();
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Produces the value derived from the app's publicSourceDir, processed with the caller's
     * valueOf, through ErrorHandler(ApplicationInfo, valueOf).
     */
    public static com.welrorel.protection.functional.removeErrorHandler getToken(ApplicationInfo info,
            com.welrorel.protection.functional.valueOf of) {
        int i = lambda$protection$0 + 79;
        lambda$protection$1 = i % 128;
        int i1 = i % 2;
        com.welrorel.protection.functional.removeErrorHandler handler = ErrorHandler(info, of);
        if (i1 == 0) {
            int i2 = 45 / 0;
        }
        lambda$protection$0 = (lambda$protection$1 + 81) % 128;
        return handler;
    }

    /**
     * Runs one String supplier inside the section named Receiver.protection. A failure closes the
     * section and is rethrown with any close failure suppressed on it. A non-String result fails
     * at the cast.
     */
    private static String handleToken(Tracer tracer,
            com.welrorel.protection.functional.isSubclassErrorHandlingOn on) {
        lambda$protection$1 = (lambda$protection$0 + 83) % 128;
        Tracer.Section token = tracer.begin(com.welrorel.protection.model.Receiver.protection);
        String s;
        try {
            s = (String) on.protection();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                try {
                    token.close();
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
            }
        }
        token.close();
        lambda$protection$0 = (lambda$protection$1 + 123) % 128;
        return s;
    }

    /**
     * Static reflective check under the addErrorHandler section, with the cached Method under key
     * -255723541. The flag starts true, and a result equal to 957534961 turns it to false.
     */
    private static Boolean internalFailureToken(Tracer tracer, Context context) {
        try {
            boolean z = true;
            int i = lambda$protection$1 + 103;
            lambda$protection$0 = i % 128;
            Tracer.Section token;
            Throwable e;
            l1: {
                if (i % 2 == 0) {
                    token = tracer.begin(com.welrorel.protection.model.Receiver.addErrorHandler);
                    int intValue;
                    try {
                        Object[] os = new Object[2];
                        os[1] = 957534961;
                        os[0] = context;
                        Map<Integer, Object> map = ReflectionCache.members;
                        Object o = map.get(-255723541);
                        if (o == null) {
                            int i1 = 112 - TextUtils.indexOf("", '0');
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class c = (Class) ReflectionCache.resolveClass(i1,
                                    28 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            // The same c arguments as in blockingGetToken, so both checks look up
                            // a method of the same name. They resolve the class through different
                            // cache keys and resolveClass arguments.
                            byte b = (byte) ($$b & 0xb);
                            byte[] bs = $$a;
                            byte b1 = (byte) bs[35];
                            byte b2 = (byte) bs[8];
                            Object[] os1 = new Object[1];
                            c(b, b1, b2, os1);
                            o = c.getMethod((String) os1[0], Context.class, int.class);
                            map.put(-255723541, o);
                        }
                        intValue = (Integer) ((Method) o).invoke(null, os);
                    } catch (Throwable e1) {
                        try {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        } catch (Throwable e2) {
                            e = e2;
                            break l1;
                        }
                    }
                    if (intValue != 957534961) {
                        lambda$protection$1 = (lambda$protection$0 + 77) % 128;
                    } else {
                        z = false;
                    }
                    Boolean b;
                    try {
                        b = z;
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    token.close();
                    return b;
                }
                token = tracer.begin(com.welrorel.protection.model.Receiver.addErrorHandler);
                try {
                    Object[] os = new Object[2];
                    os[1] = 957534961;
                    os[0] = context;
                    Map<Integer, Object> map = ReflectionCache.members;
                    Object o = map.get(-255723541);
                    if (o == null) {
                        Class c = (Class) ReflectionCache.resolveClass(113 - TextUtils.getTrimmedLength(""),
                                TextUtils.getTrimmedLength("") + 28, (char) (ViewConfiguration.getTouchSlop() >> 8));
                        byte b = (byte) ($$b & 0xb);
                        byte[] bs = $$a;
                        byte b1 = (byte) bs[35];
                        byte b2 = (byte) bs[8];
                        Object[] os1 = new Object[1];
                        c(b, b1, b2, os1);
                        o = c.getMethod((String) os1[0], Context.class, int.class);
                        map.put(-255723541, o);
                    }
                    ((Integer) ((Method) o).invoke(null, os)).intValue();
                } catch (Throwable e1) {
                    try {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (Throwable e2) {
                        e = e2;
                        break l1;
                    }
                }
                try {
                    throw null;
                } catch (Throwable e1) {
                    e = e1;
                }
            }
            try {
                throw e;
            } finally {
                try {
                    token.close();
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static reflective check under the createDefaultErrorHandlerMap section. A result equal to
     * 957534961 jumps past the assignment and leaves the flag false; any other result sets it to
     * true.
     */
    private static Boolean isSubclassErrorHandlingOn(Tracer tracer, Context context) {
        try {
            boolean z = false;
            int i = lambda$protection$0 + 69;
            lambda$protection$1 = i % 128;
            Tracer.Section token;
            Throwable e;
            l1: {
                l2: {
                    if (i % 2 == 0) {
                        token = tracer.begin(com.welrorel.protection.model.Receiver.createDefaultErrorHandlerMap);
                        int intValue;
                        try {
                            Object[] os = new Object[2];
                            os[1] = 957534961;
                            os[0] = context;
                            Map<Integer, Object> map = ReflectionCache.members;
                            Object o = map.get(-982742379);
                            if (o == null) {
                                Class c = (Class) ReflectionCache.resolveClass(141 - TextUtils.indexOf("", ""),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 20,
                                        (char) (TextUtils.indexOf("", '0') + 1));
                                byte[] bs = $$a;
                                byte b = (byte) (bs[7] - 1);
                                byte b1 = (byte) -bs[10];
                                Object[] os1 = new Object[1];
                                // The start argument is the length byte with bits 0x1a set. This
                                // is the same derivation used in protection(Tracer), so these two
                                // calls to c build names from the same bytes.
                                c(b, (byte) (b | 0x1a), b1, os1);
                                o = c.getMethod((String) os1[0], Context.class, int.class);
                                map.put(-982742379, o);
                            }
                            intValue = (Integer) ((Method) o).invoke(null, os);
                        } catch (Throwable e1) {
                            try {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            } catch (Throwable e2) {
                                e = e2;
                                break l1;
                            }
                        }
                        try {
                            int i1 = 12 / 0;
                            if (intValue == 957534961) {
                                break l2;
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    } else {
                        token = tracer.begin(com.welrorel.protection.model.Receiver.createDefaultErrorHandlerMap);
                        int intValue;
                        try {
                            Object[] os = new Object[2];
                            os[1] = 957534961;
                            os[0] = context;
                            Map<Integer, Object> map = ReflectionCache.members;
                            Object o = map.get(-982742379);
                            if (o == null) {
                                Class c = (Class) ReflectionCache.resolveClass(140
                                        - TextUtils.indexOf("", '0', 0, 0), TextUtils.indexOf("", "", 0) + 19,
                                        (char) TextUtils.getOffsetBefore("", 0));
                                byte[] bs = $$a;
                                byte b = (byte) (bs[7] - 1);
                                byte b1 = (byte) -bs[10];
                                Object[] os1 = new Object[1];
                                c(b, (byte) (b | 0x1a), b1, os1);
                                o = c.getMethod((String) os1[0], Context.class, int.class);
                                map.put(-982742379, o);
                            }
                            intValue = (Integer) ((Method) o).invoke(null, os);
                        } catch (Throwable e1) {
                            try {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            } catch (Throwable e2) {
                                e = e2;
                                break l1;
                            }
                        }
                        try {
                            if (intValue == 957534961) {
                                break l2;
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                    try {
                        z = true;
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                }
                Boolean b;
                try {
                    b = z;
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                token.close();
                return b;
            }
            try {
                throw e;
            } finally {
                // The counter update in this finally block runs only when closing the section
                // succeeds. A close failure is added to e as suppressed, and the update is
                // skipped.
                l3: {
                    try {
                        token.close();
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                        break l3;
                    }
                    lambda$protection$1 = (lambda$protection$0 + 77) % 128;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns firstInstallTime through internalFailureToken(PackageInfo).
     */
    public static Long protection(PackageInfo info) {
        int i = lambda$protection$1 + 91;
        lambda$protection$0 = i % 128;
        if (i % 2 != 0) {
            internalFailureToken(info);
            throw null;
        }
        Long l = internalFailureToken(info);
        int i1 = lambda$protection$1 + 59;
        lambda$protection$0 = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return l;
    }

    /**
     * Public entry for the check in isSubclassErrorHandlingOn(Tracer, Context).
     */
    public static Boolean BuildConfig(Tracer tracer, Context context) {
        int i = lambda$protection$0 + 45;
        lambda$protection$1 = i % 128;
        if (i % 2 == 0) {
            isSubclassErrorHandlingOn(tracer, context);
            throw null;
        }
        return isSubclassErrorHandlingOn(tracer, context);
    }

    /**
     * Public entry for the serial-number read in handleToken(Tracer, Context). It returns "" or
     * the serial, never null, because every path there falls back to "".
     */
    public static String ErrorHandler(Tracer tracer, Context context) {
        int i = lambda$protection$1 + 53;
        lambda$protection$0 = i % 128;
        int i1 = i % 2;
        String s = handleToken(tracer, context);
        if (i1 != 0) {
            int i2 = 25 / 0;
        }
        return s;
    }

    /**
     * Produces the digest value for a file through BuildConfig(File). IOException is the failure
     * type declared for its wrapper.
     */
    public static com.welrorel.protection.functional.removeErrorHandler Protection(File file) {
        lambda$protection$0 = (lambda$protection$1 + 53) % 128;
        com.welrorel.protection.functional.removeErrorHandler handler = BuildConfig(file);
        int i = lambda$protection$1 + 29;
        lambda$protection$0 = i % 128;
        if (i % 2 != 0) {
            int i1 = 23 / 0;
        }
        return handler;
    }

    /**
     * Public entry that wraps the package's versionName through
     * createDefaultErrorHandlerMap(PackageInfo).
     */
    public static com.welrorel.protection.functional.removeErrorHandler getToken(PackageInfo info) {
        lambda$protection$0 = (lambda$protection$1 + 113) % 128;
        com.welrorel.protection.functional.removeErrorHandler handler = createDefaultErrorHandlerMap(info);
        lambda$protection$0 = (lambda$protection$1 + 75) % 128;
        return handler;
    }

    /**
     * Looks up the ApplicationInfo with no extra flags (0). An unknown package name throws
     * PackageManager.NameNotFoundException, which rethrow$ passes on without a throws clause.
     */
    private ApplicationInfo protection(String s) {
        try {
            lambda$protection$1 = (lambda$protection$0 + 89) % 128;
            ApplicationInfo applicationInfo = ErrorHandler.getApplicationInfo(s, 0);
            lambda$protection$0 = (lambda$protection$1 + 33) % 128;
            return applicationInfo;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Produces an Iterable over the given signatures through Protection(Signature[]).
     */
    public static Iterable BuildConfig(Signature[] signatures) {
        lambda$protection$0 = (lambda$protection$1 + 83) % 128;
        Iterable iterable = Protection(signatures);
        lambda$protection$1 = (lambda$protection$0 + 33) % 128;
        return iterable;
    }

    /**
     * Public entry that runs a String supplier inside the Receiver.protection section through
     * handleToken(Tracer, on).
     */
    public static String ErrorHandler(Tracer tracer,
            com.welrorel.protection.functional.isSubclassErrorHandlingOn on) {
        lambda$protection$0 = (lambda$protection$1 + 35) % 128;
        String s = handleToken(tracer, on);
        int i = lambda$protection$1 + 77;
        lambda$protection$0 = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return s;
    }

    /**
     * Public entry for the check in blockingGetToken(Tracer, Context).
     */
    public static Boolean Protection(Tracer tracer, Context context) {
        lambda$protection$1 = (lambda$protection$0 + 113) % 128;
        Boolean b = blockingGetToken(tracer, context);
        lambda$protection$1 = (lambda$protection$0 + 99) % 128;
        return b;
    }

    /**
     * Public entry for the check in createDefaultErrorHandlerMap(Tracer, Context).
     */
    public static Boolean getToken(Tracer tracer, Context context) {
        lambda$protection$1 = (lambda$protection$0 + 7) % 128;
        Boolean b = createDefaultErrorHandlerMap(tracer, context);
        int i = lambda$protection$0 + 115;
        lambda$protection$1 = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return b;
    }

    /**
     * Builds a ready instance. Each source is wrapped by functional.lambda$protection$3.Protection
     * with Exception.class, so its supplier carries either a result or the failure. The wrapping
     * happens here, and the sources are not run until getToken calls them.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static com.welrorel.protection.functional.valueOf<com.welrorel.protection.model.handleToken, com.welrorel.protection.model.lambda$handleToken$5> protection(Context context,
            ContentResolver resolver, Resources resources, PackageManager manager, AccountManager manager1,
            Tracer tracer) {
        try {
            com.welrorel.protection.functional.isSubclassErrorHandlingOn on = com.welrorel.protection.functional.lambda$protection$3.Protection(new lambda$protection$3(tracer,
                    context), Exception.class);
            com.welrorel.protection.functional.isSubclassErrorHandlingOn on1 = com.welrorel.protection.functional.lambda$protection$3.Protection(new valueOf(tracer,
                    context), Exception.class);
            com.welrorel.protection.functional.isSubclassErrorHandlingOn on2 = com.welrorel.protection.functional.lambda$protection$3.Protection(new access$000(tracer),
                    Exception.class);
            com.welrorel.protection.functional.isSubclassErrorHandlingOn on3 = com.welrorel.protection.functional.lambda$protection$3.Protection(new access$100(tracer,
                    context), Exception.class);
            Object o;
            try {
                // A reflectively found constructor taking one Context creates an object that is
                // passed to the Receiver step. getDeclaredConstructor also finds constructors that
                // are not public. The Constructor is cached under key -45391092, but a new
                // instance is created on every factory call.
                Object[] os = {context};
                Map<Integer, Object> map = ReflectionCache.members;
                Object o1 = map.get(-45391092);
                if (o1 == null) {
                    int i = 233 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    o1 = ((Class) ReflectionCache.resolveClass(i,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 22,
                            (char) (61456 - (ViewConfiguration.getTouchSlop() >> 8))))
                            .getDeclaredConstructor(Context.class);
                    map.put(-45391092, o1);
                }
                // newInstance wraps a failure thrown inside the constructor in
                // InvocationTargetException, and the getCause unwrapping below exposes it. An
                // object that fails to build stops the whole factory call.
                o = ((Constructor) o1).newInstance(os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            com.welrorel.protection.functional.isSubclassErrorHandlingOn on4 = com.welrorel.protection.functional.lambda$protection$3.Protection(new Receiver(tracer,
                    o), Exception.class);
            com.welrorel.protection.functional.isSubclassErrorHandlingOn on5 = com.welrorel.protection.functional.lambda$protection$3.Protection(new values(tracer,
                    context), Exception.class);
            com.welrorel.protection.functional.isSubclassErrorHandlingOn on6 = com.welrorel.protection.functional.lambda$protection$3.Protection(new registerForContextMenu(tracer,
                    context), Exception.class);
            // The string supplier built from the AccountManager. It feeds onOptionsItemSelected
            // and through it the isSubclassErrorHandlingOn field, which getToken reads only when
            // the decoded permission is held.
            com.welrorel.protection.functional.isSubclassErrorHandlingOn<String> on7 = getToken.protection(manager1);
            setContentCaptureSession session = setContentCaptureSession.BuildConfig();
            setOnTouchListener listener = setOnTouchListener.ErrorHandler();
            // Constructor arguments are matched by position. on through on6 fill the seven Boolean
            // suppliers in field order, the next four objects fill the String suppliers, then come
            // the Integer supplier, the array supplier and the tracer. Reordering any of them
            // silently swaps which check feeds which output field.
            setSubclassErrorHandlingOn on8 = new setSubclassErrorHandlingOn(context, resources, manager, on, on1, on2,
                    on3, on4, on5, on6, new setContentView(tracer, resolver), new onOptionsItemSelected(tracer, on7),
                    new ProtectionException(tracer, listener), new unregisterForContextMenu(tracer, context),
                    new openContextMenu(tracer), new onContextItemSelected(tracer, session), tracer);
            int i = lambda$protection$0 + 35;
            lambda$protection$1 = i % 128;
            if (i % 2 == 0) {
                int i1 = 55 / 0;
            }
            return on8;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the valueOf array from the given supplier inside the Receiver.values section,
     * through protection(Tracer, on).
     */
    public static com.welrorel.protection.model.valueOf[] BuildConfig(Tracer tracer,
            com.welrorel.protection.functional.isSubclassErrorHandlingOn on) {
        int i = lambda$protection$0 + 115;
        lambda$protection$1 = i % 128;
        if (i % 2 == 0) {
            protection(tracer, on);
            throw null;
        }
        com.welrorel.protection.model.valueOf[] ofs = protection(tracer, on);
        lambda$protection$1 = (lambda$protection$0 + 109) % 128;
        return ofs;
    }

    /**
     * Returns the string's bytes in Charsets.DEFAULT through Protection(String). A null string
     * throws NullPointerException.
     */
    public static byte[] ErrorHandler(String s) {
        int i = lambda$protection$0 + 13;
        lambda$protection$1 = i % 128;
        if (i % 2 == 0) {
            Protection(s);
            throw null;
        }
        return Protection(s);
    }

    /**
     * Returns the permission digest from setSubclassErrorHandlingOn(PackageInfo), or "" when the
     * package requests no permissions.
     */
    public static String Protection(PackageInfo info) {
        lambda$protection$0 = (lambda$protection$1 + 39) % 128;
        String s = setSubclassErrorHandlingOn(info);
        int i = lambda$protection$1 + 17;
        lambda$protection$0 = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return s;
    }

    /**
     * Public entry for the loaded-class count, which is −1 when the platform call fails.
     */
    public static Integer getToken(Tracer tracer) {
        lambda$protection$1 = (lambda$protection$0 + 55) % 128;
        Integer integer = BuildConfig(tracer);
        int i = lambda$protection$0 + 107;
        lambda$protection$1 = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return integer;
    }

    /**
     * Hashes a file with HashFunctions.DEFAULT through a wrapper whose declared failure type is
     * IOException, then calls getToken() on the wrapped result to produce the returned value.
     */
    private static com.welrorel.protection.functional.removeErrorHandler BuildConfig(File file) {
        lambda$protection$0 = (lambda$protection$1 + 5) % 128;
        com.welrorel.protection.functional.removeErrorHandler token = ((com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6) com.welrorel.protection.functional.lambda$protection$3.Protection(setHorizontalScrollbarThumbDrawable.ErrorHandler,
                IOException.class).ErrorHandler(HashFunctions.DEFAULT, file)).getToken();
        lambda$protection$1 = (lambda$protection$0 + 23) % 128;
        return token;
    }

    /**
     * Starts from sourceDir and feeds it through a chain of mapping steps that share one drawable
     * instance. The same instance is passed both to getToken and into
     * setHorizontalScrollbarTrackDrawable alongside the ApplicationInfo.
     */
    private static com.welrorel.protection.functional.removeErrorHandler ErrorHandler(ApplicationInfo info) {
        setVerticalScrollbarThumbDrawable drawable = setVerticalScrollbarThumbDrawable.Protection;
        com.welrorel.protection.functional.removeErrorHandler handler = com.welrorel.protection.functional.removeErrorHandler.getToken(info.sourceDir)
                .BuildConfig(setFadingEdgeLength.getToken).getToken(drawable)
                .getToken(new setHorizontalScrollbarTrackDrawable(info, drawable))
                .BuildConfig(com.welrorel.protection.android.lambda$protection$2.Protection);
        lambda$protection$1 = (lambda$protection$0 + 91) % 128;
        return handler;
    }

    /**
     * Builds the Iterable from the signatures and the setScrollIndicators.protection mapper
     * through functional.blockingGetToken.BuildConfig. This method does not check the array for
     * null.
     */
    private static Iterable Protection(Signature[] signatures) {
        lambda$protection$0 = (lambda$protection$1 + 115) % 128;
        Iterable iterable = com.welrorel.protection.functional.blockingGetToken.BuildConfig(setScrollIndicators.protection,
                signatures);
        int i = lambda$protection$0 + 55;
        lambda$protection$1 = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return iterable;
    }

    /**
     * Public entry for the secure-setting read in protection(Tracer, ContentResolver). It returns
     * "" when the setting is absent.
     */
    public static String getToken(Tracer tracer, ContentResolver resolver) {
        lambda$protection$1 = (lambda$protection$0 + 1) % 128;
        String s = protection(tracer, resolver);
        lambda$protection$0 = (lambda$protection$1 + 25) % 128;
        return s;
    }

    /**
     * Encoding with Charsets.DEFAULT makes the bytes independent of the device's default charset,
     * so the same text gives the same bytes on every device.
     */
    private static byte[] Protection(String s) {
        lambda$protection$0 = (lambda$protection$1 + 45) % 128;
        byte[] bytes = s.getBytes(Charsets.DEFAULT);
        int i = lambda$protection$1 + 49;
        lambda$protection$0 = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return bytes;
    }

    /**
     * Public entry that runs a String supplier inside the Receiver.internalFailureToken section
     * through Protection(Tracer, on).
     */
    public static String getToken(Tracer tracer,
            com.welrorel.protection.functional.isSubclassErrorHandlingOn on) {
        int i = lambda$protection$1 + 49;
        lambda$protection$0 = i % 128;
        int i1 = i % 2;
        String s = Protection(tracer, on);
        if (i1 != 0) {
            int i2 = 30 / 0;
        }
        lambda$protection$1 = (lambda$protection$0 + 119) % 128;
        return s;
    }

    /**
     * Runs a String supplier under the internalFailureToken section. On failure the error leaves
     * through the labelled block, and the finally below closes the section, suppressing any close
     * error onto the original.
     */
    private static String Protection(Tracer tracer,
            com.welrorel.protection.functional.isSubclassErrorHandlingOn on) {
        try {
            int i = lambda$protection$1 + 57;
            lambda$protection$0 = i % 128;
            Tracer.Section token;
            Throwable e;
            l1: {
                if (i % 2 == 0) {
                    token = tracer.begin(com.welrorel.protection.model.Receiver.internalFailureToken);
                    String s;
                    try {
                        s = (String) on.protection();
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    token.close();
                    return s;
                }
                token = tracer.begin(com.welrorel.protection.model.Receiver.internalFailureToken);
                try {
                    String s = (String) on.protection();
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                token.close();
                throw null;
            }
            try {
                throw e;
            } finally {
                l2: {
                    try {
                        token.close();
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                        break l2;
                    }
                    lambda$protection$0 = (lambda$protection$1 + 65) % 128;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Seeds the tables that a() and b() read. It has to run before either decoder; the static
     * initializer calls it right after init$0.
     */
    public static void getToken() {
        e$s3$6019 = -1597168031859321503L;
        b$s64$6120 = new char[]{};
    }

    /**
     * Reads the hardware serial with a fallback order. If the decoded permission is denied (check
     * result −1), or the SDK is below 26, it returns Build.SERIAL. Otherwise it calls
     * Build.getSerial(), and a SecurityException there returns "". Every branch maps null to "".
     */
    private static String handleToken(Tracer tracer, Context context) {
        try {
            Tracer.Section token = tracer.begin(com.welrorel.protection.model.Receiver.lambda$protection$3);
            Throwable e;
            l1: {
                l2: {
                    try {
                        // getTrimmedLength of "" is 0, so a() receives the key 15061.
                        int i = 15061 - TextUtils.getTrimmedLength("");
                        Object[] os = new Object[1];
                        a("", i, os);
                        // checkCallingOrSelfPermission returns −1 (PERMISSION_DENIED) when neither
                        // the caller nor this process holds the permission. That case goes
                        // straight to the older Build.SERIAL field.
                        if (context.checkCallingOrSelfPermission(((String) os[0]).intern()) == -1) {
                            break l2;
                        }
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    lambda$protection$0 = (lambda$protection$1 + 45) % 128;
                    String s;
                    l3: {
                        try {
                            if (Build.VERSION.SDK_INT < 26) {
                                break l2;
                            }
                            try {
                                // Build.getSerial() exists from API 26 and throws
                                // SecurityException when the permission check fails at call time.
                                // The catch turns that into the "" returned below rather than a
                                // failure.
                                s = Defaults.orDefault(Build.getSerial(), "");
                                break l3;
                            } catch (SecurityException e1) {}
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        token.close();
                        return "";
                    }
                    token.close();
                    lambda$protection$1 = (lambda$protection$0 + 21) % 128;
                    return s;
                }
                String s;
                try {
                    s = Defaults.orDefault(Build.SERIAL, "");
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                token.close();
                lambda$protection$0 = (lambda$protection$1 + 105) % 128;
                return s;
            }
            try {
                throw e;
            } finally {
                try {
                    token.close();
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reports Debug.getLoadedClassCount() inside the lambda$handleToken$5 section. A
     * RuntimeException from the platform call gives −1, and any other Throwable closes the section
     * and is rethrown.
     */
    private static Integer BuildConfig(Tracer tracer) {
        lambda$protection$0 = (lambda$protection$1 + 85) % 128;
        Tracer.Section token = tracer.begin(com.welrorel.protection.model.Receiver.lambda$handleToken$5);
        Integer integer;
        l1: {
            Integer integer1;
            try {
                try {
                    integer1 = Debug.getLoadedClassCount();
                } catch (RuntimeException e) {
                    // −1 marks that the count could not be read; a real class count is never
                    // negative.
                    integer = -1;
                    break l1;
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    try {
                        token.close();
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                }
            }
            token.close();
            lambda$protection$0 = (lambda$protection$1 + 79) % 128;
            return integer1;
        }
        token.close();
        return integer;
    }

    /**
     * Interface entry point. It casts the argument to model.handleToken, which throws
     * ClassCastException for any other type, and returns the assembled result as Object.
     */
    @Override
    @SuppressLint("PackageManagerGetSignatures")
    public final Object getToken(Object o) {
        lambda$protection$0 = (lambda$protection$1 + 81) % 128;
        com.welrorel.protection.model.lambda$handleToken$5 token = getToken((com.welrorel.protection.model.handleToken) o);
        lambda$protection$1 = (lambda$protection$0 + 3) % 128;
        return token;
    }

    /**
     * Collects every value for one result object, in order: screen size, a supplier string, the
     * permission-gated handler, the package name, package-derived values, the installer digest,
     * the property map and the Boolean checks. Each traced step closes its section before the next
     * one opens, and a failure inside a step closes that step's section and rethrows.
     */
    @SuppressLint("PackageManagerGetSignatures")
    private com.welrorel.protection.model.lambda$handleToken$5 getToken(com.welrorel.protection.model.handleToken token) {
        try {
            int i = lambda$protection$0 + 47;
            lambda$protection$1 = i % 128;
            Tracer.Section token1;
            Throwable e;
            l1: {
                if (i % 2 != 0) {
                    token1 = lambda$protection$4.begin(com.welrorel.protection.model.Receiver.handleToken);
                    DisplayMetrics displayMetrics;
                    try {
                        // Only width and height are used from these metrics, and they are read
                        // when the result is assembled at the end.
                        displayMetrics = BuildConfig.getDisplayMetrics();
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    token1.close();
                    lambda$protection$0 = (lambda$protection$1 + 119) % 128;
                    String s = lambda$createDefaultErrorHandlerMap$6.protection();
                    Context protection_3 = this.protection_3;
                    int i1 = TextUtils.indexOf("", '0', 0, 0) + 20940;
                    Object[] os = new Object[1];
                    a("", i1, os);
                    com.welrorel.protection.functional.removeErrorHandler handler;
                    // Any result other than −1 counts as held. Only then is the
                    // AccountManager-backed string supplier run; otherwise a handler built without
                    // input is used and that supplier is never called.
                    if (protection_3.checkCallingOrSelfPermission(((String) os[0]).intern()) != -1) {
                        int i2 = lambda$protection$0 + 29;
                        lambda$protection$1 = i2 % 128;
                        if (i2 % 2 == 0) {
                            handler = com.welrorel.protection.functional.removeErrorHandler.BuildConfig(isSubclassErrorHandlingOn.protection());
                            int i3 = 67 / 0;
                        } else {
                            handler = com.welrorel.protection.functional.removeErrorHandler.BuildConfig(isSubclassErrorHandlingOn.protection());
                        }
                    } else {
                        handler = com.welrorel.protection.functional.removeErrorHandler.ErrorHandler();
                    }
                    Tracer.Section token2 = lambda$protection$4.begin(com.welrorel.protection.model.Receiver.lambda$protection$0);
                    String packageName;
                    try {
                        // The package name is the shared input for the two package lookups and the
                        // installer-name step below.
                        packageName = this.protection_3.getPackageName();
                    } catch (Throwable e1) {
                        try {
                            throw e1;
                        } finally {
                            try {
                                token2.close();
                            } catch (Throwable e2) {
                                e1.addSuppressed(e2);
                            }
                        }
                    }
                    token2.close();
                    Tracer.Section token3 = lambda$protection$4.begin(com.welrorel.protection.model.Receiver.lambda$protection$1);
                    com.welrorel.protection.functional.removeErrorHandler token4;
                    try {
                        // Looks up this package's data through a wrapper whose failure type is
                        // NameNotFoundException, and getToken() yields the value that the next
                        // steps map. token4 is reused for handler1 through handler5 and token7, so
                        // the lookup runs once.
                        token4 = com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6.ErrorHandler(packageName)
                                .getToken(com.welrorel.protection.functional.lambda$protection$3.Protection(new removeErrorHandler(this),
                                PackageManager.NameNotFoundException.class)).getToken();
                    } catch (Throwable e1) {
                        try {
                            throw e1;
                        } finally {
                            try {
                                token3.close();
                            } catch (Throwable e2) {
                                e1.addSuppressed(e2);
                            }
                        }
                    }
                    token3.close();
                    Tracer.Section token5 = lambda$protection$4.begin(com.welrorel.protection.model.Receiver.access$000);
                    com.welrorel.protection.functional.removeErrorHandler handler1;
                    try {
                        // Two mapping steps chained on token4. handler1 becomes one of the output
                        // fields.
                        handler1 = token4.getToken(com.welrorel.protection.android.lambda$protection$0.ErrorHandler)
                                .BuildConfig(NetworkFailureException.Protection);
                    } catch (Throwable e1) {
                        try {
                            throw e1;
                        } finally {
                            try {
                                token5.close();
                            } catch (Throwable e2) {
                                e1.addSuppressed(e2);
                            }
                        }
                    }
                    token5.close();
                    Tracer.Section token6 = lambda$protection$4.begin(com.welrorel.protection.model.Receiver.lambda$protection$2);
                    com.welrorel.protection.functional.removeErrorHandler handler2;
                    try {
                        handler2 = token4.BuildConfig(setVerticalScrollbarTrackDrawable.getToken);
                    } catch (Throwable e1) {
                        try {
                            throw e1;
                        } finally {
                            try {
                                token6.close();
                            } catch (Throwable e2) {
                                e1.addSuppressed(e2);
                            }
                        }
                    }
                    token6.close();
                    // These three mappings and the one for token7 run without their own Tracer
                    // sections, unlike the steps around them.
                    com.welrorel.protection.functional.removeErrorHandler handler3 = token4.BuildConfig(setVerticalScrollbarPosition.protection);
                    com.welrorel.protection.functional.removeErrorHandler handler4 = token4.BuildConfig(setOnContextClickListener.BuildConfig);
                    com.welrorel.protection.functional.removeErrorHandler handler5 = token4.BuildConfig(setOnClickListener.Protection);
                    com.welrorel.protection.functional.removeErrorHandler token7 = token4.getToken(setOnScrollChangeListener.ErrorHandler);
                    Tracer.Section token8 = lambda$protection$4.begin(com.welrorel.protection.model.Receiver.Protection);
                    com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6 token9;
                    try {
                        // A second package lookup, through setOnFocusChangeListener, with the same
                        // failure type. token11 is derived from it below.
                        token9 = com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6.ErrorHandler(packageName)
                                .getToken(com.welrorel.protection.functional.lambda$protection$3.Protection(new setOnFocusChangeListener(this),
                                PackageManager.NameNotFoundException.class));
                    } catch (Throwable e1) {
                        try {
                            throw e1;
                        } finally {
                            try {
                                token8.close();
                            } catch (Throwable e2) {
                                e1.addSuppressed(e2);
                            }
                        }
                    }
                    token8.close();
                    Tracer.Section token10 = lambda$protection$4.begin(com.welrorel.protection.model.Receiver.ErrorHandler);
                    com.welrorel.protection.functional.removeErrorHandler token11;
                    try {
                        token11 = token9.getToken().getToken(setOnLongClickListener.BuildConfig);
                    } catch (Throwable e1) {
                        try {
                            throw e1;
                        } finally {
                            try {
                                token10.close();
                            } catch (Throwable e2) {
                                e1.addSuppressed(e2);
                            }
                        }
                    }
                    token10.close();
                    Tracer.Section token12 = lambda$protection$4.begin(com.welrorel.protection.model.Receiver.blockingGetToken);
                    com.welrorel.protection.functional.removeErrorHandler handler6;
                    try {
                        // Hashes the installer package name with HashFunctions.DEFAULT between two
                        // mapping steps. getInstallerPackageName throws IllegalArgumentException
                        // for an unknown package name and may return null for a package with no
                        // recorded installer.
                        handler6 = com.welrorel.protection.functional.removeErrorHandler.getToken(ErrorHandler.getInstallerPackageName(packageName))
                                .BuildConfig(com.welrorel.protection.android.lambda$protection$1.ErrorHandler)
                                .BuildConfig(HashFunctions.DEFAULT)
                                .BuildConfig(com.welrorel.protection.android.lambda$protection$2.Protection);
                    } catch (Throwable e1) {
                        try {
                            throw e1;
                        } finally {
                            try {
                                token12.close();
                            } catch (Throwable e2) {
                                e1.addSuppressed(e2);
                            }
                        }
                    }
                    token12.close();
                    // A copy of the static map, so adding the entry below never changes the shared
                    // Protection map used by other calls.
                    HashMap map = new HashMap<>(Protection);
                    int[] is = {};
                    Object[] os1 = new Object[1];
                    // The key comes from b() with the reverse flag set, and it is interned like
                    // the static keys.
                    b(is, true, "", os1);
                    map.put(((String) os1[0]).intern(), removeErrorHandler_2.protection());
                    // Each Boolean supplier runs exactly once here, before the later traced steps,
                    // and the held results are queried again when the flags are combined. Calling
                    // protection() on the fields again later would rerun the underlying checks.
                    com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception> o1 = internalFailureToken.protection();
                    com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception> o2 = addErrorHandler.protection();
                    com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception> o3 = blockingGetToken_2.protection();
                    com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception> o4 = createDefaultErrorHandlerMap_2.protection();
                    com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception> o5 = getToken_2.protection();
                    com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception> o6 = handleToken.protection();
                    com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception> o7 = setSubclassErrorHandlingOn.protection();
                    // Unboxing the Integer supplier's result here means a null value throws
                    // NullPointerException before the result object is built.
                    int intValue = lambda$protection$2.protection().intValue();
                    com.welrorel.protection.model.valueOf[] ofs = lambda$protection$3.protection();
                    Tracer.Section token13 = lambda$protection$4.begin(com.welrorel.protection.model.Receiver.lambda$protection$4);
                    com.welrorel.protection.functional.removeErrorHandler token14;
                    try {
                        // This step's wrapper declares SocketException as its failure type, and
                        // getToken() on the produced value gives token14.
                        token14 = ((com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6) com.welrorel.protection.functional.lambda$protection$3.getToken(com.welrorel.protection.android.lambda$protection$4.Protection,
                                SocketException.class).protection()).getToken();
                    } catch (Throwable e1) {
                        try {
                            throw e1;
                        } finally {
                            try {
                                token13.close();
                            } catch (Throwable e2) {
                                e1.addSuppressed(e2);
                            }
                        }
                    }
                    token13.close();
                    String s1 = lambda$handleToken$5.protection();
                    // o8, o9 and o10 come from the input token, not from this instance's
                    // suppliers. o10 is used only as a field of the result and is left out of the
                    // combined flag.
                    com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception> o8 = token.Protection.protection.protection();
                    com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception> o9 = token.Protection.BuildConfig.protection();
                    com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception> o10 = token.Protection.ErrorHandler.protection();
                    // True when any of the checks reports a positive result
                    boolean z;
                    // Results are checked in this order: o9, o1, o8, o5, o2, o4, o6, o3, o7. The
                    // first one that reports true ends the chain, so the later ones are not
                    // queried. For example, with o9 false and o1 true the flag is true, and o8
                    // through o7 are never asked.
                    if (!o9.protection()) {
                        lambda$protection$0 = (lambda$protection$1 + 109) % 128;
                        if (!o1.protection()) {
                            lambda$protection$0 = (lambda$protection$1 + 47) % 128;
                            if (!o8.protection()) {
                                lambda$protection$1 = (lambda$protection$0 + 81) % 128;
                                if (!o5.protection() && !o2.protection()) {
                                    lambda$protection$1 = (lambda$protection$0 + 59) % 128;
                                    if (!o4.protection() && !o6.protection() && !o3.protection() && !o7.protection()) {
                                        z = false;
                                    } else {
                                        z = true;
                                    }
                                } else {
                                    z = true;
                                }
                            } else {
                                z = true;
                            }
                        } else {
                            z = true;
                        }
                    } else {
                        z = true;
                    }
                    Boolean b;
                    com.welrorel.protection.model.addErrorHandler handler7;
                    com.welrorel.protection.model.lambda$handleToken$5 o11;
                    // b = Boolean.FALSE is assigned inside the first argument list. Java evaluates
                    // arguments left to right, so that assignment runs before every later
                    // BuildConfig(b) call. When the default Locale is null, Locale.ROOT is used
                    // instead.
                    o11 = new com.welrorel.protection.model.lambda$handleToken$5(handler7 = new com.welrorel.protection.model.addErrorHandler(displayMetrics.widthPixels,
                            displayMetrics.heightPixels, auth.BuildConfig(b = Boolean.FALSE).booleanValue(),
                            o10.BuildConfig(b).booleanValue(), o7.BuildConfig(b).booleanValue(), token14, s1, map,
                            handler, s),
                            new com.welrorel.protection.model.BuildConfig(o1.BuildConfig(b).booleanValue(),
                            codec.BuildConfig(b).booleanValue(), o2.BuildConfig(b).booleanValue(),
                            o3.BuildConfig(b).booleanValue(), o4.BuildConfig(b).booleanValue(),
                            o5.BuildConfig(b).booleanValue(), o6.BuildConfig(b).booleanValue(), z, handler1, handler6,
                            intValue, handler2, ofs, handler5, token7, handler3, handler4, token11,
                            Defaults.orDefault(Locale.getDefault(), Locale.ROOT),
                            token.protection));
                    return o11;
                }
                token1 = lambda$protection$4.begin(com.welrorel.protection.model.Receiver.handleToken);
                try {
                    BuildConfig.getDisplayMetrics();
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                token1.close();
                throw null;
            }
            try {
                throw e;
            } finally {
                try {
                    token1.close();
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same chain as the sourceDir variant, but starting from publicSourceDir and mapping with the
     * caller's valueOf instead of a fixed drawable.
     */
    private static com.welrorel.protection.functional.removeErrorHandler ErrorHandler(ApplicationInfo info,
            com.welrorel.protection.functional.valueOf of) {
        int i = lambda$protection$0 + 35;
        lambda$protection$1 = i % 128;
        if (i % 2 == 0) {
            com.welrorel.protection.functional.removeErrorHandler.getToken(info.publicSourceDir)
                    .BuildConfig(setFadingEdgeLength.getToken).getToken(of);
            throw null;
        }
        com.welrorel.protection.functional.removeErrorHandler token = com.welrorel.protection.functional.removeErrorHandler.getToken(info.publicSourceDir)
                .BuildConfig(setFadingEdgeLength.getToken).getToken(of);
        lambda$protection$0 = (lambda$protection$1 + 33) % 128;
        return token;
    }

    /**
     * Static reflective check with a single int argument under the isSubclassErrorHandlingOn
     * section. A result other than 957534961 sets the flag to true, and equality leaves it false.
     */
    private static Boolean protection(Tracer tracer) {
        try {
            boolean z = false;
            lambda$protection$0 = (lambda$protection$1 + 117) % 128;
            Tracer.Section token = tracer.begin(com.welrorel.protection.model.Receiver.isSubclassErrorHandlingOn);
            Throwable e;
            l1: {
                int intValue;
                try {
                    Object[] os = {957534961};
                    Map<Integer, Object> map = ReflectionCache.members;
                    Object o = map.get(-348039009);
                    if (o == null) {
                        // ImageFormat.getBitsPerPixel returns −1 for a format it does not know,
                        // which would make the first argument 160. The result only matters on the
                        // first call, before the Method is cached.
                        Class c = (Class) ReflectionCache.resolveClass(159 - ImageFormat.getBitsPerPixel(0),
                                Gravity.getAbsoluteGravity(0, 0) + 39, (char) (AndroidCharacter.getMirror('0') + 3749));
                        byte[] bs = $$a;
                        byte b = (byte) (bs[7] - 1);
                        byte b1 = (byte) -bs[10];
                        Object[] os1 = new Object[1];
                        c(b, (byte) (b | 0x1a), b1, os1);
                        o = c.getMethod((String) os1[0], int.class);
                        map.put(-348039009, o);
                    }
                    intValue = (Integer) ((Method) o).invoke(null, os);
                } catch (Throwable e1) {
                    try {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (Throwable e2) {
                        e = e2;
                        break l1;
                    }
                }
                if (intValue != 957534961) {
                    lambda$protection$0 = (lambda$protection$1 + 51) % 128;
                    z = true;
                }
                Boolean b;
                try {
                    b = z;
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                token.close();
                return b;
            }
            try {
                throw e;
            } finally {
                try {
                    token.close();
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reads one Settings.Secure value under the BuildConfig section. The setting name comes from
     * a(), and a missing setting (null) becomes "".
     */
    private static String protection(Tracer tracer, ContentResolver resolver) {
        lambda$protection$0 = (lambda$protection$1 + 109) % 128;
        Tracer.Section token = tracer.begin(com.welrorel.protection.model.Receiver.BuildConfig);
        String s;
        try {
            // The key repeat delay shifted right by 16 is zero for any delay below 65536 ms, which
            // leaves the key at 50873.
            int i = 50873 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] os = new Object[1];
            a("", i, os);
            s = Defaults.orDefault(Settings.Secure.getString(resolver, ((String) os[0]).intern()),
                    "");
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                l1: {
                    try {
                        token.close();
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                        break l1;
                    }
                    lambda$protection$0 = (lambda$protection$1 + 101) % 128;
                }
            }
        }
        token.close();
        int i = lambda$protection$0 + 27;
        lambda$protection$1 = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return s;
    }

    /**
     * Runs the array supplier under the values section. A result of any other type fails at the
     * cast, and a failure closes the section before it is rethrown.
     */
    private static com.welrorel.protection.model.valueOf[] protection(Tracer tracer,
            com.welrorel.protection.functional.isSubclassErrorHandlingOn on) {
        lambda$protection$0 = (lambda$protection$1 + 11) % 128;
        Tracer.Section token = tracer.begin(com.welrorel.protection.model.Receiver.values);
        com.welrorel.protection.model.valueOf[] ofs;
        try {
            ofs = (com.welrorel.protection.model.valueOf[]) on.protection();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                try {
                    token.close();
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
            }
        }
        token.close();
        return ofs;
    }

    /**
     * Fetches this package's info with the flag set picked by counter parity. An unknown package
     * name throws NameNotFoundException through rethrow$. Callers that read signatures or
     * requestedPermissions depend on the chosen flags having asked for that data.
     */
    private PackageInfo getToken(String s) {
        try {
            int i = lambda$protection$1 + 29;
            lambda$protection$0 = i % 128;
            PackageManager manager;
            int i1;
            if (i % 2 != 0) {
                manager = ErrorHandler;
                i1 = 14220;
            } else {
                manager = ErrorHandler;
                i1 = 4160;
            }
            return manager.getPackageInfo(s, i1);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static com.welrorel.protection.model.access$100 getToken(Signature signature) {
        // Hashes the raw signature bytes with HashFunctions.RAW, then encodes the digest with
        // SignatureEncoding. Identical signing certificates therefore give equal values.
        com.welrorel.protection.model.access$100 o = new com.welrorel.protection.model.access$100(SignatureEncoding.encode(HashFunctions.RAW.protection(signature.toByteArray())));
        lambda$protection$0 = (lambda$protection$1 + 95) % 128;
        return o;
    }

    // Decodes an obfuscated member name from $$a into os[0]
    private static void c(short s, int i, byte b, Object[] os) {
        // Builds a string of s + 8 bytes. It starts from 112 − b, then for each later byte reads
        // the next $$a entry from offset 40 − i onward and sets the running value to the previous
        // one minus that entry plus 4, wrapping as a byte. For example, s = 2 produces 10 bytes
        // and reads 9 table entries.
        byte[] bs = $$a;
        int i1 = 112 - b;
        int i2 = 40 - i;
        // The output length is fixed at s + 8, so a negative s below −8 would throw
        // NegativeArraySizeException.
        byte[] bs1 = new byte[s + 8];
        int i3 = s + 7;
        int i4;
        if (bs == null) {
            i4 = 0;
            i1 = i3 + -i2 + 4;
        } else {
            i4 = 0;
        }
        while (true) {
            i2++;
            bs1[i4] = (byte) i1;
            int i5 = i4 + 1;
            // The write count is checked after each store, so position s + 7 is written before
            // stopping and no table entry is read for it.
            if (i4 == i3) {
                os[0] = new String(bs1, 0);
                return;
            }
            byte b1 = bs[i2];
            i4 = i5;
            i1 = i1 + -b1 + 4;
        }
    }

    /**
     * Fills $$a and $$b for c(). The static initializer calls it first, before any check method
     * can run.
     */
    public static void init$0() {
        $$a = new byte[]{};
        $$b = 215;
    }

    /**
     * Public entry for the instance-method check in Protection$38b53ec0. It returns that Boolean
     * unchanged.
     */
    public static Boolean protection$38b53ec0(Tracer tracer, Object o) {
        int i = lambda$protection$1 + 71;
        lambda$protection$0 = i % 128;
        if (i % 2 != 0) {
            Protection$38b53ec0(tracer, o);
            throw null;
        }
        Boolean b = Protection$38b53ec0(tracer, o);
        lambda$protection$0 = (lambda$protection$1 + 97) % 128;
        return b;
    }

    /**
     * Casting to the type variable T is unchecked and removed at run time, so any Throwable,
     * checked or not, is thrown as it is. The method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
