// Adapter under a shrinker name for animation-core's EasingKt: its easings in declaration order
// (FastOutSlowInEasing a, LinearOutSlowInEasing b, FastOutLinearInEasing c, LinearEasing d).
package androidx.compose.animation.core

object A_2 {
    @JvmField val a: Easing = FastOutSlowInEasing
    @JvmField val b: Easing = LinearOutSlowInEasing
    @JvmField val c: Easing = FastOutLinearInEasing
    @JvmField val d: Easing = LinearEasing
}
