/*
 * Immutable-field HTTP request value: the two static factories fix the method, POST with a handler
 * built from a string or GET with a handler from ErrorHandler(). Callers can read only method
 * directly; the other fields are package-private. equals and hashCode both draw on the same four
 * fields, url, headers, method and handler, so requests built from equal parts compare and hash
 * alike.
 */
package app.tango.http;

import java.net.URL;
import java.util.Map;

public final class HttpRequest {

    // Rolling counters that every call updates
    private static int token;
    private static int tokenState = 1;
    public final HttpMethod method;
    final com.welrorel.protection.functional.removeErrorHandler<String> handler;
    /**
     * The constructor stores this map reference without copying, so a caller that later mutates
     * the map also changes this request's equals and hashCode results.
     */
    final Map<String, String> headers;
    final URL url;

    /**
     * Private, so the only construction path is through the factories below; no argument is
     * checked for null.
     */
    private HttpRequest(URL url, Map<String, String> headers, HttpMethod method, com.welrorel.protection.functional.removeErrorHandler<String> handler) {
        this.url = url;
        this.headers = headers;
        this.method = method;
        this.handler = handler;
    }

    /**
     * The handler string is passed to BuildConfig and only the resulting object is kept, so
     * equality later depends on that object's equals, not on the string.
     */
    public static HttpRequest create(URL url, Map<String, String> headers, String handler) {
        HttpRequest result = new HttpRequest(url, headers, HttpMethod.POST, com.welrorel.protection.functional.removeErrorHandler.BuildConfig(handler));
        int i = tokenState;
        int i2 = i ^ 77;
        int i3 = ((i & 77) | i2) << 1;
        int i4 = -i2;
        int i5 = (i3 & i4) + (i3 | i4);
        token = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 55 / 0;
        }
        return result;
    }

    /**
     * Unlike create, this takes no handler argument.
     */
    public static HttpRequest createDefault(URL url, Map<String, String> headers) {
        HttpRequest result = new HttpRequest(url, headers, HttpMethod.GET, com.welrorel.protection.functional.removeErrorHandler.ErrorHandler());
        token = (tokenState + 3) % 128;
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        int i = tokenState;
        token = ((i & 61) + (i | 61)) % 128;
        boolean equals = true;
        if (this == o) {
            int i3 = i & 11;
            int i4 = ~i3 & (i | 11);
            int i5 = -(-(i3 << 1));
            int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
            token = i6 % 128;
            if (i6 % 2 != 0) {
                equals = false;
            }
            i += 79;
            token = i % 128;
            if (i % 2 != 0) {
                int i7 = 30 / 0;
            }
            return equals;
        }
        if (o != null) {
            int i10 = i & 93;
            int i11 = (i | 93) & ~i10;
            int i12 = -(-(i10 << 1));
            int i13 = (i11 ^ i12) + ((i11 & i12) << 1);
            token = i13 % 128;
            if (i13 % 2 != 0) {
                o.getClass();
                throw null;
            } else if (getClass() == o.getClass()) {
                HttpRequest that = (HttpRequest) o;
                // java.net.URL.equals may resolve host names, so this comparison can block on a
                // network lookup.
                if (!this.url.equals(that.url)) {
                    int i14 = token;
                    int i15 = ((i14 | 48) << 1) - (i14 ^ 48) - 1;
                    tokenState = i15 % 128;
                    if (i15 % 2 == 0) {
                        throw null;
                    }
                    return false;
                }
                // Fields are compared in the order url, headers, method, handler, and the handler
                // is consulted only after the other three match.
                if (this.headers.equals(that.headers)) {
                    // HttpMethod is compared by reference, which suits enum-like constants.
                    if (this.method != that.method) {
                        int i16 = token;
                        int i17 = i16 & 53;
                        tokenState = ((((i16 ^ 53) | i17) << 1) - ((i16 | 53) & ~i17)) % 128;
                        token = (tokenState + 99) % 128;
                        return false;
                    }
                    equals = this.handler.equals(that.handler);
                    token = (tokenState + 101) % 128;
                    return equals;
                }
                int i22 = token;
                int i25 = -2 - ~((i22 & 34) + (i22 | 34));
                tokenState = i25 % 128;
                if (i25 % 2 == 0) {
                    return true;
                }
                return false;
            }
        }
        int i27 = tokenState;
        int i32 = ((i27 | 43) << 1) - ~-((~i27 & 43) | (i27 & ~43)) - 1;
        token = i32 % 128;
        if (i32 % 2 != 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = tokenState;
        int i2 = i & 97;
        token = (i2 + ((i ^ 97) | i2)) % 128;
        // This and the next lines reduce to url*31 + headers + 1, and then to (url*31 +
        // headers)*31 once the one is removed.
        int hashCode = this.url.hashCode() * 31 - ~-~this.headers.hashCode() - 1;
        int hashCode2 = (~hashCode + (hashCode << 1)) * 31;
        int i3 = -(-this.method.hashCode());
        int i4 = hashCode2 ^ i3;
        int i5 = -(-((i3 & hashCode2) << 1));
        // Adds the method hash before multiplying again. With url, headers, method and handler
        // hashes of 1, 2, 3 and 4, the steps give ((1*31+2)*31+3)*31 = 31806.
        int hashCode3 = (((i4 | i5) << 1) - (i5 ^ i4)) * 31;
        int i6 = -(-this.handler.hashCode());
        // Adds the handler hash: 31806 + 4 = 31810, the standard 31-based combination of all four
        // fields.
        int result = ((~i6 & hashCode3) | (~hashCode3 & i6)) + ((i6 & hashCode3) << 1);
        int i7 = tokenState;
        int i8 = i7 & 39;
        int i9 = -(-((i7 ^ 39) | i8));
        int i10 = (i8 & i9) + (i9 | i8);
        token = i10 % 128;
        if (i10 % 2 != 0) {
            throw null;
        }
        return result;
    }
}
