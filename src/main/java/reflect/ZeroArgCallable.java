/*
 * Zero-argument property reference usable as a Function0. invoke forwards to the subclass's call.
 * compute returns this while the reflection factory is set and throws NullPointerException
 * otherwise.
 */
package reflect;

import reflection.KCallable;
import reflection.KProperty;

import kotlin.jvm.functions.Function0;

public abstract class ZeroArgCallable extends CallableBase implements KProperty, Function0 {
    public ZeroArgCallable() {
    }

    public ZeroArgCallable(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final KCallable compute() {
        if (ClassReference.FACTORY != null) {
            return this;
        }
        throw null;
    }

    public final Object invoke() {
        return call();
    }

    public abstract Object call();
}
