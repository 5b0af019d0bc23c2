package uk.co.meldenia.app.ui.screens.main.ecomm.unavailableServices

import G2.m_2
import J7.H_2
import Q.a_2
import Q.f_2
import W4.k_2
import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.o_2
import androidx.compose.ui.platform.ComposeView
import base.BaseBottomSheetDialogFragment
import buttons.ButtonConfig
import common.FragmentLambdas
import common.RecomposeLambdas
import components.ModalContentLambdas
import ecommunavailable.EcommServicesUnavailableModalFragmentArgs
import ecommunavailable.UnavailableModalActions
import ecommunavailable.UnavailableModalContent
import ecommunavailable.UnavailableServiceItem
import events.EcommServicesUnavailableDismissed
import events.EcommServicesUnavailableShown
import o0.k0_2
import app.util.compat.l_2
import w7.g_2
import app.ui.common.d_2
import x7.w_2

class EcommServicesUnavailableModalFragment : BaseBottomSheetDialogFragment() {

    /**
     * Navigation arguments are read lazily; this keeps only the delegate and is never read in this
     * class.
     */
    val viewModel = m_2(H_2.a(EcommServicesUnavailableModalFragmentArgs::class.java), FragmentLambdas(this, 20))

    @JvmField
    val store: g_2<*> = l_2.u()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val composeView = ComposeView(context, null, 6).also {
            it.setViewCompositionStrategy(k0_2.e)
            it.setContent(a_2(UnavailableModalContent(this, 1), true, -1177350021))
        }
        return composeView
    }

    /**
     * The dismissed event goes out on every dismissal, whatever caused it, after the superclass
     * handles the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (getStore() as AnalyticsEventTracker).events.send(EcommServicesUnavailableDismissed)
    }

    /**
     * Sent on each resume, so going to the background and back with the sheet open logs another
     * shown event.
     */
    override fun onResume() {
        super.onResume()
        (getStore() as AnalyticsEventTracker).events.send(EcommServicesUnavailableShown)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun t(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.t(savedInstanceState) as k_2
        val bottomSheetBehavior = bottomSheetDialog.h()
        bottomSheetBehavior.J(3)
        bottomSheetBehavior.J = true
        bottomSheetBehavior.K = true
        return bottomSheetDialog
    }

    fun renderList(index: Int, composer: androidx.compose.runtime.l_2) {
        val o = o_2.of(composer)
        o.Y(577296046)
        o.X(-2101597738)
        // One entry per service: icon, title, body and its action button
        val list = w_2.f(
            UnavailableServiceItem(
                2131231017, 2132017436, 2132017434,
                ButtonConfig(d_2.y0(2132017435, o), true, UnavailableModalActions(this, 1))
            ),
            UnavailableServiceItem(
                2131230955, 2132017427, 2132017425,
                ButtonConfig(d_2.y0(2132017426, o), true, UnavailableModalActions(this, 2))
            ),
            UnavailableServiceItem(
                2131231007, 2132017431, 2132017429,
                ButtonConfig(d_2.y0(2132017430, o), true, UnavailableModalActions(this, 3))
            )
        )
        o.v(false)
        val stringResource = d_2.y0(2132017433, o)
        val composableLambda = f_2.b(o, -2071731088, ModalContentLambdas(14, list, this))
        d_2.O(
            stringResource,
            UnavailableModalActions(this, 0),
            composableLambda,
            o,
            384
        )

        // On restart only index is passed back, because the list is built again rather than kept.
        val scope = o.x()
        if (scope != null) {
            scope.d = RecomposeLambdas(this, index, 6)
        }
    }

    fun getStore(): AnalyticsState = store.value as AnalyticsState
}
