/*
 * Builds a result from duration, chosen by mode, which defaults to 1 with a duration of 600. Mode
 * 0 casts p1 to a Glide request, applies two bitmap transformations to it (the second taking
 * duration) and returns Unit. Mode 1 ignores p1 and combines an enter and an exit animation, each
 * timed by duration. Any other mode packs duration with 0 through ImageResources.offsetOf and
 * returns I0.i of that.
 */
package app.animation

import android.view.animation.AnticipateOvershootInterpolator
import app.navigation.routes.SlideOffsetFunction
import app.notification.InterpolatorEasing
import app.util.compat.ImageResources

internal class ModalFunction(private val duration: Int = 600, private val mode: Int = 1) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (mode) {
            0 -> {
                (p1 as com.bumptech.glide.j_2)
                val transformations =
                    arrayOf(
                        com.bumptech.glide.load.resource.bitmap.g_2(),
                        com.bumptech.glide.load.resource.bitmap.v_2(duration)
                    )
                p1.u(t3.f_2(*transformations), true)
                return Unit
            }
            1 -> {

                    // Only the enter timing gets the anticipate-overshoot easing; every exit
                    // timing passes null instead.
                    val interpolator = AnticipateOvershootInterpolator()

                    val enterSpec = androidx.compose.animation.core.d_2.n(duration, 0, InterpolatorEasing(interpolator), 2)

                    val enterOffset = SlideOffsetFunction(7)

                    val slideIn = w.w_2.h(enterSpec, L0.c_2(12, enterOffset)).a(w.w_2.c( androidx.compose.animation.core.d_2.n(duration, 0, null, 6 ), 2) )

                    val exitSpec = androidx.compose.animation.core.d_2.n(duration, 0, null, 6)

                    val exitOffset = SlideOffsetFunction(7)

                    val slideOut = w.w_2.k(exitSpec, L0.c_2(15, exitOffset)).a(w.w_2.d( androidx.compose.animation.core.d_2.n(duration, 0, null, 6 ), 2) )

                    return w.r(slideIn, slideOut, 0.0f, 12)

            }
            else -> {
                (p1 as I0.b_2)
                val packed = ImageResources.offsetOf(duration, 0)
                return I0.i(packed)
            }
        }
    }
}
