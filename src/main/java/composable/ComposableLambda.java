/*
 * Implements Compose's ComposableLambda interface by forwarding every invoke to one
 * ComposableLambdaImpl built from block, tracked and key. Each overload takes a different number
 * of values, always in the same order: the values first, then the Composer, then the Integer
 * change flags. Each passes its arguments on unchanged, so the impl does all the work of running
 * block in its group. Up to nine values come with one change Integer, and from ten on a second one
 * follows. The overloads run from no values up to eighteen, the widest shape the interface
 * declares.
 */
package composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * A composable lambda held once for the whole app (the ComposableSingletons here): the restartable
 * ComposableLambdaImpl around block under its key, taken with the arguments in the order these classes pass them.
 */
public final class ComposableLambda implements androidx.compose.runtime.internal.ComposableLambda {
    /**
     * Built once in the constructor and never replaced here, so an instance always runs the same
     * block under the same key.
     */
    private final ComposableLambdaImpl impl;

    /**
     * block is typed Object because the impl casts it to the function shape that matches each
     * invoke's arity; a block of another shape fails only when that invoke runs.
     */
    public ComposableLambda(Object block, boolean tracked, int key) {
        // The impl takes key, tracked and block, the reverse of this constructor's parameter
        // order.
        this.impl = new ComposableLambdaImpl(key, tracked, block);
    }

    /**
     * The no-value shape, the way a plain composable content lambda is called: the Composer and
     * one change Integer. A null changed throws NullPointerException when it is unboxed into the
     * impl's Int.
     */
    @Override public Object invoke(Composer p0, Integer p1) { return impl.invoke(p0, p1); }
    /**
     * One value before the Composer, as for a content lambda with a receiver such as RowScope.
     */
    @Override public Object invoke(java.lang.Object p0, Composer p1, Integer p2) { return impl.invoke(p0, p1, p2); }
    /**
     * Two values; the Composer always follows the last value, so its position equals the value
     * count.
     */
    @Override public Object invoke(java.lang.Object p0, java.lang.Object p1, Composer p2, Integer p3) { return impl.invoke(p0, p1, p2, p3); }
    @Override public Object invoke(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, Composer p3, Integer p4) { return impl.invoke(p0, p1, p2, p3, p4); }
    @Override public Object invoke(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, Composer p4, Integer p5) { return impl.invoke(p0, p1, p2, p3, p4, p5); }
    /**
     * Five values; like every overload here, it returns whatever the impl returns, typed Object.
     */
    @Override public Object invoke(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, Composer p5, Integer p6) { return impl.invoke(p0, p1, p2, p3, p4, p5, p6); }
    @Override public Object invoke(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, Composer p6, Integer p7) { return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7); }
    @Override public Object invoke(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, Composer p7, Integer p8) { return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8); }
    @Override public Object invoke(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, Composer p8, Integer p9) { return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9); }
    /**
     * Nine values, the most that still come with a single change Integer.
     */
    @Override public Object invoke(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, Composer p9, Integer p10) { return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10); }
    /**
     * Ten values: from here on the impl takes two change Integers after the Composer, p11 and then
     * p12. Swapping them would hand the change bits to the wrong values.
     */
    @Override public Object invoke(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, Composer p10, Integer p11, Integer p12) { return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12); }
    @Override public Object invoke(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, Composer p11, Integer p12, Integer p13) { return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13); }
    @Override public Object invoke(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, java.lang.Object p11, Composer p12, Integer p13, Integer p14) { return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14); }
    @Override public Object invoke(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, java.lang.Object p11, java.lang.Object p12, Composer p13, Integer p14, Integer p15) { return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15); }
    @Override public Object invoke(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, java.lang.Object p11, java.lang.Object p12, java.lang.Object p13, Composer p14, Integer p15, Integer p16) { return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16); }
    @Override public Object invoke(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, java.lang.Object p11, java.lang.Object p12, java.lang.Object p13, java.lang.Object p14, Composer p15, Integer p16, Integer p17) { return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17); }
    @Override public Object invoke(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, java.lang.Object p11, java.lang.Object p12, java.lang.Object p13, java.lang.Object p14, java.lang.Object p15, Composer p16, Integer p17, Integer p18) { return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18); }
    @Override public Object invoke(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, java.lang.Object p11, java.lang.Object p12, java.lang.Object p13, java.lang.Object p14, java.lang.Object p15, java.lang.Object p16, Composer p17, Integer p18, Integer p19) { return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19); }
    /**
     * Eighteen values, the Composer and two Integers make twenty-one arguments, the widest invoke
     * here; a lambda with more values has no overload to go through.
     */
    @Override public Object invoke(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, java.lang.Object p11, java.lang.Object p12, java.lang.Object p13, java.lang.Object p14, java.lang.Object p15, java.lang.Object p16, java.lang.Object p17, Composer p18, Integer p19, Integer p20) { return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20); }
}
