/*
 * Parses and builds URL query strings and paths. decodePair splits one query piece into key and
 * value and URL-decodes both with the charset held in setTouchDelegate.ErrorHandler, and
 * encodeEntry does the reverse, URL-encoding a map entry as key=value. splitQuery cuts a whole raw
 * query on a separator string, buildUrl merges a URI's existing query with extra map entries and
 * reassembles scheme, authority, path, query and fragment, and appendPath rebuilds a URL with a
 * new path. Every separator and constant string comes from decodeChars rather than a literal. The
 * static counters are stepped on each call, and their parity picks which branch runs.
 */
package app.tango.o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrorel.protection.functional.addErrorHandler;
import com.welrorel.protection.functional.blockingGetToken;
import com.welrorel.protection.functional.removeErrorHandler;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Map;

public final class setSaveEnabled {
    /**
     * Counters shared by all methods, each step stored modulo 128; the parity of the step value
     * selects the next branch.
     */
    private static int decodeBranchState;
    private static int decodeBranchIndex = 1;
    private static int branchState;
    /**
     * Passed as the second int argument to the reflective per-character transform in decodeChars.
     */
    private static int decodeKey = 1676901856;
    private static int branchIndex = 1;

    /**
     * Throws any Throwable without declaring it: erasure reduces the cast to T to Throwable, and
     * the RuntimeException return type lets callers write throw rethrow(e) so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Public entry to decodePair. The step is branchState + 107 stored into branchIndex; for
     * example branchState 0 gives 107, which is odd, so the pair is returned directly.
     */
    public static Iterable parsePair(String str) {
        int i = branchState + 107;
        branchIndex = i % 128;
        int i2 = i % 2;
        Iterable pair = decodePair(str);
        if (i2 == 0) {
            int i3 = 22 / 0;
        }
        return pair;
    }

