/*
 * One-argument function reference. invoke forwards to get, and compute returns this reference
 * itself while the reflection factory is set. invalidate delegates to whatever getReflected
 * returns, cast to KFunction.
 */
package reflect;

import reflection.KCallable;
import reflection.KFunction;

public abstract class OneArgCallable extends CallableBase implements KFunction {
    public OneArgCallable() {
    }

    public OneArgCallable(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final KCallable compute() {
        if (ClassReference.FACTORY != null) {
            return this;
        }
        // Reached only when FACTORY is null. throw null raises NullPointerException.
        throw null;
    }

    @Override
    public final void invalidate() {
        ((KFunction) getReflected()).invalidate();
    }

    public final Object invoke(Object obj) {
        return get(obj);
    }
}
