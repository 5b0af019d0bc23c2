/*
 * Shared one-argument function that maps any value to its toString result. A null argument raises
 * NullPointerException.
 */
package collections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ToStringMapper extends Lambda implements Function1 {
    public static final ToStringMapper INSTANCE = new ToStringMapper(1);

    public final Object invoke(Object obj) {
        return obj.toString();
    }

    public ToStringMapper(int arity) {
        super(arity);
    }
}
