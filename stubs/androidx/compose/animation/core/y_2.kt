// Adapter under a shrinker name for animation-core's Easing: a(fraction) is its transform.
package androidx.compose.animation.core

fun interface y_2 : Easing {
    fun a(fraction: Float): Float

    override fun transform(fraction: Float): Float = a(fraction)
}
