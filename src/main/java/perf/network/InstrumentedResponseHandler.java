/*
 * Wraps an Apache ResponseHandler so that the response time, the status code and, when present,
 * the content length and type are written to NetworkMetrics before the delegate runs. The metrics
 * are completed before the call is handed on. The delegate's result, or its exception, reaches the
 * caller unchanged.
 */
package perf.network;

import timing.Timer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import metrics.NetworkMetrics;

public final class InstrumentedResponseHandler implements ResponseHandler {
    public final ResponseHandler delegate;
    public final NetworkMetrics networkMetrics;
    public final Timer timer;

    public InstrumentedResponseHandler(ResponseHandler responseHandler, Timer timer, NetworkMetrics networkMetrics) {
        this.delegate = responseHandler;
        this.timer = timer;
        this.networkMetrics = networkMetrics;
    }

    @Override // org.apache.http.client.ResponseHandler
    public final Object handleResponse(HttpResponse httpResponse) throws IOException {
        this.networkMetrics.setResponseTimeUs(this.timer.getTimeUs());
        this.networkMetrics.setResponseCode(httpResponse.getStatusLine().getStatusCode());
        // Null means the response carries no usable length; in that case the length metric is left
        // unset, and the content type below is handled the same way.
        Long contentLength = ResponseUtils.getContentLength(httpResponse);
        if (contentLength != null) {
            this.networkMetrics.setContentLength(contentLength);
        }
        String contentType = ResponseUtils.getContentType(httpResponse);
        if (contentType != null) {
            this.networkMetrics.setContentType(contentType);
        }
        // Completing before delegating means the time spent in the delegate is not part of the
        // metric, and an exception thrown by the delegate does not stop the metric from being
        // completed.
        this.networkMetrics.complete();
        return this.delegate.handleResponse(httpResponse);
    }
}
