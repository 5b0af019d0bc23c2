// A stand-in under a shrinker name for kotlin.jvm.internal.Ref.IntRef (a mutable int that a lambda captures),
// because the callers make it with a start value and read and write its value as d.
package J7;

public final class E_2 {
    public int d;

    public E_2(int d) {
        this.d = d;
    }
}
