// An adapter under a shrinker name for kotlin's Function3, the type of a composable lambda with a receiver
// ((RowScope, Composer, Int) -> Unit for a Row's or a Button's content, (Modifier, Composer, Int) -> Modifier
// for composed {}): e = invoke.
package I7

interface c_2<P1, P2, P3, R> : Function3<P1, P2, P3, R> {
    /** invoke */
    fun e(p1: P1, p2: P2, p3: P3): R

    override fun invoke(p1: P1, p2: P2, p3: P3): R = e(p1, p2, p3)
}
