package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.ui.Modifier
import app.layout.LayoutComposables
import wallet.QrScanResult

/**
 * Restartable composable lambda for calls that also capture a boolean flag and two int values
 * (one of them the change flags of the call).
 *
 * Distinct from [ComposeLambda], which captures three arbitrary values.
 */
class ComposeLambdaWithArgs private constructor(
    val fileId: Int,
    val first: Modifier?,
    val captureA: Any?,
    val captureB: Any?,
    val captureC: Boolean,
    val captureD: Int,
    val captureE: Int
) : Function2<Composer, Int, Unit> {

    /** Variant with a state and an error click callback. */
    constructor(
        modifier: Modifier?,
        state: QrScanResult?,
        onErrorClicked: Function0<*>?,
        containsLazyListScope: Boolean,
        argCount: Int,
        fileId: Int
    ) : this(
        fileId = 0,
        first = modifier,
        captureA = state,
        captureB = onErrorClicked,
        captureC = containsLazyListScope,
        captureD = argCount,
        captureE = fileId
    )

    /** Variant with a reward image and a shimmer. */
    constructor(
        modifier: Modifier?,
        rewardImageUrl: String?,
        itemSize: Int,
        changed: Boolean,
        shimmerInstance: com.valentinilk.shimmer.Shimmer?,
        opacity: Int
    ) : this(
        fileId = 1,
        first = modifier,
        captureA = rewardImageUrl,
        captureB = shimmerInstance,
        captureC = changed,
        captureD = itemSize,
        captureE = opacity
    )

    /**
     * As in ComposeLambda, the changed argument passed to invoke is ignored; only the captured
     * values are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The first secondary constructor fixes fileId to 0 and stores its own fileId argument as
        // captureE; the second fixes fileId to 1.
        when (fileId) {
            // In this branch captureD carries the change flags and captureE is passed through
            // unchanged as the last argument.
            0 -> com.bumptech.glide.d_2.i(
                first,
                captureA as QrScanResult,
                captureB as Function0<*>,
                captureC,
                composer,
                p_2.T(captureD or 1),
                captureE
            )

            else -> LayoutComposables.RewardImage(
                first,
                captureA as String,
                captureD,
                captureC,
                captureB as com.valentinilk.shimmer.Shimmer,
                composer,
                p_2.T(captureE or 1)
            )
        }
    }
}
