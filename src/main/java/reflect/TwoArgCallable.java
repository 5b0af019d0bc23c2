/*
 * Two-argument property reference usable as a Function2. compute returns this while the reflection
 * factory is set, and invalidate forwards to getReflected's result cast to TwoArgCallable.
 */
package reflect;

import reflection.KCallable;
import reflection.KProperty;

import kotlin.jvm.functions.Function2;

public abstract class TwoArgCallable extends CallableBase implements KProperty, Function2 {
    public TwoArgCallable() {
    }

    public TwoArgCallable(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final KCallable compute() {
        if (ClassReference.FACTORY != null) {
            return this;
        }
        throw null;
    }

    public final void invalidate() {
        ((TwoArgCallable) getReflected()).invalidate();
    }

    /**
     * Requires this instance to be a GetDataStoreReference. It invalidates it and then throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((GetDataStoreReference) this).invalidate();
        throw null;
    }
}
