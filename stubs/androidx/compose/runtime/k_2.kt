// Adapter under a shrinker name for Composer.Companion: a = Composer.Empty, the "nothing remembered" marker.
package androidx.compose.runtime

object k_2 {
    @JvmField
    val a: Any = Composer.Empty
}
