/*
 * One class serves two roles, chosen by the constructor and recorded in kind. With kind 1 it is a
 * plain event record (name, origin, Bundle payload, time) that converts to and from u_2. With kind
 * 0 it wraps an HttpCallback, keeping the callback in name, a new NetworkMetrics in origin and a
 * Timer in payload. On a response or a failure it records metrics first and then forwards to the
 * wrapped callback. Because the fields are typed Object, each method's casts hold only for the
 * matching kind.
 */
package perf.network;

import timing.Timer;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.t_2;
import com.google.android.gms.measurement.internal.u_2;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import httpclient.HttpCall;
import httpclient.HttpCallback;
import httpclient.HttpResponse;
import httpclient.RequestUrl;

import java.io.IOException;

import app.cache.ref.CallWrapper;
import metrics.NetworkMetrics;
import request.RequestInfo;
import helpers.HashHelper;
import transport.TransportManager;

public final class InstrumentedCallback implements HttpCallback {
    /**
     * Only toString reads this: the no-argument constructor sets 1 and the callback constructor
     * sets 0.
     */
    public final int kind;
    public Object name;
    public Object origin;
    public Parcelable payload;
    public long timeUs;

    public InstrumentedCallback() {
        this.kind = 1;
    }

    /**
     * Copies the event's name, origin and time directly; the payload is the Bundle returned by
     * event.e.f().
     */
    public static InstrumentedCallback fromEvent(u_2 event) {
        String name = event.d;
        Bundle bundle = event.e.f();
        InstrumentedCallback instrumentedCallback = new InstrumentedCallback();
        instrumentedCallback.name = name;
        instrumentedCallback.origin = event.f;
        instrumentedCallback.payload = bundle;
        instrumentedCallback.timeUs = event.g;
        return instrumentedCallback;
    }

    public u_2 toEvent() {
        // Copies the stored Bundle into a new one, so the returned event and this record do not
        // share the same Bundle instance.
        Bundle bundle = new Bundle((Bundle) this.payload);
        return new u_2(((String) this.name), new t_2(bundle), (String) this.origin, this.timeUs);
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        // Takes the timer's current reading as the end time and hands it, with the start time, to
        // the Firebase helper before the wrapped callback sees the response.
        long timeUs = ((Timer) this.payload).getTimeUs();
        FirebasePerfOkHttpClient.a(response, (NetworkMetrics) this.origin, this.timeUs, timeUs);
        ((HttpCallback) this.name).onResponse(call, response);
    }

    @Override
    public void onFailure(HttpCall call, IOException exception) {
        RequestInfo requestInfo = ((CallWrapper) call).requestInfo;
        NetworkMetrics networkMetrics = (NetworkMetrics) this.origin;
        // Request info, URL and method are each optional; a metric is set only for the parts that
        // are present.
        if (requestInfo != null) {
            RequestUrl url = (RequestUrl) requestInfo.url;
            if (url != null) {
                networkMetrics.setUrl(url.toUrl().toString());
            }
            String method = (String) requestInfo.method;
            if (method != null) {
                networkMetrics.setRequestMethod(method);
            }
        }
        // The start time is recorded even when no request info was available, and this happens
        // before the failure is logged through HashHelper.
        networkMetrics.setRequestStartTimeUs(this.timeUs);
        HashHelper.recordFailure((Timer) this.payload, networkMetrics, networkMetrics);
        ((HttpCallback) this.name).onFailure(call, exception);
    }

    @Override
    public String toString() {
        // Only event records (kind 1) get the formatted origin, name and params text; callback
        // wrappers use Object's default.
        switch (this.kind) {
            case 1:
                String params = String.valueOf((Bundle) this.payload);
                StringBuilder sb = new StringBuilder("origin=");
                sb.append((String) this.origin);
                sb.append(",name=");
                sb.append((String) this.name);
                sb.append(",params=");
                sb.append(params);
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Starts a fresh NetworkMetrics for this call on the given transport manager; startTimeUs
     * becomes the request start reported on both the response and the failure paths.
     */
    public InstrumentedCallback(HttpCallback callback, TransportManager transportManager, Timer timer, long startTimeUs) {
        this.kind = 0;
        this.name = callback;
        this.origin = new NetworkMetrics(transportManager);
        this.timeUs = startTimeUs;
        this.payload = timer;
    }
}
