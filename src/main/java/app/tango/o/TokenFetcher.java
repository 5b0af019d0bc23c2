/*
 * Obtains a token through a two-step HTTP exchange. It asks a fixed URI for a challenge, solves
 * and encodes it, posts the wrapped answer, and parses the token from the reply. Instances are
 * built only by create and newInstance from injected collaborators such as the request executor,
 * parsers, solver, encoder, clock and tracer. Callers reach them through getToken, which runs
 * fetch, which runs fetchToken; bodyOrThrow turns any unsuccessful response into a failure that
 * carries a retry delay. Header names and messages are built at run time by decodeChars and
 * decodeBytes from static tables, which the static initializer fills first by calling
 * initCipherTables.
 */
package app.tango.o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrorel.protection.functional.Protection;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Implements the library's single-method function interface, so a fetcher can be passed wherever a
 * function from a handler to a result is expected; getToken is that method. Every instance field
 * is final and is set once in the private constructor, so a fetcher keeps the same collaborators
 * for its whole life.
 */
public final class TokenFetcher implements com.welrorel.protection.functional.valueOf {
    /**
     * Read by the parity tests inside decodeChars and decodeBytes, and written only in
     * decodeChars, each time as cipherLastCounter plus an odd constant, mod 128. Every value
     * cipherLastCounter takes is cipherCounter plus an odd constant, so cipherCounter starts at 0
     * and stays even. Each decode parity test adds an odd number to it, so each of those tests
     * takes its odd-sum path.
     */
    private static int cipherCounter;
    /**
     * Holds cipherCounter plus the odd constant of the last decode parity test that ran. It starts
     * at 1, and decodeChars reads it back to compute the next cipherCounter.
     */
    private static int cipherLastCounter = 1;
    /**
     * Together with lastCounter, updated around most public and helper methods as a value plus a
     * constant, mod 128. Each value therefore stays in 0..127, and several methods choose a branch
     * by its parity.
     */
    private static int counter;
    /**
     * Source characters for decodeChars, which reads charTableA[offset + index] for each output
     * position. The offset and length a caller passes must stay inside this table.
     */
    private static char[] charTableA;
    /**
     * Source table for decodeBytes. When it is not null, it is decoded character by character into
     * a fresh array before a slice is taken, so this array itself is never changed.
     */
    private static char[] charTableB;
    /**
     * Passed to the per-character reflective step in decodeChars, together with the caller's key
     * and the character position.
     */
    private static long charCipherKey;
    /**
     * Equals 1000, which is TimeUnit.SECONDS.toMillis(1). fetchToken attaches it as the retry
     * delay when a ChallengeException ends the exchange.
     */
    private static final long DEFAULT_RETRY_DELAY_MILLIS;
    /**
     * Two header entries, combined by withHost with a host entry for challenge requests. Their
     * entries are also the base of tokenHeaders.
     */
    private static final Map<String, String> defaultHeaders;
    /**
     * The entries of defaultHeaders plus one more, used by createTokenRequest for the answer post.
     * It is built once in the static initializer, so later changes to defaultHeaders do not reach
     * it.
     */
    private static final Map<String, String> tokenHeaders;
    /**
     * A single shared exception, used as the cause of NetworkFailureException when a freshly built
     * result fails its check against the current time in fetchToken.
     */
    private static final IOException fallbackError;
    /**
     * Paired with counter, as noted there. It is set to 1 at the start of class initialization.
     */
    private static int lastCounter;
    /**
     * Turns the challenge's protection value and the solver's output into the payload bytes that
     * answerBuilder receives.
     */
    private final Protection<com.welrorel.protection.model.lambda$protection$4, com.welrorel.protection.model.lambda$handleToken$5, byte[]> payloadEncoder;
    /**
     * Supplies the context that goes, with the challenge response metadata and the parsed
     * challenge, into each solve request.
     */
    private final com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.model.ErrorHandler> contextSupplier;
    /**
     * Turns the assembled answer into the wrapped form that answerRequestFactory posts.
     * newInstance always builds it from AnswerBodyWriter.INSTANCE.
     */
    private final com.welrorel.protection.functional.valueOf<com.welrorel.protection.model.lambda$protection$0, com.welrorel.protection.model.blockingGetToken<com.welrorel.protection.model.lambda$protection$0>> answerWrapper;
    /**
     * Executes both HTTP requests of one fetch; the IOException it may throw is turned into
     * NetworkFailureException by fetchToken.
     */
    private final com.welrorel.protection.functional.lambda$protection$0<HttpRequest, HttpResponse, IOException> requestExecutor;
    /**
     * Parses the token response body; newInstance always uses TokenParser.INSTANCE.
     */
    private final com.welrorel.protection.functional.lambda$protection$0<ResponseBody, com.welrorel.protection.model.values, com.welrorel.protection.model.ProtectionException> tokenParser;
    /**
     * Parses the challenge response body. Its ChallengeException is turned into a failure with the
     * one-second default retry delay.
     */
    private final com.welrorel.protection.functional.lambda$protection$0<ResponseBody, com.welrorel.protection.model.getToken, ChallengeException> challengeParser;
    /**
     * Read for every timestamp: the request time at the start of a fetch, the failure times, the
     * expiry check and the time stored in bodyOrThrow's error.
     */
    private final com.welrorel.protection.functional.isSubclassErrorHandlingOn<Long> clock;
    /**
     * Builds the answer post from the wrapped answer. newInstance creates it from the token
     * request factory and the same URL as the challenge URI.
     */
    private final com.welrorel.protection.functional.valueOf<com.welrorel.protection.model.blockingGetToken<com.welrorel.protection.model.lambda$protection$0>, HttpRequest> answerRequestFactory;
    /**
     * Receives the token string extracted from each parsed token, before the result is built and
     * checked.
     */
    private final com.welrorel.protection.functional.Receiver<String> tokenReceiver;
    /**
     * Builds the challenge request from the challenge URI with the wrapped challenge added as a
     * query parameter.
     */
    private final com.welrorel.protection.functional.valueOf<URL, HttpRequest> challengeRequestFactory;
    /**
     * Derived in the constructor by ResultWrappers.wrap from the challenge body writer argument,
     * not passed in directly.
     */
    private final com.welrorel.protection.functional.valueOf<com.welrorel.protection.model.lambda$protection$2, com.welrorel.protection.model.blockingGetToken<com.welrorel.protection.model.lambda$protection$2>> challengeWrapper;
    /**
     * Converted from the URL given to newInstance by UrlToUri.INSTANCE; it is the base URI of
     * every challenge request.
     */
    private final URI challengeUri;
    private final com.welrorel.protection.functional.removeErrorHandler<com.welrorel.protection.model.internalFailureToken> extraInfo;
    /**
     * Turns a solve request built from context, metadata and challenge into the solution used for
     * both payload and answer.
     */
    private final com.welrorel.protection.functional.valueOf<com.welrorel.protection.model.handleToken, com.welrorel.protection.model.lambda$handleToken$5> challengeSolver;
    private final Protection<com.welrorel.protection.model.lambda$handleToken$5, byte[], com.welrorel.protection.model.Protection> answerBuilder;
    /**
     * Opens the span that encloses the challenge phase of fetchToken, from the context lookup
     * through payload encoding.
     */
    private final Tracer tracer;
    /**
     * Mapped by ReportMapper and SummaryMapper into the report and summary sent with each answer.
     */
    private final com.welrorel.protection.functional.removeErrorHandler<RuntimeEnvironment> environment;

