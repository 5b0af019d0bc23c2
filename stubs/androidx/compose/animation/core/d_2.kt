// Adapter under a shrinker name for animation-core's AnimationSpecKt: n = tween(durationMillis, delayMillis,
// easing); a mask bit leaves that argument at its default (300 ms, no delay, FastOutSlowInEasing).
package androidx.compose.animation.core

object d_2 {
    /**
     * Null easing falls back here; tween's easing is non-null.
     */
    @JvmStatic fun <T> n(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> = tween(
        if (mask and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )
}
