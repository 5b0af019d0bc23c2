/*
 * Shows a Material bottom sheet drawn with Compose that offers three alternative services, each
 * with an icon, a title, a body and an action button. onCreateView builds the composable from
 * UnavailableModalContent. renderList builds the three entries and hands them with the fragment to
 * ModalContentLambdas. Analytics goes through the Koin-injected store: one event on every onResume
 * and another on every dismissal, with no condition on either.
 */
package uk.co.meldenia.app.ui.screens.main.ecomm.unavailableServices

import Q.a_2
import Q.f_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog as k_2
import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.o_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavArgsLazy
import app.button.ButtonCallToAction as ButtonConfig
import app.ecomm.unavailable.AlternativeServiceItem as UnavailableServiceItem
import app.ecomm.unavailable.EcommServicesUnavailableModalFragmentArgs
import app.ecomm.unavailable.EcommUnavailableAction as UnavailableModalActions
import app.events.ErrorEvents as EcommServicesUnavailableShown
import app.events.NavigationEvents as EcommServicesUnavailableDismissed
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetDialogFragment
import common.RecomposeLambdas
import components.ModalContentLambdas
import ecommunavailable.UnavailableModalContent
import org.koin.android.ext.android.inject
import app.ui.common.d_2

class EcommServicesUnavailableModalFragment : BaseBottomSheetDialogFragment() {

    val viewModel = NavArgsLazy(EcommServicesUnavailableModalFragmentArgs::class) { requireArguments() }

    @JvmField
    val store: Lazy<AnalyticsState> = inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val composeView = ComposeView(context, null, 6).also {
            it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The composable is built once per onCreateView call, outside setContent, from
            // selector 1 of UnavailableModalContent, and is then invoked with changed 0.
            val content = a_2(UnavailableModalContent(this, 1), true, -1177350021)
            it.setContent { content(currentComposer, 0) }
        }
        return composeView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (getStore() as AnalyticsEventTracker).analyticsRepository.dispatch(EcommServicesUnavailableDismissed.INSTANCE)
    }

    override fun onResume() {
        super.onResume()
        (getStore() as AnalyticsEventTracker).analyticsRepository.dispatch(EcommServicesUnavailableShown.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as k_2
        val bottomSheetBehavior = bottomSheetDialog.behavior
        // The behaviour matches the available-services sheet: open at full height, no collapsed
        // stop, and dragging down dismisses.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.isHideable = true
        return bottomSheetDialog
    }

    fun renderList(index: Int, composer: androidx.compose.runtime.l_2) {
        val o = o_2.of(composer)
        o.Y(577296046)
        o.X(-2101597738)
        // One entry per service: icon, title, body and its action button
        val list = listOf(
            UnavailableServiceItem(
                2131231017, 2132017436, 2132017434,
                ButtonConfig(d_2.y0(2132017435, o), isEnabled = true, action = UnavailableModalActions(this, 1))
            ),
            UnavailableServiceItem(
                2131230955, 2132017427, 2132017425,
                ButtonConfig(d_2.y0(2132017426, o), isEnabled = true, action = UnavailableModalActions(this, 2))
            ),
            UnavailableServiceItem(
                2131231007, 2132017431, 2132017429,
                ButtonConfig(d_2.y0(2132017430, o), isEnabled = true, action = UnavailableModalActions(this, 3))
            )
        )
        o.v(false)
        val stringResource = d_2.y0(2132017433, o)
        // ModalContentLambdas gets selector 14, the list and this fragment, so the entries reach
        // the body in the order built above.
        val composableLambda = f_2.b(o, -2071731088, ModalContentLambdas(14, list, this))
        d_2.O(
            stringResource,
            UnavailableModalActions(this, 0),
            composableLambda,
            o,
            384
        )

        val scope = o.x()
        if (scope != null) {
            // RecomposeLambdas with selector 6 captures this fragment and index for a re-run.
            scope.d = RecomposeLambdas(this, index, 6)
        }
    }

    fun getStore(): AnalyticsState = store.value
}