    static {
        // lastCounter starts at 1. The tables are filled next, before any decode call reads them,
        // because decodeChars and decodeBytes read the static tables directly.
        lastCounter = 1;
        initCipherTables();
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getWindowTouchSlop();
        TextUtils.indexOf("", '0', 0, 0);
        // One second in milliseconds, computed once for the ChallengeException path of fetchToken.
        DEFAULT_RETRY_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(1L);
        // The first default header name is produced by decodeBytes with reversal requested, and is
        // interned so the map key is the canonical string instance.
        int[] firstLayout = {};
        Object[] firstResult = new Object[1];
        decodeBytes(firstLayout, true, "", firstResult);
        String firstName = ((String) firstResult[0]).intern();
        // The offset, key and length for each decodeChars call here are computed from platform
        // calls plus constants, and the decoded text is read back from the one-element result
        // array.
        int firstStart = TextUtils.indexOf("", '0', 0) + 78;
        char firstKey = (char) TextUtils.indexOf("", "", 0);
        int firstLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 24;
        Object[] firstValue = new Object[1];
        decodeChars(firstStart, firstKey, firstLength, firstValue);
        // Pairs the name decoded by decodeBytes with the value decoded by decodeChars.
        Map.Entry firstEntry = HeaderMaps.entry(firstName, ((String) firstValue[0]).intern());
        int secondStart = (ViewConfiguration.getScrollBarSize() >> 8) + 101;
        char secondKey = (char) (KeyEvent.keyCodeFromString("") + 60462);
        int secondLength = (android.os.Process.myPid() >> 22) + 18;
        Object[] secondName = new Object[1];
        decodeChars(secondStart, secondKey, secondLength, secondName);
        // Builds the two-entry default header map; this must happen before defaultEntries is read
        // on the next line.
        defaultHeaders = HeaderMaps.of(firstEntry,
                HeaderMaps.entry(((String) secondName[0]).intern(), ""));
        // These entries become the base of tokenHeaders, so the token request carries every
        // default header plus the one added below.
        Set<Map.Entry<String, String>> defaultEntries = defaultHeaders.entrySet();
        float complexToFloat = TypedValue.complexToFloat(0);
        int thirdStart = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 119;
        char thirdKey = (char) Drawable.resolveOpacity(0, 0);
        int thirdLength = TextUtils.indexOf("", "", 0, 0) + 12;
        Object[] thirdName = new Object[1];
        decodeChars(thirdStart, thirdKey, thirdLength, thirdName);
        String tokenHeaderName = ((String) thirdName[0]).intern();
        int fourthStart = TextUtils.getOffsetAfter("", 0) + 131;
        char fourthKey = (char) (40805 - ExpandableListView.getPackedPositionType(0L));
        int fourthLength = 10 - KeyEvent.normalizeMetaState(0);
        Object[] fourthValue = new Object[1];
        decodeChars(fourthStart, fourthKey, fourthLength, fourthValue);
        // Combines the default entries with a singleton of the extra token header through the
        // library helper, then turns the combined entries back into a map with
        // HeaderMaps.fromEntries.
        tokenHeaders = HeaderMaps.fromEntries(com.welrorel.protection.functional.addErrorHandler.ErrorHandler(defaultEntries,
                Collections.singleton(HeaderMaps.entry(tokenHeaderName, ((String) fourthValue[0]).intern()))));
        int[] messageLayout = {};
        Object[] messageResult = new Object[1];
        decodeBytes(messageLayout, true,
                "",
                messageResult);
        String message = ((String) messageResult[0]).intern();
        // Built once here and shared by every fetcher, so each expiry failure carries the same
        // cause instance.
        fallbackError = new IOException(message);
        // During class initialization counter is still 0, so state is 55, lastCounter becomes 55
        // and the odd test below lets initialization finish.
        int state = counter + 55;
        lastCounter = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }

    /**
     * Argument order differs from field order: clock comes third and challengeBodyWriter stands in
     * for the challengeWrapper field. newInstance is the only caller shown and passes values in
     * this order.
     */
    private TokenFetcher(Protection<com.welrorel.protection.model.lambda$protection$4, com.welrorel.protection.model.lambda$handleToken$5, byte[]> payloadEncoder,
            com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.model.ErrorHandler> contextSupplier,
            com.welrorel.protection.functional.isSubclassErrorHandlingOn<Long> clock,
            com.welrorel.protection.functional.valueOf<com.welrorel.protection.model.lambda$protection$0, com.welrorel.protection.model.blockingGetToken<com.welrorel.protection.model.lambda$protection$0>> answerWrapper,
            com.welrorel.protection.functional.lambda$protection$0<HttpRequest, HttpResponse, IOException> requestExecutor,
            com.welrorel.protection.functional.lambda$protection$0<ResponseBody, com.welrorel.protection.model.values, com.welrorel.protection.model.ProtectionException> tokenParser,
            com.welrorel.protection.functional.lambda$protection$0<ResponseBody, com.welrorel.protection.model.getToken, ChallengeException> challengeParser,
            com.welrorel.protection.functional.valueOf<com.welrorel.protection.model.blockingGetToken<com.welrorel.protection.model.lambda$protection$0>, HttpRequest> answerRequestFactory,
            com.welrorel.protection.functional.Receiver<String> tokenReceiver,
            com.welrorel.protection.functional.valueOf<URL, HttpRequest> challengeRequestFactory,
            com.welrorel.protection.functional.valueOf<com.welrorel.protection.model.lambda$protection$2, ResponseBody> challengeBodyWriter,
            URI challengeUri,
            com.welrorel.protection.functional.removeErrorHandler<com.welrorel.protection.model.internalFailureToken> extraInfo,
            com.welrorel.protection.functional.valueOf<com.welrorel.protection.model.handleToken, com.welrorel.protection.model.lambda$handleToken$5> challengeSolver,
            Protection<com.welrorel.protection.model.lambda$handleToken$5, byte[], com.welrorel.protection.model.Protection> answerBuilder,
            Tracer tracer,
            com.welrorel.protection.functional.removeErrorHandler<RuntimeEnvironment> environment) {
        this.payloadEncoder = payloadEncoder;
        this.contextSupplier = contextSupplier;
        this.answerWrapper = answerWrapper;
        this.requestExecutor = requestExecutor;
        this.tokenParser = tokenParser;
        this.challengeParser = challengeParser;
        this.clock = clock;
        this.answerRequestFactory = answerRequestFactory;
        this.tokenReceiver = tokenReceiver;
        this.challengeRequestFactory = challengeRequestFactory;
        // Wraps the body writer once here, so every fetch by this instance reuses the same wrapper
        // function.
        this.challengeWrapper = ResultWrappers.wrap(challengeBodyWriter);
        this.challengeUri = challengeUri;
        this.extraInfo = extraInfo;
        this.challengeSolver = challengeSolver;
        this.answerBuilder = answerBuilder;
        this.tracer = tracer;
        this.environment = environment;
    }

