/*
 * Abstract base for pipeline processors, declaring attach and detach against an Owner plus
 * per-value process and transform steps, with a kind tag and an untyped payload.
 */
package app.pipeline;

import com.google.android.gms.internal.measurement.J1_2;

import java.util.List;

import core.Frame;
import core.Owner;

public abstract class ProcessorBase {
    public int kind;
    public Object payload;

    public ProcessorBase(int i) {
        this.kind = i;
    }

    public ProcessorBase() {
    }

    public abstract void attach(Owner lifecycleOwner);

    public abstract void detach();

    public abstract Frame process(Frame value, List wrappers);

    public abstract J1_2 transform(final J1_2 value);
}
