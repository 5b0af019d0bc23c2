/*
 * Supplies the body for each target ButtonState of a content transition. Each invoke passes the
 * target state and the three slot lambdas to ComposeLambda3, wraps that as a composable lambda,
 * and places it in ComposeHelpers.SurfaceContainer. The surface also gets the stored modifier,
 * color, enabled flag and onClick. The transition scope and the incoming changed mask are not
 * forwarded.
 */
package app.button

import androidx.compose.runtime.l_2
import androidx.compose.ui.m_2
import animation.ContentTransitionScope
import app.ui.composables.ComposeLambda3
import app.ui.common.ComposeHelpers
import lambda.ComposableLambda
import lambda.ComposableLambdaFactory

class AnimatedButtonContent(
    val modifier: m_2,
    val color: Long,
    val enabled: Boolean,
    val onClick: Function0<*>,
    loadingSlot: ComposableLambda,
    doneSlot: ComposableLambda,
    failedSlot: ComposableLambda,
) : Function4<ContentTransitionScope, ButtonState, l_2, Int, Unit> {
    /**
     * The constructor's slot lambdas are kept as Function2 values and are handed to ComposeLambda3
     * again on every invoke.
     */
    val loadingSlot: Function2<l_2, Int, Any?> = loadingSlot
    val doneSlot: Function2<l_2, Int, Any?> = doneSlot
    val failedSlot: Function2<l_2, Int, Any?> = failedSlot

    override fun invoke(
        animatedContentScope: ContentTransitionScope,
        targetButtonState: ButtonState,
        composer: l_2,
        changed: Int,
    ) {
        val content = ComposableLambdaFactory.composableLambda(
            composer,
            1958571022,
            ComposeLambda3(targetButtonState, loadingSlot, doneSlot, failedSlot, 11),
        )

        val onClickFunction = onClick
        ComposeHelpers.SurfaceContainer(
            modifier,
            color,
            enabled,
            null,
            null,
            onClickFunction,
            content,
            composer,
            1572864,
            24,
        )
    }
}
