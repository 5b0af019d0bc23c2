/*
 * No-op ProcessorBase kept as a shared singleton: attach and detach do nothing, and process and
 * transform return their input unchanged, ignoring the wrapper list.
 */
package app.pipeline;

import com.google.android.gms.internal.measurement.J1_2;

import java.util.List;

import collections.Container;
import core.Frame;
import core.Owner;

public final class DefaultProcessor extends ProcessorBase {
    public static final DefaultProcessor INSTANCE;

    static {
        final DefaultProcessor defaultProcessor = new DefaultProcessor();
        // The payload is set only once, to a new Container, when the class is loaded.
        defaultProcessor.payload = new Container<>();
        INSTANCE = defaultProcessor;
    }

    @Override
    public void attach(Owner lifecycleOwner) {
    }

    @Override
    public void detach() {
    }

    @Override
    public Frame process(Frame value, List wrappers) {
        return value;
    }

    @Override
    public J1_2 transform(J1_2 value) {
        return value;
    }
}
