/*
 * Builds protection tokens for an Android app and hands them out as strings. The protection
 * factories resolve a testing URL and a preferences-backed token store from decoded string
 * constants, assemble a token fetcher with device info and an optional activity watcher, and wrap
 * it in a TokenCache that runs on a single-thread executor. Callers read tokens synchronously
 * through blockingGetToken or asynchronously through getToken. Both paths pass each successful
 * result to a DeliverValueReceiver before mapping it to text. The error handler registry, the
 * subclass-matching switch and the decode key are static, so every instance shares them.
 */
package com.welrorel.protection.android;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.ui.input.pointer.b_2;

import app.tango.internal.ActivityWatcher;
import app.tango.internal.ByteEncoder;
import app.tango.internal.DecodeState;
import app.tango.internal.EncodedData;
import app.tango.internal.EnvironmentProbe;
import app.tango.internal.ExecutorReceivers;
import app.tango.internal.HttpClients;
import app.tango.internal.HttpRequest;
import app.tango.internal.HttpResponse;
import app.tango.internal.InvalidInputException;
import app.tango.internal.KeyParser;
import app.tango.internal.MetadataParser;
import app.tango.internal.PayloadFactory;
import app.tango.internal.ReflectionCache;
import app.tango.internal.SdkEnvironment;
import app.tango.internal.SettingsFactory;
import app.tango.internal.TextEncoding;
import app.tango.internal.TokenCache;
import app.tango.o.TokenFetcher;
import app.tango.internal.TokenSerialization;
import app.tango.internal.TokenStore;
import app.tango.internal.TokenStores;
import app.tango.internal.UrlUtil;
import app.tango.internal.WatcherConfig;

import com.welrorel.protection.functional.Mapper;
import com.welrorel.protection.functional.Maybe;
import com.welrorel.protection.functional.Provider;
import com.welrorel.protection.functional.Receiver;
import com.welrorel.protection.functional.Result;
import com.welrorel.protection.functional.ThrowingFunction;
import com.welrorel.protection.model.DecodedName;
import com.welrorel.protection.model.FailureToken;
import com.welrorel.protection.model.InternalFailureException;
import com.welrorel.protection.model.NetworkFailureException;
import com.welrorel.protection.model.ProtectionException;
import com.welrorel.protection.model.RequestData;
import com.welrorel.protection.model.Timed;
import com.welrorel.protection.model.Token;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Public construction goes only through the static protection factories, because the constructor
 * is private. The instance keeps just the started cache, the timing receiver and a string mapper.
 */
public final class Protection {
    /**
     * Read and advanced at the start of each decodeString call.
     */
    private static int decodeCounter;
    private static int decodeCheck = 1;
    /**
     * Key material for decodeString, set by initTokenKey. Decoding XORs it with a fixed constant,
     * so any string decoded before it is set would use the wrong key.
     */
    private static long tokenKey;
    // Bookkeeping counters updated throughout the class.
    private static int stateIndex;
    /**
     * Built once from a decoded constant in the static initializer. It is passed to
     * PayloadFactory.create on every fetchToken call.
     */
    private static final DecodedName decodedName;
    /**
     * Maps a Throwable class to its handler. invokeWithFallback consults it only for throwables
     * that are not Exceptions, such as Errors. addErrorHandler and removeErrorHandler change it
     * for every instance at once.
     */
    private static final HashMap<Class<?>, ErrorHandler> errorHandlers;
    /**
     * When false, a handler matches only the exact class of the throwable. When true, it also
     * matches any subclass of the registered key.
     */
    private static boolean subclassErrorHandlingOn;
    private static int stateFlag;
    /**
     * The started cache that both token-reading paths read from. blockingGet serves
     * blockingGetToken, and subscribe serves getToken.
     */
    private final TokenCache<Result<Token, ProtectionException>> flow;
    /**
     * The TimingLogger built in protection(...). deliverValues sends re-timed tokens to it.
     */
    private final Receiver<Timed<Token>> resultReceiver;
    /**
     * Turns a successful Token into the string that callers receive.
     */
    private final Mapper<Token, String> stringMapper;

