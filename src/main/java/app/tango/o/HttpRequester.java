/*
 * Sends an HttpRequest over an HttpURLConnection and turns the reply into an HttpResponse. The
 * shared INSTANCE uses UrlConnectionOpener as its connection factory. BuildConfig hands the
 * request to performRequest, which opens a connection for the request URL and passes it to
 * execute. execute sets timeouts, the method and the headers, writes an optional body, reads the
 * success or error stream, records TLS details for HTTPS, and disconnects. decryptString reads the
 * XOR key fields, so the static initializer calls initXorKeys before anything else runs.
 */
package app.tango.o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrorel.protection.functional.lambda$protection$0;
import com.welrorel.protection.functional.removeErrorHandler;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.cert.Certificate;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;

/**
 * Instances act as a function from HttpRequest to HttpResponse that may throw IOException, and
 * BuildConfig is that function's single entry point.
 */
public final class HttpRequester implements lambda$protection$0 {
    private static int decryptState;
    private static int decryptSeed = 1;
    private static int flowState;
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static char xorKeyChar;
    /**
     * The shared requester, built once in the static initializer and handed out by getInstance.
     */
    private static final lambda$protection$0<HttpRequest, HttpResponse, IOException> INSTANCE;
    private static final int readTimeoutMillis;
    private static final int connectTimeoutMillis;
    private static int flowCounter;
    /**
     * Maps a URL to an opened HttpURLConnection; performRequest calls it once per request, so each
     * request gets its own connection.
     */
    private final lambda$protection$0<URL, HttpURLConnection, IOException> connectionFactory;

    static {
        flowCounter = 1;
        // This runs before INSTANCE and before any decryptString call, because decryptString's
        // final XOR reads xorKeyLong, xorKeyInt and xorKeyChar, which would otherwise still hold
        // their default zero values.
        initXorKeys();
        INSTANCE = new HttpRequester(UrlConnectionOpener.INSTANCE);
        TimeUnit unit = TimeUnit.SECONDS;
        // TimeUnit.SECONDS.toMillis(75) gives 75000, which fits in an int, so the cast loses
        // nothing; the connect timeout below uses the same 75000 ms.
        readTimeoutMillis = (int) unit.toMillis(75L);
        connectTimeoutMillis = (int) unit.toMillis(75L);
        flowCounter = (flowState + 53) % 128;
    }

    private HttpRequester(lambda$protection$0<URL, HttpURLConnection, IOException> connectionFactory) {
        this.connectionFactory = connectionFactory;
    }

    /**
     * Public entry point that delegates to openConnection for the given URL.
     */
    public static HttpURLConnection open(URL url) {
        int i = flowCounter + 101;
        flowState = i % 128;
        if (i % 2 != 0) {
            openConnection(url);
            throw null;
        }
        return openConnection(url);
    }

    private static HttpURLConnection openConnection(URL url) {
        try {
            int i = flowState + 87;
            flowCounter = i % 128;
            int i2 = i % 2;
            // The connection from url.openConnection() is passed through
            // FirebasePerfUrlConnection.instrument so Firebase Performance Monitoring can trace
            // it. The cast assumes an http or https URL; any other scheme causes a
            // ClassCastException.
            HttpURLConnection httpURLConnection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            if (i2 == 0) {
                throw null;
            }
            return httpURLConnection;
        } catch (Throwable undeclared) {
            // The caught throwable is rethrown unchanged, so an IOException from opening the
            // connection reaches the caller as it is, even though the method does not declare it.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Object BuildConfig(Object o) {
        // The input is cast to HttpRequest, so passing any other type raises a ClassCastException.
        flowCounter = (flowState + 51) % 128;
        HttpResponse performRequest = performRequest((HttpRequest) o);
        flowState = (flowCounter + 15) % 128;
        return performRequest;
    }

    public static lambda$protection$0<HttpRequest, HttpResponse, IOException> getInstance() {
        int i = flowCounter + 117;
        int i2 = i % 128;
        flowState = i2;
        if (i % 2 != 0) {
            throw null;
        }
        lambda$protection$0<HttpRequest, HttpResponse, IOException> throwingFunction = INSTANCE;
        i2 += 31;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 38 / 0;
        }
        return throwingFunction;
    }

