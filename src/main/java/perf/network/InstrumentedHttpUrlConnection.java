/*
 * Wraps an HttpURLConnection, forwarding each call while filling in a NetworkMetrics record timed
 * by a shared Timer. The first call to connect or recordRequestMethod resets the timer and stamps
 * the request start. The first call to getResponseCode or getResponseMessage stamps the time to
 * response. Stream results are wrapped in InstrumentedInputStream or InstrumentedOutputStream so
 * that reading and writing go on feeding the same metrics; content that is not a stream completes
 * the metrics at once. An IOException from the guarded calls is recorded with
 * HashHelper.recordFailure and then rethrown unchanged. equals, hashCode and toString defer to the
 * wrapped connection.
 */
package perf.network;

import timing.Timer;

import perfmetrics.NetworkRequestMetric;

import com.google.protobuf.n_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import logging.Logger;
import metrics.NetworkMetrics;
import helpers.HashHelper;

public final class InstrumentedHttpUrlConnection {
    public static final Logger logger = Logger.getInstance();
    public final HttpURLConnection connection;
    public final NetworkMetrics networkMetrics;
    public final Timer timer;
    /**
     * -1 means not yet stamped; the first connect or recordRequestMethod sets it, and it is not
     * reset after that.
     */
    public long requestStartTimeUs = -1;
    /**
     * -1 means no time to response has been recorded; the first getResponseCode or
     * getResponseMessage fills it in.
     */
    public long responseTimeUs = -1;

    public InstrumentedHttpUrlConnection(HttpURLConnection httpURLConnection, Timer timer, NetworkMetrics networkMetrics) {
        this.connection = httpURLConnection;
        this.networkMetrics = networkMetrics;
        this.timer = timer;
        // The URL is recorded at construction, so it is present even if no request is ever sent.
        networkMetrics.setUrl(httpURLConnection.getURL().toString());
    }

    public final void connect() throws IOException {
        long requestStartTimeUs = this.requestStartTimeUs;
        NetworkMetrics networkMetrics = this.networkMetrics;
        Timer timer = this.timer;
        // Only the first call resets the timer, so calling connect again, or calling it after
        // another accessor, does not move the start time.
        if (requestStartTimeUs == -1) {
            timer.reset();
            networkMetrics.setRequestStartTimeUs(timer.startTime);
            this.requestStartTimeUs = timer.startTime;
        }
        try {
            this.connection.connect();
        } catch (IOException e) {
            // The failure is recorded, then the same exception is rethrown, so callers see the
            // original error.
            HashHelper.recordFailure(timer, networkMetrics, networkMetrics);
            throw e;
        }
    }

    public final Object getContent() throws IOException {
        Timer timer = this.timer;
        // Running this first guarantees a start time and a method even when getContent is the
        // first call made on the connection.
        recordRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        // This call is outside the try, so an IOException here propagates without recordFailure.
        int responseCode = httpURLConnection.getResponseCode();
        NetworkMetrics networkMetrics = this.networkMetrics;
        networkMetrics.setResponseCode(responseCode);
        try {
            Object content = httpURLConnection.getContent();
            // For a stream, the metrics stay open for InstrumentedInputStream to finish. Other
            // content gets its length and response time recorded and is completed here.
            if (content instanceof InputStream) {
                networkMetrics.setContentType(httpURLConnection.getContentType());
                return new InstrumentedInputStream((InputStream) content, networkMetrics, timer);
            }
            networkMetrics.setContentType(httpURLConnection.getContentType());
            networkMetrics.setContentLength(httpURLConnection.getContentLength());
            networkMetrics.setResponseTimeUs(timer.getTimeUs());
            networkMetrics.complete();
            return content;
        } catch (IOException e) {
            HashHelper.recordFailure(timer, networkMetrics, networkMetrics);
            throw e;
        }
    }