    /**
     * Delegates to createTokenRequest, which adds tokenHeaders and the URL's host and sends the
     * token's body; the counter updates around the call do not change the returned request.
     */
    public static HttpRequest tokenRequest(URL url, com.welrorel.protection.model.blockingGetToken token) {
        counter = (lastCounter + 117) % 128;
        HttpRequest request = createTokenRequest(url, token);
        counter = (lastCounter + 95) % 128;
        return request;
    }

    /**
     * Returns a report on RuntimeEnvironment.current() built by createReport.
     */
    public static EnvironmentReport reportFor(RuntimeEnvironment runtimeEnvironment) {
        lastCounter = (counter + 69) % 128;
        EnvironmentReport report = createReport();
        lastCounter = (counter + 3) % 128;
        return report;
    }

    /**
     * Converts a ProtectionException into a result through createFailureResult, which uses the
     * library's failure factory.
     */
    public static com.welrorel.protection.model.lambda$createDefaultErrorHandlerMap$6 failureResult(com.welrorel.protection.model.ProtectionException exception) {
        counter = (lastCounter + 27) % 128;
        com.welrorel.protection.model.lambda$createDefaultErrorHandlerMap$6 result = createFailureResult(exception);
        int state = counter + 29;
        lastCounter = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return result;
    }

