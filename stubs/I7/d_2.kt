// An adapter under a shrinker name for kotlin's Function4, the type of a composable lambda with a receiver
// and one argument ((AnimatedContentScope, T, Composer, Int) -> Unit...): q = invoke.
package I7

interface d_2<P1, P2, P3, P4, R> : Function4<P1, P2, P3, P4, R> {
    /** invoke */
    fun q(p1: P1, p2: P2, p3: P3, p4: P4): R

    override fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R = q(p1, p2, p3, p4)
}
