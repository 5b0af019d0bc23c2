// An adapter under a shrinker name for animation-core's Easing: a = transform.
package androidx.compose.animation.core

interface y_2 : Easing {
    /** transform */
    fun a(fraction: Float): Float

    override fun transform(fraction: Float): Float = a(fraction)
}