    /** Decodes an obfuscated string from the char table into result[0]. */
    private static void decodeChars(int offset, char key, int length, Object[] result) {
        // Any failure in the reflective steps, including a bad table index, ends up at the outer
        // catch and leaves through sneakyThrow unchanged.
        try {
            // The state object's index is the loop position for both passes. The reflective call
            // on state at the end of each iteration is what moves it forward.
            CharCipherState state = new CharCipherState();
            // First pass stores one long per output character; the second pass narrows them to
            // chars.
            long[] decoded = new long[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index < length) {
                    // cipherCounter is even, as noted at its field, so branch is odd and the block
                    // below is skipped; the path starting at the charTableA[offset + index] read
                    // runs. cipherCounter does not change inside this first loop, so every
                    // character of one call takes that path.
                    int branch = cipherCounter + 49;
                    cipherLastCounter = branch % 128;
                    if (branch % 2 == 0) {
                        char encoded = charTableA[offset / index];
                        Map<Integer, Object> methods;
                        Long mixed;
                        try {
                            Object[] args = {(int) encoded};
                            methods = ReflectionCache.methods;
                            Object method = methods.get(1827181094);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 1907,
                                        (KeyEvent.getMaxKeyCode() >> 16) + 19,
                                        (char) ExpandableListView.getPackedPositionGroup(0L))).getMethod("", int.class);
                                methods.put(1827181094, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                            mixed.longValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long position = state.index;
                        long cipherKey = charCipherKey;
                        long value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = cipherKey;
                            args[1] = position;
                            args[0] = mixed;
                            Object method = methods.get(1396498043);
                            if (method == null) {
                                int classIndex = 1036 - TextUtils.lastIndexOf("", '0', 0, 0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class cipherClass = (Class) ReflectionCache.loadClass(classIndex,
                                        42 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1));
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = cipherClass.getMethod("", parameterTypes);
                                methods.put(1396498043, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = methods.get(-399508628);
                            if (method == null) {
                                int classIndex = 986 - KeyEvent.normalizeMetaState(0);
                                int nameLength = 19 - TextUtils.indexOf("", "", 0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(classIndex, nameLength,
                                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                        .getMethod("", Object.class, Object.class);
                                methods.put(-399508628, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Reads the encoded character at offset + index. offset + length must not
                    // exceed charTableA.length, or an ArrayIndexOutOfBoundsException propagates.
                    char encoded = charTableA[offset + index];
                    Map<Integer, Object> methods;
                    Long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        // Methods are cached in ReflectionCache.methods under fixed integer keys.
                        // Only the first call loads the class and looks up the method, and later
                        // calls reuse the stored Method.
                        methods = ReflectionCache.methods;
                        Object method = methods.get(1827181094);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(1905
                                    - TextUtils.lastIndexOf("", '0', 0, 0),
                                    19 - ExpandableListView.getPackedPositionType(0L),
                                    (char) (android.os.Process.myPid() >> 22))).getMethod("", int.class);
                            methods.put(1827181094, method);
                        }
                        // Invoked with a null receiver, so the target is a static method; its
                        // boxed long result is kept for the next step.
                        mixed = (Long) ((Method) method).invoke(null, args);
                        mixed.longValue();
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException. Rethrowing its cause surfaces the target's
                        // own exception, while lookup or access errors, which have no cause, are
                        // rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The four arguments are the first step's value, this position, charCipherKey
                    // and the caller's key as an int. They are placed in the order of the long,
                    // long, long, int parameter types looked up below.
                    long position = state.index;
                    long cipherKey = charCipherKey;
                    long value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = cipherKey;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = methods.get(1396498043);
                        if (method == null) {
                            int classIndex = Color.green(0) + 1037;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class cipherClass = (Class) ReflectionCache.loadClass(classIndex,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 41,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = cipherClass.getMethod("", parameterTypes);
                            methods.put(1396498043, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Each decoded value depends on the source character, its position and both
                    // keys, so the same table slice decodes differently under a different key.
                    decoded[index] = value;
                    // Passes the state object as both arguments. Nothing else in this loop changes
                    // state.index, so the loop ends only because this call advances it.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = methods.get(-399508628);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 986, 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) Drawable.resolveOpacity(0, 0))).getMethod("", Object.class, Object.class);
                            methods.put(-399508628, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Second pass starts again at index 0 on the same state object, reusing the
                // reflective step to advance.
                char[] chars = new char[length];
                state.index = 0;
                while (true) {
                    int charIndex = state.index;
                    if (charIndex < length) {
                        // Both updates are computed from cipherLastCounter, which the first pass
                        // set to cipherCounter + 49. After a call with positive length,
                        // cipherCounter ends 36 higher mod 128 (49 + 115 = 164, and 164 mod 128 =
                        // 36), so it stays even.
                        cipherCounter = (cipherLastCounter + 41) % 128;
                        // Narrowing keeps only the low 16 bits of each long; for example 0x10041
                        // becomes 0x41, the letter A.
                        chars[charIndex] = (char) (int) decoded[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map<Integer, Object> methods = ReflectionCache.methods;
                            Object method = methods.get(-399508628);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength()
                                        >> 16) + 986, TextUtils.indexOf("", "", 0) + 19,
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                methods.put(-399508628, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        cipherCounter = (cipherLastCounter + 115) % 128;
                        continue;
                    }
                    // The string is returned through the caller's one-element array, not as a
                    // return value.
                    result[0] = new String(chars);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable without wrapping, so callers see the
            // underlying exception even though no checked exception is declared.
            throw sneakyThrow(thrown);
        }
    }

    /** Decodes an obfuscated string described by layout into result[0]. */
    private static void decodeBytes(int[] layout, boolean reverse, String mask, Object[] result) {
        try {
            // A null mask stays null, which skips the masking step below.
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
            ByteCipherState state = new ByteCipherState();
            // layout must hold at least four ints: slice start, slice length, shift amount and
            // rotation amount, in that order.
            int start = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] table = charTableB;
            // When the table exists, it is first decoded in full into a new array; the slice is
            // taken from the decoded copy.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int position = 0;
                while (position < tableLength) {
                    // cipherCounter is even and is never changed in this method, so branch is odd
                    // on every iteration and the else path, which steps position by one, runs for
                    // each table character.
                    int branch = cipherCounter + 5;
                    cipherLastCounter = branch % 128;
                    if (branch % 2 == 0) {
                        char encoded = table[position];
                        char plain;
                        try {
                            Object[] args = {(int) encoded};
                            Map<Integer, Object> methods = ReflectionCache.methods;
                            Object method = methods.get(-528245072);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 654,
                                        34 - (android.os.Process.myPid() >> 22),
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", int.class);
                                methods.put(-528245072, method);
                            }
                            plain = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[position] = plain;
                        position <<= 1;
                    } else {
                        // Each table character is decoded independently by a single-int static
                        // method, cached like the others.
                        char encoded = table[position];
                        char plain;
                        try {
                            Object[] args = {(int) encoded};
                            Map<Integer, Object> methods = ReflectionCache.methods;
                            Object method = methods.get(-528245072);
                            if (method == null) {
                                int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 654;
                                int nameLength = 34 - (ViewConfiguration.getTouchSlop() >> 8);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass(classIndex, nameLength,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1)))
                                        .getMethod("", int.class);
                                methods.put(-528245072, method);
                            }
                            plain = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[position] = plain;
                        position++;
                    }
                }
                // From here on, table refers to the decoded copy.
                table = decodedTable;
            }
            // Copies length characters starting at start; start + length must fit in the table.
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            if (maskBytes != null) {
                char[] masked = new char[length];
                state.index = 0;
                // The chaining value starts at the NUL character, so the first output character
                // depends only on its own input.
                char previous = '\0';
                while (true) {
                    int index = state.index;
                    if (index < length) {
                        // With cipherCounter even, branch is odd, so a mask byte equal to 1
                        // selects the first two-int method and every other byte value selects the
                        // second. mask must supply at least length bytes.
                        int branch = cipherCounter + 77;
                        cipherLastCounter = branch % 128;
                        if (branch % 2 == 0 ? maskBytes[index] == 0 : maskBytes[index] == 1) {
                            char current = chars[index];
                            char plain;
                            try {
                                // Arguments are the current character, then the previous output
                                // character, matching the two int parameters.
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map<Integer, Object> methods = ReflectionCache.methods;
                                Object method = methods.get(1016992098);
                                if (method == null) {
                                    Class cipherClass = (Class) ReflectionCache.loadClass(1078
                                            - ExpandableListView.getPackedPositionChild(0L),
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 50,
                                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = cipherClass.getMethod("", parameterTypes);
                                    methods.put(1016992098, method);
                                }
                                plain = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            masked[index] = plain;
                        } else {
                            char current = chars[index];
                            char plain;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map<Integer, Object> methods = ReflectionCache.methods;
                                Object method = methods.get(2093537810);
                                if (method == null) {
                                    int classIndex = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 160;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class cipherClass = (Class) ReflectionCache.loadClass(classIndex,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 40, (char) (3797 - View.resolveSizeAndState(0, 0, 0)));
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = cipherClass.getMethod("", parameterTypes);
                                    methods.put(2093537810, method);
                                }
                                plain = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            masked[index] = plain;
                        }
                        // Chains each output to the one just produced, so changing one output
                        // character changes how the next one decodes.
                        previous = masked[state.index];
                        // As in decodeChars, this reflective call on the state object advances
                        // state.index; without it the loop would not finish.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map<Integer, Object> methods = ReflectionCache.methods;
                            Object method = methods.get(1352780442);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 61,
                                        29 - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) (29479 - TextUtils.getOffsetBefore("", 0))))
                                        .getMethod("", Object.class, Object.class);
                                methods.put(1352780442, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The masked array replaces the slice for the remaining steps.
                    chars = masked;
                    break;
                }
            }
            // Rotation requires 0 < rotation <= length, or the array copies fail.
            if (rotation > 0) {
                int branch = cipherCounter + 115;
                cipherLastCounter = branch % 128;
                if (branch % 2 == 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 1, length);
                    int split = length / rotation;
                    System.arraycopy(copy, 1, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 1, split);
                } else {
                    // Rotates left by rotation. For example, abcde with rotation 2 gives split 3:
                    // ab is copied to positions 3..4 and cde to 0..2, giving cdeab.
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    if (index >= length) {
                        break;
                    }
                    int branch = cipherCounter + 111;
                    cipherLastCounter = branch % 128;
                    if (branch % 2 == 0) {
                        reversed[index] = chars[length + index << 1];
                    } else {
                        // Fills from the end; for example, abc becomes cba. index is advanced here
                        // and written back to state.index below.
                        reversed[index] = chars[length - index - 1];
                        index++;
                    }
                    state.index = index;
                }
                chars = reversed;
            }
            // Only positive shifts apply; each character is lowered by layout[2], which is the
            // same value as shift. For example, d with shift 3 becomes a.
            if (shift > 0) {
                state.index = 0;
                while (true) {
                    int index = state.index;
                    if (index >= length) {
                        break;
                    }
                    // Compound assignment on a char narrows back to char, so a shift larger than
                    // the character value wraps around within 16 bits.
                    chars[index] -= layout[2];
                    state.index = index + 1;
                }
            }
            // The result is returned through the caller's array, like decodeChars.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Calls the given two-argument factory with the URL and token and casts its result to
     * HttpRequest, through applyRequestFactory.
     */
    public static HttpRequest requestFor(Protection requestFactory, URL url,
            com.welrorel.protection.model.blockingGetToken token) {
        counter = (lastCounter + 59) % 128;
        HttpRequest request = applyRequestFactory(requestFactory, url, token);
        counter = (lastCounter + 51) % 128;
        return request;
    }

    /**
     * Decodes a fixed prefix with decodeBytes the same way on either branch, then tests whether
     * value starts with it. A null value throws NullPointerException at startsWith.
     */
    private static Boolean checkPrefix(String value) {
        int state = counter + 79;
        lastCounter = state % 128;
        Object prefix;
        if (state % 2 == 0) {
            int[] layout = {};
            Object[] result = new Object[1];
            decodeBytes(layout, true, "", result);
            prefix = result[0];
        } else {
            int[] layout = {};
            Object[] result = new Object[1];
            decodeBytes(layout, true, "", result);
            prefix = result[0];
        }
        Boolean matches = value.startsWith(((String) prefix).intern());
        int next = lastCounter + 61;
        counter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return matches;
    }

    /**
     * Returns a summary of RuntimeEnvironment.current() built by createSummary.
     */
    public static EnvironmentSummary summaryFor(RuntimeEnvironment runtimeEnvironment) {
        int state = lastCounter + 103;
        counter = state % 128;
        if (state % 2 != 0) {
            createSummary();
            throw null;
        }
        return createSummary();
    }

    /**
     * Parses value as whole seconds through tryParseSeconds; non-numeric input yields the
     * library's empty value instead of an exception.
     */
    public static com.welrorel.protection.functional.removeErrorHandler parseSeconds(String value) {
        int state = counter + 109;
        lastCounter = state % 128;
        if (state % 2 == 0) {
            tryParseSeconds(value);
            throw null;
        }
        com.welrorel.protection.functional.removeErrorHandler seconds = tryParseSeconds(value);
        lastCounter = (counter + 33) % 128;
        return seconds;
    }

    /**
     * Builds a challenge request carrying the default headers plus the URL's host, through
     * createChallengeRequest.
     */
    public static HttpRequest challengeRequest(URL url) {
        int state = lastCounter + 17;
        counter = state % 128;
        if (state % 2 != 0) {
            createChallengeRequest(url);
            throw null;
        }
        return createChallengeRequest(url);
    }

    /**
     * Delegates to checkPrefix.
     */
    public static Boolean hasPrefix(String value) {
        lastCounter = (counter + 93) % 128;
        Boolean matches = checkPrefix(value);
        int state = lastCounter + 29;
        counter = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return matches;
    }

    /**
     * Runs the full challenge and token exchange directly with fetchToken, without the mapping
     * that fetch adds.
     */
    public static com.welrorel.protection.model.lambda$createDefaultErrorHandlerMap$6 fetchTokenOf(TokenFetcher fetcher,
            com.welrorel.protection.functional.removeErrorHandler handler) {
        lastCounter = (counter + 31) % 128;
        com.welrorel.protection.model.lambda$createDefaultErrorHandlerMap$6<com.welrorel.protection.model.values> result = fetcher.fetchToken(handler);
        lastCounter = (counter + 75) % 128;
        return result;
    }

    @Override
    public final Object getToken(Object input) {
        int state = counter + 87;
        lastCounter = state % 128;
        int branch = state % 2;
        com.welrorel.protection.functional.removeErrorHandler handler = (com.welrorel.protection.functional.removeErrorHandler) input;
        if (branch == 0) {
            fetch(handler);
            throw null;
        }
        com.welrorel.protection.model.lambda$createDefaultErrorHandlerMap$6<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<com.welrorel.protection.model.values, com.welrorel.protection.model.ProtectionException>> result = fetch(handler);
        int next = lastCounter + 113;
        counter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Each call rebuilds the header map, because the host entry depends on the URL.
     */
    private static HttpRequest createChallengeRequest(URL url) {
        counter = (lastCounter + 37) % 128;
        HttpRequest request = HttpRequest.withHeaders(url, withHost(defaultHeaders, url));
        counter = (lastCounter + 13) % 128;
        return request;
    }

    /**
     * Delegates to createWrappedResult.
     */
    public static com.welrorel.protection.model.lambda$createDefaultErrorHandlerMap$6 wrapResult(com.welrorel.protection.model.lambda$createDefaultErrorHandlerMap$6 result) {
        lastCounter = (counter + 41) % 128;
        com.welrorel.protection.model.lambda$createDefaultErrorHandlerMap$6 wrapped = createWrappedResult(result);
        counter = (lastCounter + 31) % 128;
        return wrapped;
    }

    /**
     * Runs fetchToken inside a TokenFetchCall through a library helper parameterised with
     * ProtectionException.class, applies it to the handler, then applies SuccessMapper and
     * FailureMapper to its result.
     */
    private com.welrorel.protection.model.lambda$createDefaultErrorHandlerMap$6<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<com.welrorel.protection.model.values, com.welrorel.protection.model.ProtectionException>> fetch(com.welrorel.protection.functional.removeErrorHandler<com.welrorel.protection.model.values> handler) {
        com.welrorel.protection.model.lambda$createDefaultErrorHandlerMap$6 result = (com.welrorel.protection.model.lambda$createDefaultErrorHandlerMap$6) ((com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6) com.welrorel.protection.functional.lambda$protection$3.Protection(new TokenFetchCall(this),
                com.welrorel.protection.model.ProtectionException.class).getToken(handler))
                .BuildConfig(SuccessMapper.INSTANCE).Protection(FailureMapper.INSTANCE);
        counter = (lastCounter + 37) % 128;
        return result;
    }

    /**
     * Fixes some collaborators that create does not expose: the answer wrapper from
     * AnswerBodyWriter, the TokenParser and ChallengeParser singletons, and an
     * AnswerRequestFactory bound to the same URL. The challenge URI is also derived from that URL,
     * so the challenge and the answer go to the same endpoint.
     */
    private static com.welrorel.protection.functional.valueOf<com.welrorel.protection.functional.removeErrorHandler<com.welrorel.protection.model.values>, com.welrorel.protection.model.lambda$createDefaultErrorHandlerMap$6<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<com.welrorel.protection.model.values, com.welrorel.protection.model.ProtectionException>>> newInstance(com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.model.ErrorHandler> contextSupplier,
            com.welrorel.protection.functional.lambda$protection$0<HttpRequest, HttpResponse, IOException> requestExecutor,
            URL url,
            Protection<com.welrorel.protection.model.lambda$protection$4, com.welrorel.protection.model.lambda$handleToken$5, byte[]> payloadEncoder,
            com.welrorel.protection.functional.valueOf<URL, HttpRequest> challengeRequestFactory,
            Protection<URL, com.welrorel.protection.model.blockingGetToken<com.welrorel.protection.model.lambda$protection$0>, HttpRequest> tokenRequestFactory,
            com.welrorel.protection.functional.valueOf<com.welrorel.protection.model.lambda$protection$2, ResponseBody> challengeBodyWriter,
            com.welrorel.protection.functional.isSubclassErrorHandlingOn<Long> clock,
            com.welrorel.protection.functional.Receiver<String> tokenReceiver,
            com.welrorel.protection.functional.removeErrorHandler<com.welrorel.protection.model.internalFailureToken> extraInfo,
            com.welrorel.protection.functional.valueOf<com.welrorel.protection.model.handleToken, com.welrorel.protection.model.lambda$handleToken$5> challengeSolver,
            Protection<com.welrorel.protection.model.lambda$handleToken$5, byte[], com.welrorel.protection.model.Protection> answerBuilder,
            Tracer tracer,
            com.welrorel.protection.functional.removeErrorHandler<RuntimeEnvironment> environment) {
        TokenFetcher tokenFetcher = new TokenFetcher(payloadEncoder, contextSupplier, clock,
                ResultWrappers.wrap(AnswerBodyWriter.INSTANCE), requestExecutor, TokenParser.INSTANCE,
                ChallengeParser.INSTANCE, new AnswerRequestFactory(tokenRequestFactory, url), tokenReceiver,
                challengeRequestFactory, challengeBodyWriter,
                (URI) com.welrorel.protection.functional.lambda$handleToken$5.Protection(UrlToUri.INSTANCE,
                url), extraInfo, challengeSolver, answerBuilder, tracer, environment);
        counter = (lastCounter + 31) % 128;
        return tokenFetcher;
    }

    /**
     * Returns the text after the first equals sign; see substringAfterEquals.
     */
    public static String valueAfterEquals(String value) {
        lastCounter = (counter + 123) % 128;
        String result = substringAfterEquals(value);
        int state = lastCounter + 15;
        counter = state % 128;
        if (state % 2 != 0) {
            int unused = 18 / 0;
        }
        return result;
    }

    private static HttpRequest applyRequestFactory(Protection requestFactory, URL url,
            com.welrorel.protection.model.blockingGetToken token) {
        int state = lastCounter + 109;
        counter = state % 128;
        int branch = state % 2;
        // The factory's return value is cast to HttpRequest, so a factory returning any other type
        // fails here with ClassCastException.
        HttpRequest request = (HttpRequest) requestFactory.ErrorHandler(url, token);
        if (branch != 0) {
            throw null;
        }
        return request;
    }

    /**
     * Returns the source's getToken field as it is, through readToken; a null source throws
     * NullPointerException.
     */
    public static String tokenOf(com.welrorel.protection.model.createDefaultErrorHandlerMap source) {
        counter = (lastCounter + 87) % 128;
        String token = readToken(source);
        int state = lastCounter + 27;
        counter = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return token;
    }

    /**
     * Public, and it reassigns both tables and the key each time it runs. The static initializer
     * calls it before any decode.
     */
    public static void initCipherTables() {
        charTableA = new char[]{};
        charCipherKey = 7401293504769275024L;
        charTableB = new char[]{};
    }

    /**
     * Builds a fresh EnvironmentReporter for each call and reports on the current runtime
     * environment.
     */
    private static EnvironmentReport createReport() {
        EnvironmentReport report = new EnvironmentReporter()
                .report(RuntimeEnvironment.current());
        counter = (lastCounter + 103) % 128;
        return report;
    }

    /**
     * Uses tokenHeaders rather than defaultHeaders, and sends the token's getToken field as the
     * request body.
     */
    private static HttpRequest createTokenRequest(URL url, com.welrorel.protection.model.blockingGetToken token) {
        int state = counter + 97;
        lastCounter = state % 128;
        if (state % 2 == 0) {
            HttpRequest.withBody(url, withHost(tokenHeaders, url), token.getToken);
            throw null;
        }
        HttpRequest request = HttpRequest.withBody(url, withHost(tokenHeaders, url),
                token.getToken);
        counter = (lastCounter + 97) % 128;
        return request;
    }

    /**
     * Public factory: it supplies the ChallengeRequestFactory and TokenRequestFactory singletons
     * and passes everything else through to newInstance. The returned function is a TokenFetcher
     * whose getToken runs one full exchange per call.
     */
    public static com.welrorel.protection.functional.valueOf<com.welrorel.protection.functional.removeErrorHandler<com.welrorel.protection.model.values>, com.welrorel.protection.model.lambda$createDefaultErrorHandlerMap$6<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<com.welrorel.protection.model.values, com.welrorel.protection.model.ProtectionException>>> create(com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.model.ErrorHandler> contextSupplier,
            com.welrorel.protection.functional.lambda$protection$0<HttpRequest, HttpResponse, IOException> requestExecutor,
            URL url,
            Protection<com.welrorel.protection.model.lambda$protection$4, com.welrorel.protection.model.lambda$handleToken$5, byte[]> payloadEncoder,
            com.welrorel.protection.functional.valueOf<com.welrorel.protection.model.lambda$protection$2, ResponseBody> challengeBodyWriter,
            com.welrorel.protection.functional.isSubclassErrorHandlingOn<Long> clock,
            com.welrorel.protection.functional.Receiver<String> tokenReceiver,
            com.welrorel.protection.functional.removeErrorHandler<com.welrorel.protection.model.internalFailureToken> extraInfo,
            com.welrorel.protection.functional.valueOf<com.welrorel.protection.model.handleToken, com.welrorel.protection.model.lambda$handleToken$5> challengeSolver,
            Protection<com.welrorel.protection.model.lambda$handleToken$5, byte[], com.welrorel.protection.model.Protection> answerBuilder,
            Tracer tracer,
            com.welrorel.protection.functional.removeErrorHandler<RuntimeEnvironment> environment) {
        int state = counter + 97;
        lastCounter = state % 128;
        if (state % 2 == 0) {
            newInstance(contextSupplier, requestExecutor, url, payloadEncoder, ChallengeRequestFactory.INSTANCE,
                    TokenRequestFactory.INSTANCE, challengeBodyWriter, clock, tokenReceiver, extraInfo,
                    challengeSolver, answerBuilder, tracer, environment);
            throw null;
        }
        com.welrorel.protection.functional.valueOf<com.welrorel.protection.functional.removeErrorHandler<com.welrorel.protection.model.values>, com.welrorel.protection.model.lambda$createDefaultErrorHandlerMap$6<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<com.welrorel.protection.model.values, com.welrorel.protection.model.ProtectionException>>> fetcher = newInstance(contextSupplier,
                requestExecutor, url, payloadEncoder, ChallengeRequestFactory.INSTANCE,
                TokenRequestFactory.INSTANCE, challengeBodyWriter, clock, tokenReceiver, extraInfo,
                challengeSolver, answerBuilder, tracer, environment);
        lastCounter = (counter + 21) % 128;
        return fetcher;
    }

    /**
     * Long.parseLong rejects signs other than a leading minus or plus, spaces, decimals and null
     * with NumberFormatException, which is caught here. For example, 30 yields the wrapped 30L,
     * while 30s yields removeErrorHandler.ErrorHandler().
     */
    private static com.welrorel.protection.functional.removeErrorHandler tryParseSeconds(String value) {
        lastCounter = (counter + 1) % 128;
        com.welrorel.protection.functional.removeErrorHandler seconds;
        try {
            seconds = com.welrorel.protection.functional.removeErrorHandler.BuildConfig(Long.valueOf(Long.parseLong(value)));
        } catch (NumberFormatException e) {
            return com.welrorel.protection.functional.removeErrorHandler.ErrorHandler();
        }
        counter = (lastCounter + 77) % 128;
        return seconds;
    }

    private static com.welrorel.protection.model.lambda$createDefaultErrorHandlerMap$6 createWrappedResult(com.welrorel.protection.model.lambda$createDefaultErrorHandlerMap$6 result) {
        // Builds a new result object: the wrapped value comes from result.protection(), and the
        // other two fields are copied from the original.
        com.welrorel.protection.model.lambda$createDefaultErrorHandlerMap$6 wrapped = new com.welrorel.protection.model.lambda$createDefaultErrorHandlerMap$6<>(com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6.ErrorHandler(result.protection()),
                result.getToken, result.ErrorHandler);
        int state = counter + 3;
        lastCounter = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return wrapped;
    }

    /**
     * Reads the field directly; nothing else is computed.
     */
    private static String readToken(com.welrorel.protection.model.createDefaultErrorHandlerMap source) {
        int state = lastCounter + 41;
        counter = state % 128;
        int branch = state % 2;
        String token = source.getToken;
        if (branch != 0) {
            throw null;
        }
        return token;
    }

    /**
     * Both branches call the same library factory with the exception; the branch is chosen by the
     * parity of lastCounter + 61.
     */
    private static com.welrorel.protection.model.lambda$createDefaultErrorHandlerMap$6 createFailureResult(com.welrorel.protection.model.ProtectionException exception) {
        int state = lastCounter + 61;
        counter = state % 128;
        if (state % 2 != 0) {
            com.welrorel.protection.model.lambda$protection$3.protection(exception);
            throw null;
        }
        com.welrorel.protection.model.lambda$createDefaultErrorHandlerMap$6 result = com.welrorel.protection.model.lambda$protection$3.protection(exception);
        int next = counter + 83;
        lastCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    /** Returns the body of a successful response, otherwise throws with the retry delay read from its headers. */
    private String bodyOrThrow(HttpResponse response) {
        // The outer catch passes every exception, including the one built below, through
        // sneakyThrow unchanged.
        try {
            int state = lastCounter + 109;
            int next = state % 128;
            counter = next;
            if (state % 2 != 0) {
                boolean successful = response.successful;
                throw null;
            }
            // A successful response returns its body as it is; an empty body is returned too, and
            // the parser decides whether that is valid.
            if (response.successful) {
                String body = response.body;
                next += 89;
                lastCounter = next % 128;
                return body;
            }
            // For a failed response, a retry delay is read from one response header, whose name is
            // decoded here.
            Map headers = response.headers;
            int nameStart = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
            char nameKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 59644);
            int nameLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 13;
            Object[] headerName = new Object[1];
            decodeChars(nameStart, nameKey, nameLength, headerName);
            // A missing header becomes an empty list. The values are filtered by HeaderValueFilter
            // and mapped by HeaderValueExtractor, then the result is handed to DelayParser.
            com.welrorel.protection.functional.removeErrorHandler retryDelay = com.welrorel.protection.functional.BuildConfig.getToken((Iterable) com.welrorel.protection.functional.removeErrorHandler.getToken(headers.get(((String) headerName[0])
                    .intern())).Protection(Collections.emptyList()), HeaderValueFilter.INSTANCE)
                    .BuildConfig(HeaderValueExtractor.INSTANCE).getToken(DelayParser.INSTANCE);
            TimeUnit unit = TimeUnit.SECONDS;
            // Converts the parsed delay with a TimeUnitConverter for seconds, so the header value
            // is taken as seconds.
            com.welrorel.protection.functional.removeErrorHandler retryDelayMillis = retryDelay.BuildConfig(new TimeUnitConverter(unit));
            StringBuilder builder = new StringBuilder();
            int messageStart = MotionEvent.axisFromString("") + 15;
            char messageKey = (char) (32157 - TextUtils.getOffsetBefore("", 0));
            int messageLength = 23 - TextUtils.getTrimmedLength("");
            Object[] messagePrefix = new Object[1];
            decodeChars(messageStart, messageKey, messageLength, messagePrefix);
            // The message is a decoded prefix followed by the response's status message.
            String message = builder.append(((String) messagePrefix[0]).intern()).append(response.statusMessage).toString();
            IOException e = new IOException(message);
            long now = clock.protection().longValue();
            // The failure carries the IOException, the current clock time and the optional delay.
            throw new com.welrorel.protection.model.isSubclassErrorHandlingOn(e, now, retryDelayMillis);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Requests a challenge, solves it and exchanges the answer for a token. */
    private com.welrorel.protection.model.lambda$createDefaultErrorHandlerMap$6<com.welrorel.protection.model.values> fetchToken(com.welrorel.protection.functional.removeErrorHandler<com.welrorel.protection.model.values> handler) {
        try {
            // Read before any request, so the result's lifetime is counted from the start of the
            // exchange, not from when the token arrives.
            long requestTime = clock.protection().longValue();
            try {
                com.welrorel.protection.model.getToken challenge;
                com.welrorel.protection.model.lambda$handleToken$5 solution;
                byte[] payload;
                // Closed by try-with-resources, so the span ends when the payload is encoded or
                // when any step inside fails, before the answer is built.
                try (Tracer.Span span = tracer.start(com.welrorel.protection.model.Receiver.Receiver)) {
                    com.welrorel.protection.model.ErrorHandler context = contextSupplier.protection();
                    // The handler is wrapped into the challenge argument; the wrapper's getToken
                    // field becomes the value of the query parameter below.
                    com.welrorel.protection.model.blockingGetToken<com.welrorel.protection.model.lambda$protection$2> wrappedChallenge = challengeWrapper.getToken(new com.welrorel.protection.model.lambda$protection$2(handler));
                    com.welrorel.protection.functional.valueOf<URL, HttpRequest> requestFactory = challengeRequestFactory;
                    URI uri = challengeUri;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int nameStart = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
                    char nameKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 54193);
                    int nameLength = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    Object[] parameterName = new Object[1];
                    decodeChars(nameStart, nameKey, nameLength, parameterName);
                    // Builds the challenge URL from challengeUri with one query parameter mapped
                    // to the wrapped challenge value, then lets challengeRequestFactory create the
                    // request.
                    HttpRequest challengeRequest = requestFactory.getToken(UrlBuilder.withQuery(uri,
                            Collections.singletonMap(((String) parameterName[0]).intern(), wrappedChallenge.getToken)));
                    HttpResponse challengeResponse = requestExecutor.BuildConfig(challengeRequest);
                    // bodyOrThrow runs before parsing, so an unsuccessful challenge response fails
                    // with its retry delay instead of reaching the parser.
                    challenge = challengeParser.BuildConfig(new ResponseBody(bodyOrThrow(challengeResponse)));
                    // Uses the response metadata from the same challenge response whose body was
                    // parsed, keeping context, metadata and challenge consistent.
                    com.welrorel.protection.model.handleToken solveRequest = new com.welrorel.protection.model.handleToken(context,
                            challengeResponse.metadata, challenge);
                    solution = challengeSolver.getToken(solveRequest);
                    // Encodes the challenge's protection value together with the solution. Both
                    // solution and payload are needed after the span closes, which is why they are
                    // declared outside it.
                    payload = payloadEncoder.ErrorHandler(challenge.protection, solution);
                }
                com.welrorel.protection.model.Protection answer = answerBuilder.ErrorHandler(solution,
                        payload);
                // Both are mapped from the same environment value, so report and summary describe
                // the same runtime.
                com.welrorel.protection.functional.removeErrorHandler report = environment.BuildConfig(ReportMapper.INSTANCE);
                com.welrorel.protection.functional.removeErrorHandler summary = environment.BuildConfig(SummaryMapper.INSTANCE);
                com.welrorel.protection.model.blockingGetToken<com.welrorel.protection.model.lambda$protection$0> wrappedAnswer = answerWrapper.getToken(new com.welrorel.protection.model.lambda$protection$0(com.welrorel.protection.functional.Protection,
                        answer, extraInfo, report, summary));
                // The answer goes out through answerRequestFactory, which carries the URL given to
                // newInstance.
                HttpResponse tokenResponse = requestExecutor.BuildConfig(answerRequestFactory.getToken(wrappedAnswer));
                // As with the challenge, bodyOrThrow runs first, so an unsuccessful token response
                // fails with its retry delay.
                com.welrorel.protection.model.values token = tokenParser.BuildConfig(new ResponseBody(bodyOrThrow(tokenResponse)));
                // The token value is extracted and handed to tokenReceiver before the expiry
                // check, so the receiver may get a token that the check below then rejects.
                token.getToken.BuildConfig(TokenValueExtractor.INSTANCE)
                        .Protection(tokenReceiver);
                // The result keeps the request time and a lifetime converted from seconds to
                // milliseconds.
                com.welrorel.protection.model.lambda$createDefaultErrorHandlerMap$6<com.welrorel.protection.model.values> result = new com.welrorel.protection.model.lambda$createDefaultErrorHandlerMap$6<>(token, requestTime,
                        TimeUnit.SECONDS.toMillis(com.welrorel.protection.functional.Protection));
                // The result is checked against a fresh clock reading. If it fails, the fetch ends
                // with NetworkFailureException caused by the shared fallbackError.
                if (!result.getToken(clock.protection().longValue())) {
                    throw new com.welrorel.protection.model.NetworkFailureException(fallbackError,
                            clock.protection().longValue());
                }
                // The branch is chosen by the parity of counter + 21; result is returned on the
                // odd path.
                int state = counter + 21;
                lastCounter = state % 128;
                if (state % 2 != 0) {
                    return result;
                }
                int unused = 35 / 0;
                return result;
            } catch (IOException e) {
                throw new com.welrorel.protection.model.NetworkFailureException(e,
                        clock.protection().longValue());
            } catch (ChallengeException e) {
                throw new com.welrorel.protection.model.isSubclassErrorHandlingOn(e,
                        clock.protection().longValue(),
                        com.welrorel.protection.functional.removeErrorHandler.BuildConfig(Long.valueOf(DEFAULT_RETRY_DELAY_MILLIS)));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static Map<String, String> withHost(Map<String, String> headers, URL url) {
        counter = (lastCounter + 95) % 128;
        Set<Map.Entry<String, String>> entries = headers.entrySet();
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int nameStart = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 37;
        char nameKey = (char) (MotionEvent.axisFromString("") + 44609);
        int nameLength = 10 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] headerName = new Object[1];
        // The host header name is decoded on every call, not cached.
        decodeChars(nameStart, nameKey, nameLength, headerName);
        Map merged = HeaderMaps.fromEntries(com.welrorel.protection.functional.addErrorHandler.ErrorHandler(entries,
                Collections.singleton(HeaderMaps.entry(((String) headerName[0]).intern(), url.getHost()))));
        counter = (lastCounter + 97) % 128;
        return merged;
    }

    private static EnvironmentSummary createSummary() {
        new EnvironmentSummarizer();
        // Summarizes RuntimeEnvironment.current() with the static summarize method.
        EnvironmentSummary summary = EnvironmentSummarizer.summarize(RuntimeEnvironment.current());
        int state = lastCounter + 31;
        counter = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return summary;
    }

    private static String substringAfterEquals(String value) {
        lastCounter = (counter + 39) % 128;
        // 61 is '='
        String result = value.substring(value.indexOf(61) + 1);
        lastCounter = (counter + 51) % 128;
        return result;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable leaves unchanged whatever its type.
        // Callers write throw sneakyThrow(...), which satisfies the compiler's flow checks
        // although this method never returns.
        throw (T) thrown;
    }
}
