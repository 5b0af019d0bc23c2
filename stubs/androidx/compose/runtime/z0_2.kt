// Adapter under a shrinker name for SkippableUpdater, which the code builds as z0_2(composer) and hands to
// a layout's materializer: box() gives the real SkippableUpdater (a value class) that the materializer takes.
package androidx.compose.runtime

class z0_2(@JvmField val composer: Composer) {
    fun box(): Any = SkippableUpdater<Any?>(composer)
}