    static {
        stateFlag = 1;
        // Must run before the decodeString call below, because decoding reads tokenKey.
        initTokenKey();
        SystemClock.currentThreadTimeMillis();
        Gravity.getAbsoluteGravity(0, 0);
        int flags = (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] objArr = new Object[1];
        decodeString("", flags, objArr);
        String boundary = ((String) objArr[0]).intern();
        decodedName = new DecodedName(boundary);
        // Starts the registry with the default UnsatisfiedLinkError handler. Later calls to
        // addErrorHandler add to this map or overwrite entries in it.
        errorHandlers = createDefaultErrorHandlers();
        subclassErrorHandlingOn = false;
        stateFlag = (stateIndex + 99) % 128;
    }

    private Protection(
            final TokenCache<Result<Token, ProtectionException>> flow,
            final Receiver<Timed<Token>> resultReceiver) {
        this.flow = flow;
        this.resultReceiver = resultReceiver;

        // An unseeded Random, so formatting may differ between instances.
        final Random random = new Random();
        this.stringMapper =
                TokenMappers.of(new TokenFormatter(random));
    }

    /**
     * Returns an empty Maybe when the key text cannot be parsed, and a Maybe holding the parsed
     * key otherwise. This public overload is separate from the private seven-argument create that
     * builds instances.
     */
    public static Maybe create(final String privateKey) {
        stateIndex = (stateFlag + 55) % 128;
        final Maybe result = buildHandler(privateKey);
        stateIndex = (stateFlag + 37) % 128;
        return result;
    }

    // Decodes an obfuscated string constant into out[0].
    private static void decodeString(final String input, final int seed, final Object[] out) {
        try {
            int next = (decodeCounter + 51) % 128;
            decodeCheck = next;
            Object source;
            if (input != null) {
                next += 85;
                decodeCounter = next % 128;
                if (next % 2 != 0) {
                    source = input.toCharArray();
                    int trap = 43 / 0;
                } else {
                    source = input.toCharArray();
                }
            } else {
                source = input;
            }
            char[] chars = (char[]) source;
            DecodeState state = new DecodeState();
            // The key is tokenKey XORed with a constant. The seed differs at each call site, so
            // different call sites decode different constants.
            char[] decoded = DecodeState.prepare(tokenKey ^ 0x973c7d40a7c6afc4L, chars, seed);
            // The first four prepared characters act as a repeating key. The character at index is
            // combined with decoded[index % 4], so index 4 pairs with 0, index 5 with 1, and index
            // 8 with 0 again.
            state.index = 4;
            while (true) {
                int index = state.index;
                if (index < decoded.length) {
                    // offset is the character's position in the output. For example, index 6 gives
                    // position 2.
                    int multiplier = state.offset = index - 4;
                    long xorKey = decoded[index] ^ decoded[index % 4];
                    long position = multiplier;
                    long key = tokenKey;
                    Map<Integer, Object> cache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = xorKey;
                        cache = ReflectionCache.methods;
                        // The reflective method is looked up once under a fixed integer id in the
                        // shared ReflectionCache.methods map, and later calls reuse the cached
                        // Method.
                        Object method = cache.get(1568246386);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(1714
                                    - TextUtils.indexOf("", '0', 0, 0), 18 - TextUtils.indexOf("", '0'),
                                    (char) (KeyEvent.normalizeMetaState(0) + 15180));
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = type.getMethod("", parameterTypes);
                            cache.put(1568246386, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps failures in an InvocationTargetException. Rethrowing
                        // its cause lets the original exception reach the caller.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // The second cached method receives the state twice. Nothing else in the
                        // loop changes state.index, so this call is what moves the loop forward to
                        // the next character.
                        Object method = cache.get(270916525);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(472
                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    48 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) TextUtils.indexOf("", "", 0))).getMethod("", Object.class, Object.class);
                            cache.put(270916525, method);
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
                // Skips the four key characters. A prepared array of length 10 yields a
                // six-character string.
                out[0] = new String(decoded, 4, decoded.length - 4);
                return;
            }
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, including a checked one, leave this method without a
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Because the registry is a HashMap, registering the same class again replaces its earlier
     * handler.
     */
    public static void addErrorHandler(final Class<?> type, final ErrorHandler handler) {
        int i = stateFlag + 119;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            errorHandlers.put(type, handler);
            int i1 = 57 / 0;
        } else {
            errorHandlers.put(type, handler);
        }
    }

    /**
     * Builds the initial registry with one entry, UnsatisfiedLinkError, whose handler runs
     * UnsatisfiedLinkErrorAction.INSTANCE.
     */
    static private HashMap<Class<?>, ErrorHandler> createDefaultErrorHandlers() {
        final HashMap<Class<?>, ErrorHandler> handlers = new HashMap<>();
        final UnsatisfiedLinkErrorHandler handler =
                new UnsatisfiedLinkErrorHandler(UnsatisfiedLinkErrorAction.INSTANCE);
        handlers.put(UnsatisfiedLinkError.class, handler);
        stateIndex = (stateFlag + 63) % 128;
        return handlers;
    }

    /**
     * Public entry point that delegates to logElapsed. Nothing is logged unless isDebug is true.
     */
    public static void logTiming(final boolean isDebug,
                                 final Receiver logger,
                                 final Provider deltaT,
                                 final Timed tok) {
        int i = stateFlag + 65;
        stateIndex = i % 128;
        int i1 = i % 2;
        logElapsed(isDebug, logger, deltaT, tok);
        if (i1 != 0) {
            int i2 = 7 / 0;
        }
        int i2 = stateIndex + 71;
        stateFlag = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 32 / 0;
        }
    }

