// Adapter under a shrinker name for Kotlin's Function3 as the decompiled lambdas implement it: e is invoke
// (e.g. a Row's or a Button's content, `(RowScope, Composer, Int) -> Unit`).
package I7

interface c_2<in P1, in P2, in P3, out R> : Function3<P1, P2, P3, R> {
    fun e(p1: P1, p2: P2, p3: P3): R

    override fun invoke(p1: P1, p2: P2, p3: P3): R = e(p1, p2, p3)
}
