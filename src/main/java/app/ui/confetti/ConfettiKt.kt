/*
 * Draws a one-shot burst of 50 randomly shaped, coloured and rotated particles that fall down
 * their area, and then emits the caller's content. A single Animatable runs from 0 to 1 whenever
 * key changes, and every particle reads its position, flip and spin from that shared progress.
 * When progress reaches 0.9, each particle hides through the given exit transition. In inspection
 * mode, a static swatch of the colours is shown instead.
 */
package app.ui.confetti

import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.random.Random

@Composable
fun ConfettiAnimation(
    key: Any,
    animationSpec: AnimationSpec<Float>,
    transition: ExitTransition =
        fadeOut(
            animationSpec = tween(durationMillis = 1000, easing = LinearEasing)
        ),
    shape: Shape,
    colors: List<Color>,
    range: ClosedFloatingPointRange<Float> = 50f..200f,

    content: @Composable (() -> Unit),
) {
    // Animations do not run in inspection mode, so each colour is shown once in the given shape
    // instead.
    if (LocalInspectionMode.current) {
        ConfettiPlaceholder(
            shape = shape,
            colors = colors,
        )
    } else {
        ConfettiBox(
            key = key,
            animationSpec = animationSpec,
            transition = transition,
            shape = shape,
            colors = colors,
            range = range,
        )
    }

    // The content is emitted after the confetti into the caller's layout, not inside it, so where
    // it lands relative to the particles depends on the parent.
    content.invoke()
}

@Composable
private fun ConfettiPlaceholder(
    shape: Shape,
    colors: List<Color>,
) {
    Column(
        modifier =
            Modifier
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colors.surface
                ).fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("ShapesConfetti Placeholder")
        colors.forEach { color ->
            Spacer(
                modifier =
                    Modifier
                        .background(
                            color = color,
                            shape = shape,
                        ).size(20.dp),
            )
        }
    }
}

@Composable
private fun ConfettiBox(
    key: Any,
    animationSpec: AnimationSpec<Float>,
    transition: ExitTransition,
    shape: Shape,
    colors: List<Color>,
    range: ClosedFloatingPointRange<Float>,
) {
    BoxWithConstraints {
        // This value is the shared progress for all particles, from 0 at the start to 1 at the end
        // of animationSpec.
        val alpha = remember { Animatable(0f) }
        val particles =
            remember {
                // The list is remembered without keys, so it is built once; later changes to
                // range, colors, shape or the box size do not regenerate the particles.
                List(size = 50) { index ->
                    val randomFloat = Random.nextFloat()
                    // The side length is interpolated linearly within range, in pixels: for
                    // 50..200 and a random value of 0.4, it is 50 + 150 × 0.4 = 110.
                    val sideLength = (range.start + (range.endInclusive - range.start) * randomFloat)

                    // Area bounds are converted from dp to px with the system display metrics.
                    val widthPx =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            maxWidth.value,
                            Resources.getSystem().displayMetrics,
                        )
                    // The height is used below to start each particle above the top edge, by up to
                    // one area height.
                    val heightPx =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            maxHeight.value,
                            Resources.getSystem().displayMetrics,
                        )

                    // colors must be non-empty, because index % colors.size throws on an empty
                    // list. Colours cycle by index: with three colours, particle 4 gets colors[1].
                    // Flip falls within ±720, scale within 0..2, spin within ±180 and
                    // startRotation within 0..90 degrees.
                    ShapesConfettiParticle(
                        size = Size(sideLength, sideLength),
                        color = colors[index % colors.size],
                        flip = Random.nextFloat() * 1440 - 720,
                        scale = Random.nextFloat() * 2,
                        spin = Random.nextDouble().toFloat() * 360 - 180,
                        shape = shape,
                        startRotation = Random.nextFloat() * 90,
                        position =
                            Offset(
                                x = Random.nextFloat() * widthPx,
                                y = -Random.nextFloat() * heightPx,
                            ),
                    )
                }
            }

        // Each new key restarts the burst, and snapTo puts progress back at 0 so a repeat plays
        // from the start.
        LaunchedEffect(key) {
            alpha.snapTo(0f)

            alpha.animateTo(
                targetValue = 1f,
                animationSpec = animationSpec,
            )
        }

        // alpha.value is read during composition, so this block recomposes on every animation
        // frame and passes the new progress to each particle.
        particles.forEach { particle ->
            ConfettiParticle(
                particle = particle,
                progress = alpha.value,
                exitTransition = transition,
                areaHeight = maxHeight.value,
            )
        }
    }
}

@Composable
private fun ConfettiParticle(
    particle: ShapesConfettiParticle,
    progress: Float,
    exitTransition: ExitTransition,
    areaHeight: Float,
) {
    // Particles appear at once because there is no enter transition. When progress passes 0.9, the
    // exit transition starts, which by default is a 1 s linear fade. A restart at progress 0 makes
    // them visible again.
    AnimatedVisibility(
        visible = progress < 0.9f,
        enter = EnterTransition.None,
        exit = exitTransition,
    ) {
        ConfettiShape(
            modifier =
                Modifier.graphicsLayer {
                    translationX = particle.position.x
                    // areaHeight arrives in dp and is converted to px here, matching the
                    // conversion used for the start positions.
                    val areaHeightPx =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            areaHeight,
                            Resources.getSystem().displayMetrics,
                        )
                    // The fall distance scales with particle.scale. For an 800 px area, progress
                    // 0.5, scale 1.5 and a start y of −300, translationY is 800 × 0.5 × 1.5 − 300
                    // = 300. A scale of 0 gives no fall, and a scale of 2 gives up to twice the
                    // area height.
                    translationY = areaHeightPx * progress * particle.scale + particle.position.y
                    rotationX = progress * particle.flip * particle.scale
                    // Spin adds to the fixed start tilt; at full progress, a spin of −180 and a
                    // start of 30 give −150 degrees.
                    rotationZ = (progress * particle.spin) + particle.startRotation
                },
            shape = particle.shape,
            particleSize = particle.size,
            color = particle.color,
        )
    }
}

@Composable
private fun ConfettiShape(
    modifier: Modifier,
    shape: Shape,
    particleSize: Size,
    color: Color,
) {
    // The draw lambda is only recreated when the shape, size or color change.
    val drawer = remember<DrawScope.() -> Unit>(shape, particleSize, color) {
        {
            val p = Path()
            // The outline is built at particleSize in pixels, with a Density taken from the draw
            // scope, and then filled as a path in the particle colour.
            val outline = shape.createOutline(particleSize, layoutDirection, Density(density, fontScale))
            p.addOutline(outline)

            drawPath(p, color)
        }
    }

    Canvas(modifier = modifier, onDraw = drawer)
}