    /**
     * On success, first hands the token to a DeliverValueReceiver bound to this instance and the
     * timed result, then maps the token to text. A failure passes through map unchanged.
     */
    private Result<String, ProtectionException> mapResult(
            final Timed<Result<Token, ProtectionException>> result) {
        final Result res = result.value()
                .onSuccess(new DeliverValueReceiver(this, result)).map(stringMapper);
        stateFlag = (stateIndex + 19) % 128;
        return res;
    }

    /**
     * Produces a text form of an internal failure: a decoded prefix followed by the full stack
     * trace, encoded by ByteEncoder from the bytes of TextEncoding.CHARSET. ResultCallback sends
     * this text through the success receiver.
     */
    private static String describeFailure(final InternalFailureException ex) {
        StringWriter stackTrace = new StringWriter();
        ex.printStackTrace(new PrintWriter(stackTrace));
        StringBuilder err = new StringBuilder();
        int flags = Color.green(0);
        Object[] objArr = new Object[1];
        decodeString("", flags, objArr);
        String s = err.append(((String) objArr[0]).intern())
                .append(ByteEncoder.encode(stackTrace.toString().getBytes(TextEncoding.CHARSET)))
                .toString();
        stateFlag = (stateIndex + 45) % 128;
        return s;
    }

    public static boolean isSubclassErrorHandlingOn() {
        int index = stateIndex;
        int i = index + 93;
        stateFlag = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        boolean enabled = subclassErrorHandlingOn;
        index += 15;
        stateFlag = index % 128;
        if (index % 2 == 0) {
            throw null;
        }
        return enabled;
    }