    private HttpResponse performRequest(HttpRequest requestDefinition) {
        try {
            int i = flowState + 67;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                execute(connectionFactory.BuildConfig(requestDefinition.url), requestDefinition);
                throw null;
            }
            // Opens a connection for the request URL through connectionFactory, then lets execute
            // configure it, send the request and read the reply.
            return execute(connectionFactory.BuildConfig(requestDefinition.url), requestDefinition);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Takes ownership of the connection: it configures it, sends the request, and builds the
     * response from the status, the headers, the TLS details and the fully read body.
     */
    private static HttpResponse execute(HttpURLConnection connection, HttpRequest requestDefinition) {
        try {
            flowCounter = (flowState + 3) % 128;
            // The timeouts are set before anything triggers the connect, because they only take
            // effect for steps that have not started yet.
            connection.setReadTimeout(readTimeoutMillis);
            connection.setConnectTimeout(connectTimeoutMillis);
            HttpResponse response;
            try {
                // The HTTP verb is the enum constant's name(); setRequestMethod throws
                // ProtocolException for any name HttpURLConnection does not accept.
                connection.setRequestMethod(requestDefinition.method.name());
                Iterator<Map.Entry<String, String>> it = requestDefinition.headers.entrySet().iterator();
                while (it.hasNext()) {
                    int i = flowCounter + 121;
                    flowState = i % 128;
                    if (i % 2 != 0) {
                        Map.Entry<String, String> next = it.next();
                        // setRequestProperty replaces any earlier value for the same key, so each
                        // header name ends up with exactly one value.
                        connection.setRequestProperty(next.getKey(), next.getValue());
                        int i2 = 60 / 0;
                        continue;
                    }
                    Map.Entry<String, String> next = it.next();
                    connection.setRequestProperty(next.getKey(), next.getValue());
                }
                boolean successful = false;
                removeErrorHandler<String> body = requestDefinition.body;
                // A body is written only when Protection() reports one; getToken() then supplies
                // its text.
                if (body.Protection()) {
                    connection.setDoOutput(true);
                    // The text is encoded with TextEncoding.CHARSET, and the byte count, not the
                    // character count, sets the streaming length, since multibyte characters take
                    // more than one byte.
                    byte[] bytes = body.getToken().getBytes(TextEncoding.CHARSET);
                    // Fixed-length streaming sends a Content-Length header and avoids buffering
                    // the body. It must be set before getOutputStream, which is why it comes
                    // first.
                    connection.setFixedLengthStreamingMode(bytes.length);
                    try {
                        OutputStream outputStream = connection.getOutputStream();
                        try {
                            outputStream.write(bytes);
                        } catch (Throwable th2) {
                            // If the write fails, the stream is still closed, and any failure from
                            // close is attached as a suppressed exception so the original write
                            // error is the one that propagates.
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable th4) {
                                    th2.addSuppressed(th4);
                                }
                            }
                            throw th2;
                        }
                        outputStream.close();
                        flowCounter = (flowState + 125) % 128;
                    } catch (NullPointerException e) {
                        // Only a matching NullPointerException is reported as an IOException
                        String message = e.toString();
                        int size = View.MeasureSpec.getSize(0);
                        char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        Object[] objArr = new Object[1];
                        decryptString("", "", size, c, "\0\0\0\0", objArr);
                        // The test is a substring match on toString(), which includes the
                        // exception class name as well as its message.
                        if (!message.contains(((String) objArr[0]).intern())) {
                            throw e;
                        }
                        int offset = 1598866754 + View.getDefaultSize(0, 0);
                        char c2 = (char) ((android.os.Process.myTid() >> 22) + 20050);
                        Object[] objArr2 = new Object[1];
                        decryptString("", "", offset, c2, "\0\0\0\0", objArr2);
                        throw new IOException(((String) objArr2[0]).intern(), e);
                    }
                }
                InputStream inputStream;
                try {
                    // HttpURLConnection throws IOException from getInputStream for error statuses
                    // such as 404. The fallback getErrorStream returns the error body, or null
                    // when there is none, and null is turned into an IOException.
                    inputStream = connection.getInputStream();
                } catch (IOException unused) {
                    inputStream = connection.getErrorStream();
                    if (inputStream == null) {
                        int offset = ImageFormat.getBitsPerPixel(0) + 1;
                        char c = (char) (59673 - TextUtils.indexOf("", "", 0, 0));
                        Object[] objArr = new Object[1];
                        decryptString("", "", offset, c, "\0\0\0\0", objArr);
                        throw new IOException(((String) objArr[0]).intern());
                    }
                } catch (SecurityException e2) {
                    // A SecurityException, for example from a missing network permission, is
                    // turned into an IOException that keeps the original as its cause.
                    int offset = -1824857228 + (ViewConfiguration.getPressedStateDuration() >> 16);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char c = (char) (47501 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    Object[] objArr = new Object[1];
                    decryptString("", "", offset, c, "\0\0\0\0", objArr);
                    throw new IOException(((String) objArr[0]).intern(), e2);
                } catch (RuntimeException e3) {
                    // Only a RuntimeException whose cause is an SSLException is turned into an
                    // IOException, with the SSLException as its cause; any other runtime failure
                    // propagates unchanged.
                    if (!(e3.getCause() instanceof SSLException)) {
                        throw e3;
                    }
                    int offset = -1394129499 + TextUtils.indexOf("", "", 0);
                    char c = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 32152);
                    Object[] objArr = new Object[1];
                    decryptString("", "", offset, c, "\0\0\0\0", objArr);
                    String message = ((String) objArr[0]).intern();
                    throw new IOException(message, e3.getCause());
                }
                HttpResponse result;
                try {
                    // Asking for the stream above has already performed the exchange, so this
                    // reads the status that was received.
                    int responseCode = connection.getResponseCode();
                    removeErrorHandler tlsInfo;
                    // For HTTPS, the negotiated cipher suite and the server certificate chain are
                    // wrapped in a TlsSession. A plain HTTP connection gets the empty value from
                    // removeErrorHandler.ErrorHandler().
                    if (connection instanceof HttpsURLConnection) {
                        HttpsURLConnection httpsURLConnection = (HttpsURLConnection) connection;
                        removeErrorHandler cipherSuite = removeErrorHandler.getToken(httpsURLConnection.getCipherSuite());
                        Certificate[] serverCertificates = httpsURLConnection.getServerCertificates();
                        tlsInfo = removeErrorHandler.BuildConfig(new TlsSession(cipherSuite, serverCertificates));
                    } else {
                        tlsInfo = removeErrorHandler.ErrorHandler();
                    }
                    // successful starts false and can become true only inside the 2xx range: 204
                    // passes the check, while 199 and 301 do not.
                    if (responseCode >= 200 && responseCode < 300) {
                        int i = flowCounter + 67;
                        flowState = i % 128;
                        if (i % 2 == 0) {
                            successful = true;
                        }
                    }
                    // Streams.readAll drains the whole body before the stream is closed, so the
                    // response holds its own copy and does not depend on the open connection.
                    result = HttpResponse.create(responseCode, successful, connection.getHeaderFields(), tlsInfo, Streams.readAll(inputStream));
                } catch (Throwable th7) {
                    // Whether building the response succeeds or fails, the input stream is closed
                    // before execute goes on or rethrows.
                    inputStream.close();
                    throw th7;
                }
                inputStream.close();
                response = result;
            } catch (Throwable th) {
                // Disconnecting on failure as well as at the end means the connection is released
                // on both paths once the inner steps have started.
                connection.disconnect();
                throw th;
            }
            connection.disconnect();
            return response;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an obfuscated string and stores the result in objArr[0].
    private static void decryptString(String str, String str2, int i, char c, String str3, Object[] objArr) {
        try {
            decryptState = (decryptSeed + 87) % 128;
            // str3 supplies the table characters, str2 the data to decode and str the key. Both
            // cArr and cArr2 are working copies, so the source arrays are not modified.
            char[] charArray = (char[]) (str3 != null ? str3.toCharArray() : str3);
            Object dataChars;
            if (str2 != null) {
                int i2 = decryptSeed + 11;
                decryptState = i2 % 128;
                if (i2 % 2 != 0) {
                    str2.toCharArray();
                    throw null;
                }
                dataChars = str2.toCharArray();
                decryptState = (decryptSeed + 27) % 128;
            } else {
                dataChars = str2;
            }
            char[] charArray2 = (char[]) dataChars;
            Object keyChars;
            if (str != null) {
                int i2 = decryptState + 95;
                decryptSeed = i2 % 128;
                if (i2 % 2 == 0) {
                    str.toCharArray();
                    throw null;
                }
                keyChars = str.toCharArray();
            } else {
                keyChars = str;
            }
            char[] charArray3 = (char[]) keyChars;
            CipherState cipherState = new CipherState();
            char[] cArr = new char[charArray3.length];
            char[] cArr2 = new char[charArray.length];
            System.arraycopy(charArray3, 0, cArr, 0, charArray3.length);
            System.arraycopy(charArray, 0, cArr2, 0, charArray.length);
            // The only per-call inputs are c, which is XORed into the first key character, and i,
            // which is added to table slot 2; both are applied before the loop.
            cArr[0] ^= c;
            cArr2[2] += (char) i;
            char[] cArr3 = new char[charArray2.length];
            // The loop produces one output character per data character. cipherState.position is
            // shared with the reflective helpers, which read it and write their result to
            // cipherState.output.
            for (cipherState.position = 0; cipherState.position < charArray2.length; cipherState.position++) {
                Map<Integer, Object> methods;
                int intValue;
                try {
                    Object[] args = {cipherState};
                    methods = ReflectionCache.methods;
                    // Each helper method is looked up by reflection only on first use and is then
                    // cached in ReflectionCache.methods under a fixed int key, so later iterations
                    // and later calls reuse it.
                    Object method = methods.get(-1120536249);
                    if (method == null) {
                        int classId = (ViewConfiguration.getTapTimeout() >> 16) + 1450;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 50,
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("", Object.class);
                        methods.put(-1120536249, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is unwrapped so that the helper's own exception propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int intValue2;
                try {
                    Object[] args = {cipherState};
                    Object method = methods.get(-352993390);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 1518,
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 36, (char) (Color.red(0) + 64987)))
                                .getMethod("", Object.class);
                        methods.put(-352993390, method);
                    }
                    intValue2 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key character chosen by position % 4, multiplied by 32718, is passed with
                // the table character to a helper that updates cipherState in place.
                int scaledKey = cArr[cipherState.position % 4] * 32718;
                char tableChar = cArr2[intValue];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scaledKey;
                    args[0] = cipherState;
                    Object method = methods.get(-341237708);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 871,
                                45 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = owner.getMethod("", parameterTypes);
                        methods.put(-341237708, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scaledKey2 = cArr[intValue2] * 32718;
                char tableChar2 = cArr2[intValue];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableChar2;
                    args[0] = scaledKey2;
                    Object method = methods.get(-1962818190);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(1079 - TextUtils.indexOf("", "", 0),
                                TextUtils.lastIndexOf("", '0', 0) + 51, (char) KeyEvent.getDeadChar(0, 0));
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = owner.getMethod("", parameterTypes);
                        methods.put(-1962818190, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The results are written back into the table and key arrays, so each output
                // character depends on the state left by all earlier positions.
                cArr2[intValue2] = charValue;
                char keyChar = cArr[intValue2] = cipherState.output;
                int position = cipherState.position;
                // Each output character is the updated key character XORed with the data character
                // and with three constants derived from the xorKey fields, then truncated to a
                // char.
                cArr3[position] = (char) (int) (keyChar ^ charArray2[position] ^ (xorKeyLong ^ 0xeaf23af90756cb48L)
                        ^ (int) (xorKeyInt ^ 0xeaf23af90756cb48L) ^ (char) (int) (xorKeyChar ^ 0xeaf23af90756cb48L));
            }
            // The method returns void, so the decoded string is handed back through objArr[0].
            objArr[0] = new String(cArr3);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the three key fields used by decryptString's final XOR. The static initializer calls it
     * before any string is decoded.
     */
    public static void initXorKeys() {
        xorKeyChar = '\u5e86';
        xorKeyLong = -1517085283226039480L;
        xorKeyInt = 123128648;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown without wrapping.
        // The declared RuntimeException return type lets callers write throw sneakyThrow(e), which
        // tells the compiler the path ends there.
        throw (T) thrown;
    }
}