    /**
     * Splits a raw query on a separator from decodeChars, hands the pieces with
     * setPressed.BuildConfig to blockingGetToken.BuildConfig, and passes that Iterable through
     * addErrorHandler.protection.
     */
    private static Iterable splitQuery(String str) {
        int i = branchState + 45;
        branchIndex = i % 128;
        Iterable pairs;
        if (i % 2 == 0) {
            setPressed pressed = setPressed.BuildConfig;
            float minVolume = AudioTrack.getMinVolume();
            // Each ternary is a signum of a platform value, giving -1, 0 or 1, and those results
            // are scaled into the offset, rotation and length arguments for decodeChars.
            int offset = 103 % (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            float minVolume2 = AudioTrack.getMinVolume();
            int rotation = 0 / (minVolume2 > 1.0F ? 1 : minVolume2 == 1.0F ? 0 : -1);
            float complexToFloat = TypedValue.complexToFloat(1);
            int length = complexToFloat > 2.0F ? 1 : complexToFloat == 2.0F ? 0 : -1;
            Object[] separator = new Object[1];
            decodeChars(offset, "\0", rotation, length, false, separator);
            // String.split treats the decoded separator as a regular expression, so any
            // metacharacters in it act as regex syntax.
            pairs = blockingGetToken.BuildConfig(pressed, str.split(((String) separator[0]).intern()));
        } else {
            setPressed pressed = setPressed.BuildConfig;
            float minVolume = AudioTrack.getMinVolume();
            // Uses the same signum derivation in additive form. Here reverse is true, so
            // decodeChars also mirrors the decoded chars.
            int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 50;
            float minVolume2 = AudioTrack.getMinVolume();
            int rotation = (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1) + 1;
            float complexToFloat = TypedValue.complexToFloat(0);
            int length = 1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] separator = new Object[1];
            decodeChars(offset, "\0", rotation, length, true, separator);
            pairs = blockingGetToken.BuildConfig(pressed, str.split(((String) separator[0]).intern()));
        }
        Iterable flattened = addErrorHandler.protection(pairs);
        int i2 = branchState + 15;
        branchIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 27 / 0;
        }
        return flattened;
    }

    /**
     * Returns a decoded key/value pair only when the piece splits into exactly two parts. Any
     * other count, such as a piece with no separator, yields the empty result from
     * removeErrorHandler.ErrorHandler, as does an unsupported charset name.
     */
    private static Iterable decodePair(String str) {
        branchIndex = (branchState + 43) % 128;
        int offset = 73 - KeyEvent.getDeadChar(0, 0);
        int rotation = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
        Object[] separator = new Object[1];
        decodeChars(offset, "\0", rotation, length, false, separator);
        String[] parts = str.split(((String) separator[0]).intern());
        if (parts.length == 2) {
            try {
                String key = parts[0];
                Charset charset = setTouchDelegate.ErrorHandler;
                // URLDecoder turns '+' into a space and %XX sequences into bytes in the named
                // charset, so both halves come back unescaped.
                return removeErrorHandler.BuildConfig(setAccessibilityLiveRegion.getToken(URLDecoder.decode(key,
                        charset.name()), URLDecoder.decode(parts[1], charset.name())));
            } catch (UnsupportedEncodingException e) {
                // fall back to the empty result below
            }
        }
        removeErrorHandler empty = removeErrorHandler.ErrorHandler();
        int i = branchState + 25;
        branchIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return empty;
    }

    /**
     * Parses the URI's raw query into entries, appends the given map's entries, and collects the
     * result into a Map through setAccessibilityLiveRegion.protection. It then rejoins the entries
     * via setHovered.BuildConfig. For example, a URI with path /a, no merged entries and fragment
     * f yields the scheme, the decoded middle string, the authority, /a, no query and then #f.
     */
    public static URL buildUrl(URI uri, Map<String, String> map) throws MalformedURLException {
        // The raw, still-encoded query is used, so percent sequences reach
        // removeErrorHandler.getToken intact; URI.getRawQuery returns null when the URI has no
        // query.
        Map params = setAccessibilityLiveRegion.protection(addErrorHandler.protection(addErrorHandler.ErrorHandler(removeErrorHandler.getToken(uri.getRawQuery())
                .BuildConfig(setFilterTouchesWhenObscured.Protection), Collections.singleton(map.entrySet()))));
        // Color.rgb(0, 0, 0) returns 0xFF000000, which is -16777216, so offset works out to 50.
        int offset = -16777166 - Color.rgb(0, 0, 0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int rotation = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int length = -(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] separator = new Object[1];
        decodeChars(offset, "\0", rotation, length, true, separator);
        String query = setHovered.BuildConfig(((String) separator[0]).intern(), setLongClickable.BuildConfig, params.entrySet());
        StringBuilder builder = new StringBuilder().append(uri.getScheme());
        int schemeOffset = TextUtils.indexOf("", '0', 0) + 63;
        int schemeRotation = -ImageFormat.getBitsPerPixel(0);
        int schemeLength = 3 - View.MeasureSpec.getMode(0);
        Object[] schemeSeparator = new Object[1];
        decodeChars(schemeOffset, "\b\ufffd\ufffd", schemeRotation, schemeLength, true, schemeSeparator);
        // An empty param map drops the '?' and the joined query entirely, and a null fragment
        // drops the '#' part. getAuthority and getPath return decoded forms, so escapes in them
        // are unescaped here.
        String url = builder.append(((String) schemeSeparator[0]).intern()).append(uri.getAuthority()).append(uri.getPath())
                .append(params.isEmpty() ? "" : "?".concat(String.valueOf(query)))
                .append(uri.getFragment() != null ? new StringBuilder("#").append(uri.getFragment()).toString() : "")
                .toString();
        // The URL constructor throws MalformedURLException, which this method declares, for
        // example when the scheme names no known protocol.
        return new URL(url);
    }

    /**
     * Builds a URL with the same protocol, host and port. The path becomes "/" plus str when the
     * current path is null, empty or equal to a decoded constant; otherwise the old path is kept
     * and str goes unused.
     */
    public static URL appendPath(URL url, String str) {
        String query = url.getQuery();
        String path = url.getPath();
        String querySuffix = "";
        int hasQuery = 0;
        int replacePath;
        if (path != null && !path.isEmpty()) {
            int offset = Drawable.resolveOpacity(0, 0) + 59;
            int rotation = -TextUtils.lastIndexOf("", '0', 0);
            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int length = (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 1;
            Object[] decoded = new Object[1];
            decodeChars(offset, "\0", rotation, length, false, decoded);
            if (!path.equals(((String) decoded[0]).intern())) {
                replacePath = 0;
            } else {
                replacePath = 1;
            }
        } else {
            replacePath = 1;
        }
        if (query != null && !query.isEmpty()) {
            // hasQuery is set only when the query is non-empty and branchIndex + 71 is even. For
            // example, branchIndex 1 gives 72, so the query is carried over.
            int i = branchIndex + 71;
            branchState = i % 128;
            if (i % 2 == 0) {
                hasQuery = 1;
            }
        }
        StringBuilder builder = new StringBuilder();
        if (replacePath != 0) {
            branchState = (branchIndex + 21) % 128;
            path = "/".concat(String.valueOf(str));
        }
        StringBuilder withPath = builder.append(path);
        // (hasQuery ^ 1) != 1 holds exactly when hasQuery is 1, and only then is "?" plus the old
        // query appended.
        if ((hasQuery ^ 1) != 1) {
            int i = branchState + 67;
            branchIndex = i % 128;
            if (i % 2 == 0) {
                "?".concat(String.valueOf(query));
                throw null;
            }
            querySuffix = "?".concat(String.valueOf(query));
        }
        String file = withPath.append(querySuffix).toString();
        try {
            // The four-argument constructor takes path plus query as its file part, and a getPort
            // of -1 carries over as no explicit port. MalformedURLException is wrapped so callers
            // need not declare it.
            return new URL(url.getProtocol(), url.getHost(), url.getPort(), file);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * URL-encodes key and value with the shared charset and joins them with '='. For example, key
     * "a b" and value "c&d" become a+b=c%26d. An unsupported charset name becomes a
     * RuntimeException.
     */
    private static CharSequence encodeEntry(Map.Entry<String, String> entry) {
        String encoded;
        try {
            StringBuilder sb = new StringBuilder();
            String key = entry.getKey();
            Charset charset = setTouchDelegate.ErrorHandler;
            encoded = sb.append(URLEncoder.encode(key, charset.name())).append('=')
                    .append(URLEncoder.encode(entry.getValue(), charset.name())).toString();
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        int i = branchIndex + 81;
        branchState = i % 128;
        if (i % 2 != 0) {
            int i2 = 99 / 0;
        }
        return encoded;
    }

    /**
     * Public wrapper over splitQuery; the counter steps around the call do not touch the returned
     * value.
     */
    public static Iterable queryEntries(String str) {
        branchState = (branchIndex + 107) % 128;
        Iterable entries = splitQuery(str);
        branchState = (branchIndex + 93) % 128;
        return entries;
    }

    /**
     * Public wrapper over encodeEntry for a raw Map.Entry. A key or value that is not a String
     * fails with ClassCastException when encodeEntry reads it.
     */
    public static CharSequence entryToChars(Map.Entry entry) {
        branchIndex = (branchState + 111) % 128;
        CharSequence encoded = encodeEntry(entry);
        int i = branchState + 33;
        branchIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return encoded;
    }

    // Decodes an encoded string constant into out[0]; each char goes through a reflectively loaded transform.
    private static void decodeChars(int offset, String encoded, int rotation, int length, boolean reverse, Object[] out) {
        try {
            int i = decodeBranchIndex + 33;
            decodeBranchState = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            Object source;
            if (encoded != null) {
                source = encoded.toCharArray();
                decodeBranchState = (decodeBranchIndex + 59) % 128;
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            setForegroundTintList state = new setForegroundTintList();
            // result has length slots and chars[index] is read for each one, so length must not
            // exceed encoded.length() or an ArrayIndexOutOfBoundsException is thrown.
            char[] result = new char[length];
            state.a = 0;
            while (true) {
                int index = state.a;
                if (index < length) {
                    // Each slot first gets the encoded char plus offset, also kept in state.b, and
                    // is then overwritten by the transform's output for that shifted value and
                    // decodeKey.
                    char shifted = result[index] = (char) (offset + (state.b = chars[index]));
                    int key = decodeKey;
                    Map<Integer, Object> cache;
                    char decodedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shifted;
                        cache = setForegroundTintBlendMode.lambda$protection$0;
                        // Method objects are cached in a shared map under fixed integer keys, so
                        // later calls reuse them instead of loading the class and looking them up
                        // again.
                        Object method = cache.get(-1778885613);
                        if (method == null) {
                            Class decoderClass = (Class) setForegroundTintBlendMode.Protection(916
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    View.combineMeasuredStates(0, 0) + 52, (char) (Color.blue(0) + 55634));
                            Class[] paramTypes = new Class[2];
                            paramTypes[1] = paramTypes[0] = int.class;
                            method = decoderClass.getMethod("r", paramTypes);
                            cache.put(-1778885613, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's exception in InvocationTargetException.
                        // Rethrowing getCause surfaces the underlying exception, and the outer
                        // catch passes it on unchecked through rethrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    result[index] = decodedChar;
                    // The reflective step advances the index held in state.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = cache.get(29843126);
                        if (method == null) {
                            method = ((Class) setForegroundTintBlendMode.Protection(472 - (KeyEvent.getMaxKeyCode() >> 16),
                                    48 - View.getDefaultSize(0, 0), (char) (android.os.Process.myTid() >> 22)))
                                    .getMethod("t", Object.class, Object.class);
                            cache.put(29843126, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue re-tests state.a against length, so the loop ends only through
                        // the advance made by the invoked call.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Rotates the chars left by rotation positions. For example, length 3 with
                // rotation 1 turns xyz into yzx. rotation must not exceed length, or arraycopy
                // throws.
                if (rotation > 0) {
                    state.e = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int moved = state.e;
                    System.arraycopy(copy, 0, result, length - moved, moved);
                    int kept = state.e;
                    System.arraycopy(copy, kept, result, 0, length - kept);
                }
                // Mirrors the chars, so yzx becomes xzy. It steps state.a through the same cached
                // "t" method used by the first loop.
                if (reverse) {
                    decodeBranchState = (decodeBranchIndex + 123) % 128;
                    char[] reversed = new char[length];
                    state.a = 0;
                    while (true) {
                        int position = state.a;
                        if (position < length) {
                            reversed[position] = result[length - position - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map<Integer, Object> cache = setForegroundTintBlendMode.lambda$protection$0;
                                Object method = cache.get(29843126);
                                if (method == null) {
                                    method = ((Class) setForegroundTintBlendMode.Protection(TextUtils.indexOf("", '0', 0, 0)
                                            + 473, AndroidCharacter.getMirror('0'),
                                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                            .getMethod("t", Object.class, Object.class);
                                    cache.put(29843126, method);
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
                        result = reversed;
                        break;
                    }
                }
                // The method returns void, so the string is handed back through out[0]; callers
                // cast it to String and intern it.
                out[0] = new String(result);
                return;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
