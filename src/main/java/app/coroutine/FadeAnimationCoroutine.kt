/*
 * Snaps the value to 1, then animates it to 0 with fadeAnimationSpec.
 */
package app.coroutine

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun fadeAnimation(offersLoadTask: Animatable<Float, AnimationVector1D>) {
    offersLoadTask.snapTo(1f)
    offersLoadTask.animateTo(0f, fadeAnimationSpec)
}
