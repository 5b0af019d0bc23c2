package uk.co.meldenia.app.ui.screens.main.settings.deleteaccount.success

import actions.ActionLambda
import analytics.DeleteAccountSuccessAnalyticsScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Q_2
import androidx.compose.runtime.V_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.w_2
import backhandling.BackHandlers
import base.ComposeFragment
import components.ScreenFrame
import composable.ComposableBlock
import composable.ComposableBlocks
import effects.ObserverEffect
import navigation.GlobalNavigationComponentAccessImpl
import platform.CompositionStrategies
import platform.LocalProviders
import restart.ObserverRestartLambda
import screenlambdas.BodyBlock
import screenlambdas.ContentBlock
import screenlambdas.ContentRestartLambda
import successflow.LifecycleEventHandler
import successflow.SuccessActions

/**
 * A fragment to be displayed as a confirmation of a user's account being deleted
 */
class DeleteAccountSuccessFragment : ComposeFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(requireContext())
        view.setViewCompositionStrategy(CompositionStrategies.defaultStrategy)
        val content = ContentBlock(27, this, view)
        view.setContent(ComposableBlock(content, true, -1108017202))
        return view
    }

    override fun onResume() {
        super.onResume()
        val access = globalNavigationComponentAccess as GlobalNavigationComponentAccessImpl
        // Tracked on every resume, so returning to this screen logs another view.
        access.tracker.trackScreenView(DeleteAccountSuccessAnalyticsScreen)
    }

    fun renderContent(
        list: List<*>,
        actions: SuccessActions,
        composer: l_2,
        changed: Int,
    ) {
        val composerImpl = o_2.of(composer)
        composerImpl.Y(1937060293)
        ScreenFrame.render(
            false,
            ComposableBlocks.create(composerImpl, -1691255686, BodyBlock(list, this, actions, 17)),
            composerImpl,
            48,
        )
        BackHandlers.handleBack(false, ActionLambda(14), composerImpl, 48, 1)
        // Shifting changed right by 3 and masking with 0x7e passes on only the bits that describe
        // actions for the nested call.
        ObserveLifecycle(actions, composerImpl, changed shr 3 and 0x7e)
        // Lets the runtime re-run this group on recomposition
        val scope = composerImpl.x()
        if (scope != null) {
            scope.d = ContentRestartLambda(this, list, actions, changed, 29)
        }
    }

    fun ObserveLifecycle(
        actions: SuccessActions,
        composer: l_2,
        changed: Int,
    ) {
        val composerImpl = o_2.of(composer)
        composerImpl.Y(-1047720432)
        val dirty =
            if ((changed and 0xe) == 0) {
                (if (composerImpl.h(actions)) 4 else 2) or changed
            } else {
                changed
            }
        // The low bits of dirty encode whether actions changed; when nothing changed and the
        // composer can skip, the previous output is reused instead of rebuilding the observer.
        if ((dirty and 0xb) == 2 && composerImpl.D()) {
            composerImpl.R()
        } else {
            composerImpl.X(-1035713967)
            val lifecycleOwner = composerImpl.n(LocalProviders.lifecycleOwner) as w_2
            composerImpl.X(1159284355)
            var remembered = composerImpl.M()
            val empty = k_2.a
            val policy = Q_2.h
            // The remembered slot returns the empty sentinel only on first composition, so the
            // event state starts at ON_ANY once and then survives recomposition.
            if (remembered === empty) {
                remembered = p_2.K(Lifecycle.Event.ON_ANY, policy)
                composerImpl.i0(remembered)
            }
            val eventState = remembered as V_2<Any?>
            composerImpl.v(false)
            // Keeps eventState in sync with the owner's lifecycle events
            p_2.c(lifecycleOwner, ObserverEffect(3, lifecycleOwner, eventState), composerImpl)
            val event = eventState.value as Lifecycle.Event
            composerImpl.v(false)
            composerImpl.X(162945199)
            var rememberedFlag = composerImpl.M()
            // This flag is remembered across recompositions so the handler can tell whether an
            // event was already acted on.
            if (rememberedFlag === empty) {
                rememberedFlag = p_2.K(false, policy)
                composerImpl.i0(rememberedFlag)
            }
            val handled = rememberedFlag as V_2<Any?>
            composerImpl.v(false)
            composerImpl.X(162947856)
            // The handler is rebuilt when actions changed or a new lifecycle event arrived;
            // otherwise the cached one is reused so the effect key stays stable.
            val keyChanged = ((dirty and 0xe) == 4) or composerImpl.h(event)
            var effect = composerImpl.M()
            if (keyChanged || effect === empty) {
                effect = LifecycleEventHandler(event, actions, handled, null)
                composerImpl.i0(effect)
            }
            @Suppress("UNCHECKED_CAST")
            val block = effect as Function2<Any?, Any?, Any?>
            composerImpl.v(false)
            // The effect restarts whenever event changes, running the handler once per lifecycle
            // transition.
            p_2.d(composerImpl, event, block)
        }
        val scope = composerImpl.x()
        if (scope != null) {
            scope.d = ObserverRestartLambda(changed, 20, this, actions)
        }
    }
}
