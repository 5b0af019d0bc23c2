/*
 * Reference that is both function and property. compute returns this while the reflection factory
 * is set. invalidate forwards to getReflected's result cast to ReflectiveCallable.
 */
package reflect;

import reflection.KCallable;
import reflection.KFunction;
import reflection.KProperty;

public abstract class ReflectiveCallable extends ReflectiveBase implements KFunction, KProperty {
    public ReflectiveCallable() {
        // Picks ReflectiveBase's marker constructor, which stores nothing.
        super(0);
    }

    public ReflectiveCallable(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final KCallable compute() {
        if (ClassReference.FACTORY != null) {
            return this;
        }
        throw null;
    }

    @Override
    public final void invalidate() {
        ((ReflectiveCallable) getReflected()).invalidate();
    }

    /**
     * Requires this instance to be a PropertyReference. It invalidates it and then throws
     * NullPointerException, so no value is returned.
     */
    @Override
    public final Object invoke(Object receiver) {
        ((PropertyReference) this).invalidate();
        throw null;
    }
}
