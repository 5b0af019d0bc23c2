/*
 * Keeps the suspended state of P_2.a, with fields that hold its locals and label between
 * suspension points; invokeSuspend stores the resume value and calls P_2.a again with this
 * continuation.
 */
package app.pipeline;

import com.google.android.gms.measurement.internal.P_2;

import java.util.LinkedHashMap;

import coroutines.Continuation;
import results.ValueHolder;
import suspending.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public String key;
    public LinkedHashMap entries;
    public ValueHolder cacheEntry;
    public Object resumeValue;
    public int label;
    public final P_2 owner;
    public P_2 page;

    public SuspendContinuation(final P_2 owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        // The sign bit of label is set before re-entering P_2.a, and the lower bits still hold the
        // resume point.
        this.label |= Integer.MIN_VALUE;
        return P_2.a(this.owner, null, this);
    }
}
