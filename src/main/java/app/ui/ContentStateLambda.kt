/*
 * Composable body with two modes, picked by which public constructor set variant. In mode 0 it
 * branches on a BottomSheetHost state: Loading gives content plus the shimmer to ContentSurfaceQ,
 * an ErrorState gives content plus the state, Content calls content directly, Empty emits nothing
 * and any other state throws. In mode 1 it emits one layout node holding content, a body, an
 * optional spacer and a footer.
 */
package app.ui

import androidx.compose.foundation.layout.w_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.z0_2
import app.typography.ComposableSamples
import app.ui.compose.ComposerUtils
import app.ui.composables.ComposeLambda2
import app.ui.lambda.ComposableContent
import composable.ComposableLambdas
import layout.ComposeNodeBuilder
import app.ui.modifier.ModifierExtensions
import node.ComposeNodeFactory
import com.valentinilk.shimmer.Shimmer as ShimmerInstance
import app.ui.state.BottomSheetHost

/**
 * payload and extra change meaning with variant, the state and shimmer for 0 and the body and
 * footer for 1, and the casts in invoke rely on that pairing.
 */
class ContentStateLambda private constructor(private val variant: Int, private val content: Function2<Composer, Int, Unit>, private val payload: Any?, private val enabled: Boolean, private val extra: Any?) : Function2<Composer, Int, Unit> {
    constructor(state: BottomSheetHost, enabled: Boolean, content: Function2<Composer, Int, Unit>, shimmerInstance: ShimmerInstance) : 
        this(0, content, state, enabled, shimmerInstance)
    
    /**
     * The body is later invoked as Function2<Composer, Int, Unit>, so that cast fails unless the
     * ComposableContent object also implements it.
     */
    constructor(content: Function2<Composer, Int, Unit>, body: ComposableContent, enabled: Boolean, footer: Function2<Composer, Int, Unit>) : 
        this(1, content, body, enabled, footer)
    
    override fun invoke(composer: Composer, changed: Int) {
        
        when (variant) {
            0 -> {
                if ((changed and 0xb) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val loading = ContentStates.Loading
                    val state = payload as BottomSheetHost
                    // Loading, Content and Empty are matched by equality, while errors are matched
                    // by type, so any ErrorState matches whatever its text, flags or callback.
                    val isLoading = state == loading
                    if (isLoading) {
                        val composerImpl = o_2.of(composer)
                        composerImpl.X(715686097)
                        // The shimmer cast from extra is wrapped with content in a ComposeLambda2
                        // and created through ComposableLambdas with a fixed key; enabled is
                        // passed through unchanged.
                        ComposableSamples.ContentSurfaceQ(
                            false,
                            enabled,
                            ComposableLambdas.create(
                                composerImpl,
                                1078378586,
                                ComposeLambda2(
                                    18,
                                    extra as ShimmerInstance,
                                    content
                                )
                            ),
                            composerImpl,
                            384
                        )
                        composerImpl.v(false)
                    } else if (state is ErrorState) {
                        val composerImpl = o_2.of(composer)
                        composerImpl.X(716403375)
                        // For an error the state itself is handed to ComposeLambda2 in place of
                        // the shimmer, alongside content.
                        ComposableSamples.ContentSurfaceQ(
                            false,
                            enabled,
                            ComposableLambdas.create(composerImpl, 1306912593, ComposeLambda2(19, content, state)),
                            composerImpl,
                            384
                        )
                        composerImpl.v(false)
                    } else if (state == ContentStates.Content) {
                        val composerImpl = o_2.of(composer)
                        composerImpl.X(854455674)
                        content(composerImpl, 0)
                        composerImpl.v(false)
                    } else {
                        // Empty only brackets nothing between X and v(false); a state matching
                        // none of the four checks throws the exception built by
                        // ComposerUtils.noMatchingBranch, so a new state kind reaching here needs
                        // its own branch.
                        if (state != ContentStates.Empty) {
                            throw ComposerUtils.noMatchingBranch(o_2.of(composer), 854371076, false)
                        }
                        val composerImpl = o_2.of(composer)
                        composerImpl.X(718371813)
                        composerImpl.v(false)
                    }
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val composerImpl = o_2.of(composer)
                    composerImpl.X(-483455358)
                    val base = androidx.compose.ui.j_2.d
                    val measurePolicy = w_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.p, composerImpl)
                    composerImpl.X(-1323940314)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.q()
                    val constructor = ComposeNodeFactory.Constructor
                    val nodeContent = ComposeNodeBuilder.materializerOf(base)
                    if (composerImpl.a_4 !is androidx.compose.runtime.d_2) {
                        p_2.F()
                        throw NullPointerException()
                    }
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.p(constructor)
                    } else {
                        composerImpl.l0()
                    }
                    p_2.R(composerImpl, measurePolicy, ComposeNodeFactory.SetMeasurePolicy)
                    p_2.R(composerImpl, localMap, ComposeNodeFactory.SetCompositionLocalMap)
                    val setKeyHash = ComposeNodeFactory.SetCompositeKeyHash
                    if (composerImpl.O || composerImpl.M() != keyHash) {
                        ComposerUtils.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposerUtils.materialize(0, nodeContent, z0_2(composerImpl), composerImpl, 2058660585)
                    // Children go in order content, body, spacer and footer; in this mode enabled
                    // only gates the spacer, whereas in mode 0 it goes to ContentSurfaceQ.
                    content(composerImpl, 0)
                    (payload as Function2<Composer, Int, Unit>)(composerImpl, 0)
                    composerImpl.X(1428764540)
                    if (enabled) {
                        androidx.compose.foundation.layout.b_2.b(composerImpl, ModifierExtensions.spacer(base))
                    }
                    composerImpl.v(false)
                    (extra as Function2<Composer, Int, Unit>)(composerImpl, 0)
                    // These four calls take the same false, true, false, false sequence that
                    // ContentLambda passes to ComposerUtils.endGroups, written out inline here.
                    composerImpl.v(false)
                    composerImpl.v(true)
                    composerImpl.v(false)
                    composerImpl.v(false)
                }
            }
        }
    }
}