    /**
     * Follows the same steps as getContent but passes the requested class array through to the
     * connection.
     */
    public final Object getContentWithTypes(Class[] clsArr) throws IOException {
        Timer timer = this.timer;
        recordRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        int responseCode = httpURLConnection.getResponseCode();
        NetworkMetrics networkMetrics = this.networkMetrics;
        networkMetrics.setResponseCode(responseCode);
        try {
            Object content = httpURLConnection.getContent(clsArr);
            if (content instanceof InputStream) {
                networkMetrics.setContentType(httpURLConnection.getContentType());
                return new InstrumentedInputStream((InputStream) content, networkMetrics, timer);
            }
            networkMetrics.setContentType(httpURLConnection.getContentType());
            networkMetrics.setContentLength(httpURLConnection.getContentLength());
            networkMetrics.setResponseTimeUs(timer.getTimeUs());
            networkMetrics.complete();
            return content;
        } catch (IOException e) {
            HashHelper.recordFailure(timer, networkMetrics, networkMetrics);
            throw e;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return this.connection.equals(obj);
    }

    public final InputStream getErrorStream() {
        HttpURLConnection httpURLConnection = this.connection;
        NetworkMetrics networkMetrics = this.networkMetrics;
        recordRequestMethod();
        try {
            // A failure to read the response code is only logged, so this method never throws and
            // still returns the error stream.
            networkMetrics.setResponseCode(httpURLConnection.getResponseCode());
        } catch (IOException e) {
            logger.warn("IOException thrown trying to obtain the response code");
        }
        InputStream errorStream = httpURLConnection.getErrorStream();
        // When the connection has no error stream, null is returned as it is rather than wrapped.
        if (errorStream != null) {
            return new InstrumentedInputStream(errorStream, networkMetrics, this.timer);
        }
        return errorStream;
    }

    public final InputStream getInputStream() throws IOException {
        Timer timer = this.timer;
        recordRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        int responseCode = httpURLConnection.getResponseCode();
        NetworkMetrics networkMetrics = this.networkMetrics;
        networkMetrics.setResponseCode(responseCode);
        // The content type is set before the stream is opened, so it is recorded even if
        // getInputStream then fails.
        networkMetrics.setContentType(httpURLConnection.getContentType());
        try {
            InputStream inputStream = httpURLConnection.getInputStream();
            if (inputStream != null) {
                return new InstrumentedInputStream(inputStream, networkMetrics, timer);
            }
            return inputStream;
        } catch (IOException e) {
            HashHelper.recordFailure(timer, networkMetrics, networkMetrics);
            throw e;
        }
    }

    /**
     * Unlike the read paths, this does not call recordRequestMethod, so writing the body first
     * leaves the start time unstamped.
     */
    public final OutputStream getOutputStream() throws IOException {
        Timer timer = this.timer;
        NetworkMetrics networkMetrics = this.networkMetrics;
        try {
            OutputStream outputStream = this.connection.getOutputStream();
            if (outputStream != null) {
                return new InstrumentedOutputStream(outputStream, networkMetrics, timer);
            }
            return outputStream;
        } catch (IOException e) {
            HashHelper.recordFailure(timer, networkMetrics, networkMetrics);
            throw e;
        }
    }

    public final int getResponseCode() throws IOException {
        recordRequestMethod();
        long responseTimeUs = this.responseTimeUs;
        Timer timer = this.timer;
        NetworkMetrics networkMetrics = this.networkMetrics;
        // Only the first call records the time to response: the value is kept in responseTimeUs
        // and written into the request metric through the builder, so later calls leave it
        // unchanged.
        if (responseTimeUs == -1) {
            long timeUs = timer.getTimeUs();
            this.responseTimeUs = timeUs;
            n_2 metricBuilder = networkMetrics.builder;
            metricBuilder.j();
            NetworkRequestMetric.setTimeToResponseUs((NetworkRequestMetric) metricBuilder.e, timeUs);
        }
        try {
            int responseCode = this.connection.getResponseCode();
            networkMetrics.setResponseCode(responseCode);
            return responseCode;
        } catch (IOException e) {
            HashHelper.recordFailure(timer, networkMetrics, networkMetrics);
            throw e;
        }
    }

    public final String getResponseMessage() throws IOException {
        HttpURLConnection httpURLConnection = this.connection;
        recordRequestMethod();
        long responseTimeUs = this.responseTimeUs;
        Timer timer = this.timer;
        NetworkMetrics networkMetrics = this.networkMetrics;
        // Shares its once-only time-to-response stamp with getResponseCode, so whichever of the
        // two runs first sets the value.
        if (responseTimeUs == -1) {
            long timeUs = timer.getTimeUs();
            this.responseTimeUs = timeUs;
            n_2 metricBuilder = networkMetrics.builder;
            metricBuilder.j();
            NetworkRequestMetric.setTimeToResponseUs((NetworkRequestMetric) metricBuilder.e, timeUs);
        }
        try {
            String responseMessage = httpURLConnection.getResponseMessage();
            // The response code is recorded after the message is read, and a failure in either
            // call goes through recordFailure.
            networkMetrics.setResponseCode(httpURLConnection.getResponseCode());
            return responseMessage;
        } catch (IOException e) {
            HashHelper.recordFailure(timer, networkMetrics, networkMetrics);
            throw e;
        }
    }

    @Override
    public final int hashCode() {
        return this.connection.hashCode();
    }

    public final void recordRequestMethod() {
        long requestStartTimeUs = this.requestStartTimeUs;
        NetworkMetrics networkMetrics = this.networkMetrics;
        if (requestStartTimeUs == -1) {
            Timer timer = this.timer;
            timer.reset();
            networkMetrics.setRequestStartTimeUs(timer.startTime);
            this.requestStartTimeUs = timer.startTime;
        }
        HttpURLConnection httpURLConnection = this.connection;
        // When no method is set, doOutput decides the fallback. For example, a connection with
        // setDoOutput(true) and no explicit method is recorded as POST, and otherwise as GET.
        String requestMethod = httpURLConnection.getRequestMethod();
        if (requestMethod != null) {
            networkMetrics.setRequestMethod(requestMethod);
        } else if (httpURLConnection.getDoOutput()) {
            networkMetrics.setRequestMethod("POST");
        } else {
            networkMetrics.setRequestMethod("GET");
        }
    }

    @Override
    public final String toString() {
        return this.connection.toString();
    }
}