    /**
     * Logs a decoded prefix followed by the throwable's string form. When it returns normally, the
     * result is true, so a handler that calls it counts the error as handled.
     */
    private static boolean logError(final Receiver logger, final Throwable ex) {
        StringBuilder err = new StringBuilder();
        int group = ExpandableListView.getPackedPositionGroup(0L);
        Object[] objArr = new Object[1];
        decodeString("", group, objArr);
        logger.accept(err.append(((String) objArr[0]).intern()).append(ex).toString());
        int i = stateFlag + 13;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            int i1 = 51 / 0;
        }
        return true;
    }

    /**
     * Re-wraps the token in the timing of tok through withValue, then passes it to the
     * TimingLogger held in resultReceiver.
     */
    private void deliverValues(
            final Timed tok,
            final Token value) {
        int i = stateFlag + 29;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            resultReceiver.accept(tok.withValue(value));
            int i1 = 30 / 0;
        } else {
            resultReceiver.accept(tok.withValue(value));
        }
    }

    /**
     * Text form of a token, taken from TokenSerialization.serialize(value).toString().
     */
    private static String valueToString(final Token value) {
        int i = stateIndex + 45;
        stateFlag = i % 128;
        int i1 = i % 2;
        String obj = TokenSerialization.serialize(value).toString();
        if (i1 == 0) {
            int i2 = 39 / 0;
        }
        return obj;
    }

    /**
     * A key that fails to parse is reported as an empty Maybe rather than as an exception.
     */
    private static Maybe buildHandler(String privateKey) {
        Maybe rkey;
        try {
            rkey = Maybe.of(
                    KeyParser.parse(new EncodedData(privateKey)));
        } catch (InvalidInputException ex) {
            return Maybe.empty();
        }
        int i = stateFlag + 3;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            int i1 = 34 / 0;
        }
        return rkey;
    }

    /**
     * Builds the request payload by combining the shared decodedName with the caller's request
     * data.
     */
    private static EncodedData fetchTokenInternal(
            final RequestData context) {
        int i = stateFlag + 45;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            PayloadFactory.create(decodedName, context);
            throw null;
        }
        EncodedData result = PayloadFactory.create(decodedName, context);
        int i1 = stateFlag + 21;
        stateIndex = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Runs one fetch. It reads the stored token, applies the fetch mapper, and sends a successful
     * token to resultReceiver. Failures become a timed failure result instead of escaping, unless
     * a Throwable that is not an Exception has no handler that accepts it.
     */
    private static Timed invokeWithFallback(
            final Mapper flow,
            final Provider tokenProvider,
            final Receiver resultReceiver,
            final boolean isDebug,
            final Receiver logger,
            final Provider deltaT) {
        boolean isHandled = false;
        try {
            final Timed tok = (Timed) flow.apply(tokenProvider.get());
            ((Result) tok.value()).onSuccess(resultReceiver);
            if (isDebug) {
                StringBuilder err = new StringBuilder();
                int start = -1 - ImageFormat.getBitsPerPixel(0);
                Object[] objArr = new Object[1];
                decodeString("", start, objArr);
                // Integer division drops the remainder, so a duration of 2500 is logged as 2.
                StringBuilder withDuration = err.append(((String) objArr[0]).intern()).append(tok.duration / 1000L);
                int start2 = TextUtils.indexOf("", "", 0);
                Object[] objArr2 = new Object[1];
                decodeString("", start2, objArr2);
                logger.accept(withDuration.append(((String) objArr2[0]).intern()).toString());
            }
            return tok;
        } catch (final Exception ex) {
            final InternalFailureException exc = new InternalFailureException(
                    new Exception(ex), ((Long) deltaT.get()).longValue());
            return new Timed<>(Result.failure(exc),
                    ((Long) deltaT.get()).longValue(), 0L);
        } catch (final Throwable th) {
            // Only Errors and other non-Exception throwables reach this point. Each one is either
            // handled and turned into a failure result, or rethrown inside a RuntimeException.
            final Class<?> causeClazz = th.getClass();
            if (subclassErrorHandlingOn) {
                boolean matched = false;
                // The first assignable key wins, in HashMap iteration order. If several registered
                // superclasses match, which one is used is not fixed.
                for (final Class<?> key : errorHandlers.keySet()) {
                    stateFlag = (stateIndex + 19) % 128;
                    if (key.isAssignableFrom(causeClazz)) {
                        isHandled = errorHandlers.get(key).handle(th);
                        matched = true;
                        break;
                    }
                }
                if (!matched) {
                    stateIndex = (stateFlag + 33) % 128;
                }
            } else {
                // Exact-class lookup. A subclass of UnsatisfiedLinkError does not match the
                // default entry unless subclass handling is on.
                if (errorHandlers.containsKey(causeClazz)) {
                    int i = stateIndex + 87;
                    stateFlag = i % 128;
                    if (i % 2 == 0) {
                        errorHandlers.get(causeClazz).handle(th);
                        throw null;
                    }
                    isHandled = errorHandlers.get(causeClazz).handle(th);
                }
            }
            // A handler that returns false, or the absence of any match, makes the throwable
            // propagate wrapped in a RuntimeException.
            if (!isHandled) {
                throw new RuntimeException(th);
            }
            final InternalFailureException exc = new InternalFailureException(
                    new Exception(th), ((Long) deltaT.get()).longValue());
            return new Timed<>(Result.failure(exc),
                    ((Long) deltaT.get()).longValue(), 0L);
        }
    }

    /**
     * In debug mode, logs the time elapsed since tok, measured against the current deltaT reading
     * and divided by 1000, between two decoded text pieces.
     */
    private static void logElapsed(final boolean isDebug,
                                   final Receiver logger,
                                   final Provider deltaT,
                                   final Timed tok) {
        if (isDebug) {
            StringBuilder err = new StringBuilder();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int start = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] objArr = new Object[1];
            decodeString("", start, objArr);
            long elapsed = tok.elapsedSince(((Long) deltaT.get()).longValue());
            StringBuilder withElapsed = err.append(((String) objArr[0]).intern()).append(elapsed / 1000L);
            int start2 = -1 - MotionEvent.axisFromString("");
            Object[] objArr2 = new Object[1];
            decodeString("", start2, objArr2);
            logger.accept(withElapsed.append(((String) objArr2[0]).intern()).toString());
            stateFlag = (stateIndex + 25) % 128;
        }
        stateIndex = (stateFlag + 79) % 128;
    }

    /**
     * Public entry point to fetchTokenInternal, which builds the payload from the given request
     * data.
     */
    public static EncodedData fetchToken(
            final RequestData context) {
        stateFlag = (stateIndex + 65) % 128;
        EncodedData token = fetchTokenInternal(context);
        stateFlag = (stateIndex + 123) % 128;
        return token;
    }

    /**
     * Removing a class that has no entry changes nothing. Removing UnsatisfiedLinkError drops the
     * default handler for every instance.
     */
    public static void removeErrorHandler(final Class<?> type) {
        int i = stateFlag + 113;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            errorHandlers.remove(type);
            throw null;
        }
        errorHandlers.remove(type);
        stateFlag = (stateIndex + 61) % 128;
    }

    /**
     * Switches invokeWithFallback between exact-class and assignable matching. The setting is
     * global, not per instance.
     */
    public static void setSubclassErrorHandlingOn(boolean enabled) {
        int i = stateFlag = (stateIndex + 17) % 128;
        subclassErrorHandlingOn = enabled;
        int i1 = i + 89;
        stateIndex = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Waits for the cache's current result and then unwraps it. A failed result is thrown as
     * NetworkFailureException or InternalFailureException instead of being returned.
     */
    public final String blockingGetToken() throws NetworkFailureException, InternalFailureException {
        stateIndex = (stateFlag + 17) % 128;
        String s = ResultUnwrapper.unwrap(mapResult(flow.blockingGet()));
        int i = stateIndex + 91;
        stateFlag = i % 128;
        if (i % 2 == 0) {
            int i1 = 89 / 0;
        }
        return s;
    }

    /**
     * Public entry point to invokeWithFallback; the arguments are passed through unchanged.
     */
    public static Timed invoke(
            final Mapper flow,
            final Provider tokenProvider,
            final Receiver resultReceiver,
            final boolean isDebug,
            final Receiver logger,
            final Provider deltaT) {
        int i = stateIndex + 53;
        stateFlag = i % 128;
        if (i % 2 == 0) {
            invokeWithFallback(flow, tokenProvider, resultReceiver, isDebug, logger, deltaT);
            throw null;
        }
        return invokeWithFallback(flow,
                tokenProvider,
                resultReceiver,
                isDebug,
                logger,
                deltaT);
    }

    /**
     * Resets the decode key. Decoding depends on this value, so changing it changes every decoded
     * constant.
     */
    public static void initTokenKey() {
        tokenKey = -2359215814883959444L;
    }

    /**
     * The cache's result is delivered through the supplied executor to a ResultCallback. That
     * callback chooses between the success receiver and the error receiver.
     */
    public final void getToken(final Receiver<String> resultReceiver,
                               final Receiver<NetworkFailureException> errorReceiver,
                               final Executor executor) {
        flow.subscribe(ExecutorReceivers.wrap(new ResultCallback(resultReceiver, errorReceiver), executor));
        int i = stateFlag + 125;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            int i1 = 31 / 0;
        }
    }

    /**
     * Public entry point to valueToString.
     */
    public static String toText(final Token value) {
        int i = stateIndex + 37;
        stateFlag = i % 128;
        if (i % 2 == 0) {
            valueToString(value);
            throw null;
        }
        String obj = valueToString(value);
        stateFlag = (stateIndex + 17) % 128;
        return obj;
    }

    /**
     * Default configuration: a new HTTP client, the shared clock and log receivers, no failure
     * token, and isDebug false, so no activity watcher is set up.
     */
    public static Protection protection(final Context context,
                                        final URL url) {
        int i = stateFlag + 27;
        stateIndex = i % 128;
        Protection result = i % 2 != 0 ?
                create(context, url,
                        HttpClients.create(),
                        ClockProvider.INSTANCE,
                        LogReceiver.INSTANCE,
                        Maybe.empty(),
                        false)
                :
                create(context, url,
                        HttpClients.create(),
                        ClockProvider.INSTANCE,
                        LogReceiver.INSTANCE,
                        Maybe.empty(),
                        false);
        stateFlag = (stateIndex + 35) % 128;
        return result;
    }

    /**
     * Static bridge that forwards to deliverValues on the given instance.
     */
    public static void deliver(final Protection protection,
                               final Timed tok,
                               final Token value) {
        int i = stateFlag + 103;
        stateIndex = i % 128;
        int i1 = i % 2;
        protection.deliverValues(tok, value);
        if (i1 != 0) {
            throw null;
        }
    }

    /**
     * The parsed metadata becomes a FailureToken. Because the main factory sets isDebug from
     * failureToken.isPresent(), this overload turns on timing logs in TokenFetchTask and
     * TimingLogger, while the activity watcher stays off.
     */
    public static Protection protection(final Context context,
                                        final URL url,
                                        final String testMetadata) {
        Protection result = create(context, url,
                HttpClients.create(),
                ClockProvider.INSTANCE,
                LogReceiver.INSTANCE,
                Maybe.of(new FailureToken(MetadataParser.parse(testMetadata))),
                false);
        stateFlag = (stateIndex + 5) % 128;
        return result;
    }

    /**
     * Here isDebug only decides whether an activity watcher is created. The failure token is
     * empty, so TokenFetchTask and TimingLogger still see debug as off.
     */
    public static Protection protection(final Context context,
                                        final URL url,
                                        final boolean isDebug) {
        stateFlag = (stateIndex + 37) % 128;
        Protection result = create(context, url,
                HttpClients.create(),
                ClockProvider.INSTANCE,
                LogReceiver.INSTANCE,
                Maybe.empty(),
                isDebug);
        int i = stateFlag + 43;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Resolves the testing URL and the token store from decoded constants and collects device and
     * environment helpers. It then hands the token fetcher to the main factory, passing the same
     * store as both the result receiver and the stored-token provider.
     */
    static private Protection create(
            final Context context,
            final URL url,
            final ThrowingFunction<HttpRequest, HttpResponse, IOException> flow,
            final Provider<Long> deltaT,
            final Receiver<String> logger,
            final Maybe<FailureToken> failureToken,
            final boolean isDebug) {
        stateFlag = (stateIndex + 33) % 128;
        int logTiming = (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] objArr = new Object[1];
        decodeString("", logTiming, objArr);
        // The request target is a decoded path resolved against the caller's base URL.
        final URL testingURL = UrlUtil.resolve(url, ((String) objArr[0]).intern());

        final Context appContext = context.getApplicationContext();
        int start = View.MeasureSpec.getSize(0);
        Object[] objArr2 = new Object[1];
        decodeString("", start, objArr2);
        // Mode 0 is Context.MODE_PRIVATE. Using the application context makes the preferences
        // independent of the caller's component.
        final SharedPreferences preferences = appContext.getSharedPreferences(((String) objArr2[0]).intern(), 0);
        final TokenSerializer serializer = TokenSerializer.INSTANCE;
        final TokenDeserializer deserializer = TokenDeserializer.INSTANCE;
        int start2 = View.MeasureSpec.getSize(0);
        Object[] objArr3 = new Object[1];
        decodeString("", start2, objArr3);
        // This one store saves successful tokens and also supplies the stored token that is read
        // at the start of each fetch.
        final TokenStore params = TokenStores.create(preferences,
                serializer, deserializer, ((String) objArr3[0]).intern());
        final SdkEnvironment bcrypt = SdkEnvironment.current();
        // A watcher is created only when a configuration loads and isDebug is true. Every other
        // case leaves activityWatcher empty.
        final Maybe<WatcherConfig> keyAndSalt = WatcherConfig.from(context).load();
        Maybe activityWatcher = Maybe.empty();
        if (keyAndSalt.isPresent()) {
            if (isDebug) {
                activityWatcher = Maybe.of(new ActivityWatcher(keyAndSalt.get()));
                stateIndex = (stateFlag + 115) % 128;
            } else {
                activityWatcher = Maybe.empty();
                stateFlag = (stateIndex + 61) % 128;
            }
        }

        // Fetch work runs on a fixed pool of three threads, wrapped in a ContextBoundExecutor. The
        // cache itself runs its tasks on a separate single-thread executor.
        return protection(Executors.newSingleThreadExecutor(),
                TokenFetcher.create(new ContextBoundExecutor(context,
                                Executors.newFixedThreadPool(3)),
                        flow, testingURL,
                        SettingsFactory.create(),
                        DefaultSettings.INSTANCE,
                        deltaT, logger, failureToken,
                        DeviceInfoCollector.create(appContext,
                                appContext.getContentResolver(),
                                appContext.getResources(),
                                appContext.getPackageManager(),
                                AccountManager.get(appContext),
                                bcrypt),
                        new EnvironmentProbe(bcrypt),
                        bcrypt,
                        activityWatcher),
                params,
                params,
                deltaT,
                logger,
                failureToken);
    }

    /**
     * Main factory. It wraps the fetch in a TokenFetchTask, starts a TokenCache around that task
     * on taskExecutor, and pairs the cache with a TimingLogger. Debug mode follows only from
     * whether a failure token is present.
     */
    public static Protection protection(
            final Executor taskExecutor,
            final Mapper<Maybe<Token>, Timed<Result<Token, ProtectionException>>> flow,
            final Receiver<Token> resultReceiver,
            final Provider<Maybe<Token>> storedTokenProvider,
            final Provider<Long> deltaT,
            final Receiver<String> logger,
            final Maybe<FailureToken> failureToken) {
        final boolean isDebug = failureToken.isPresent();
        // start() is called here, before the instance is returned, so callers can read tokens
        // right away.
        final TokenCache sub =
                new TokenCache<>(new TokenFetchTask(flow,
                        storedTokenProvider,
                        resultReceiver,
                        isDebug,
                        logger,
                        deltaT),
                        taskExecutor,
                        deltaT).start();
        final TimingLogger result = new TimingLogger(isDebug, logger, deltaT);
        final Protection flow1 = new Protection(sub, result);
        int i = stateFlag + 41;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return flow1;
    }

    /**
     * Public entry point to logError; it returns whatever logError returns.
     */
    public static boolean handleError(final Receiver logger, final Throwable ex) {
        stateIndex = (stateFlag + 111) % 128;
        boolean result = logError(logger, ex);
        int i = stateIndex + 119;
        stateFlag = i % 128;
        if (i % 2 == 0) {
            int i1 = 28 / 0;
        }
        return result;
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable, checked or not, is
     * thrown as it is. The declared RuntimeException return type only lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Inner class bound to its Protection instance through owner, so results are mapped with that
     * instance's stringMapper and delivery chain.
     */
    public final class ResultCallback implements Receiver {
        private static int callbackIndex = 1;
        private static int callbackFlag;
        private Protection owner = Protection.this;
        private final Receiver<String> onSuccess;
        private final Receiver<NetworkFailureException> onError;

        public ResultCallback(final Receiver<String> onSuccess,
                              final Receiver<NetworkFailureException> onError) {
            this.onSuccess = onSuccess;
            this.onError = onError;
        }

        /**
         * A network failure goes to onError. An internal failure is turned into its stack-trace
         * text and sent to onSuccess, so the success receiver gets either a token string or a
         * failure description.
         */
        private void handleResult(final Timed<Result<Token, ProtectionException>> result) {
            int index = callbackIndex;
            int i = index ^ 0x4f;
            int i1 = (index & 0x4f | i) << 1;
            int i2 = -i;
            callbackFlag = ((i1 ^ i2) + ((i1 & i2) << 1)) % 128;
            try {
                onSuccess.accept(ResultUnwrapper.unwrap(owner.mapResult(result)));
            } catch (final NetworkFailureException ex) {
                onError.accept(ex);
                return;
            } catch (final InternalFailureException ex) {
                onSuccess.accept(describeFailure(ex));
                return;
            }
            int flag = callbackFlag;
            int i3 = ((flag | 0x64) << 1) - (flag ^ 0x64) - 1;
            callbackIndex = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
        }

        /**
         * The object must be a Timed result, as the TokenCache subscription delivers. Any other
         * type fails with a ClassCastException before handleResult runs.
         */
        @Override
        public final void accept(final Object o) {
            int flag = callbackFlag;
            int i = flag & ~0x41 | ~flag & 0x41;
            int i1 = -(-((flag & 0x41) << 1));
            callbackIndex = ((i & i1) + (i1 | i)) % 128;
            handleResult((Timed) o);
            int flag2 = callbackFlag;
            callbackIndex = b_2.z((flag2 | 0x7a) << 1, flag2 ^ 0x7a, 1, 128);
        }
    }
}
