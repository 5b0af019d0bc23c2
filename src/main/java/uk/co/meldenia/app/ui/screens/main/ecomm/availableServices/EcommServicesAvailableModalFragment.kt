/*
 * Shows a Material bottom sheet whose whole content is drawn with Compose inside a ComposeView,
 * built from availability data passed in the navigation arguments. Koin builds the view model from
 * that availability. onCreateView collects the view model's state and hands each value to
 * renderScreen. The other render methods each draw one part of the sheet from an availability
 * value. Analytics has two paths: a viewed event on every onResume, built from the navigation
 * arguments, and a dismissed event in onDismiss that the view model's isFirstLoad flag gates.
 * Every render method ends by storing a lambda that re-runs it with the arguments it was given.
 */
package uk.co.meldenia.app.ui.screens.main.ecomm.availableServices

import A0.B_2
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
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a0_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.material.C0_2
import androidx.compose.material.J0_2
import androidx.compose.material.S_2
import androidx.compose.material.U_2
import androidx.compose.material.s2_2
import androidx.compose.material.t2_2
import androidx.compose.material.u2_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.z0_2
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavArgsLazy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetDialogFragment
import components.ModalContentLambdas
import ecomm.EcommServicesActionHandler as AvailableModalActions
import ecomm.AvailabilityContentLambda as AvailableModalRestartLambdas
import ecomm.AvailableModalThemeContent
import ecomm.ServicesAvailableModalViewModel as BraveZoSettingsViewModel
import ecomm.AvailabilityDetails as EcommServiceState
import ecomm.EcommServicesAvailableModalFragmentArgs
import ecomm.State as EcommServicesScreenState
import ecomm.ServiceCardContent as ServiceItemContent
import app.events.EcommerceServicesAvailableModalScreenViewed as EcommServicesAvailableShown
import app.events.EcommerceServicesAvailableModalDismissed as WalletOfferEvents
import l0.Z_2
import r8.l_2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.ParametersHolder
import uk.co.meldenia.app.engine.models.EcommNativeAvailability
import x2.C_2
import app.ui.common.d_2

/**
 * The sheet opens fully expanded and can be dragged away (see onCreateDialog); there is no layout
 * file, so its look comes entirely from the render methods below.
 */
class EcommServicesAvailableModalFragment : BaseBottomSheetDialogFragment() {

    /**
     * Arguments are parsed from requireArguments() on the first read of value, so reading them
     * before the fragment has arguments throws IllegalStateException; onResume is the reader here.
     */
    val navArgsLazy = NavArgsLazy(EcommServicesAvailableModalFragmentArgs::class) { requireArguments() }

    /** The sheet's view model, built with the availability from the navigation arguments (action 0). */
    val uiStateLazy: Lazy<BraveZoSettingsViewModel> = koinViewModel { AvailableModalActions(this, 0)() as ParametersHolder }
    /**
     * Koin resolves this on the first read of value; only onResume uses it, while onDismiss
     * reaches analytics through the view model instead.
     */
    val store: Lazy<AnalyticsState> = inject()

    /**
     * Despite its name this returns the navigation arguments, not the view model; uiState is the
     * view model.
     */
    val viewModel: EcommServicesAvailableModalFragmentArgs
        get() = navArgsLazy.value

    val uiState: BraveZoSettingsViewModel
        get() = uiStateLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        val context = requireContext()
        val composeView = ComposeView(context, null, 6).also {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
            // lives exactly as long as the fragment's view and a recreated view starts fresh.
            it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Reading uiState here creates the view model on first composition; collectAsState
            // then starts from the state's current value and recomposes renderScreen with each new
            // one.
            it.setContent { renderScreen(uiState.state.collectAsState().value, currentComposer, 0) }
        }
        return composeView
    }

    /**
     * Runs the superclass dismissal first; the dismissed event is sent only while the view model's
     * isFirstLoad holds, which a service link clears, so dismissals by a link stay silent.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val pageViewModel = uiState
        if (pageViewModel.isFirstLoad) {
            (pageViewModel.analytics as AnalyticsEventTracker).analyticsRepository.dispatch(WalletOfferEvents)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first show, so coming back to the app with the
        // sheet open sends another viewed event carrying the same availability.
        val tracker = store.value
        val availableServices: EcommNativeAvailability = viewModel.availability
        (tracker as AnalyticsEventTracker).analyticsRepository.dispatch(EcommServicesAvailableShown(availableServices))
    }

    /**
     * view.parent is cast to View with no null check, so the ComposeView must already have a
     * parent here; clearing that parent's background leaves only what the composed content draws.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        // The cast relies on the Material superclass returning a BottomSheetDialog, and doing it
        // before returning gives access to its behavior before the dialog shows.
        val bottomSheetDialog = super.onCreateDialog(bundle) as k_2
        val bottomSheetBehavior = bottomSheetDialog.behavior
        // STATE_EXPANDED opens at full height, skipCollapsed makes a downward drag hide the sheet
        // rather than stop at the peek height, and isHideable permits that hide, which dismisses
        // the dialog.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.isHideable = true
        return bottomSheetDialog
    }

    /**
     * renderUnavailableContent and renderContainer have the same shape; the three differ only in
     * the C_2 call (f, g or h), the selector given to AvailableModalThemeContent (0, 1, 2) and the
     * one given to AvailableModalRestartLambdas (1, 0, 2), so renumbering must keep both classes
     * in step.
     */
    fun renderAvailableContent(content: EcommServiceState, composer: androidx.compose.runtime.l_2, changed: Int) {
        val o = o_2.of(composer)
        o.Y(-20230009)
        C_2.f(false, f_2.b(o, 210773199, AvailableModalThemeContent(this, content, 0)), o, 48)
        val scope = o.x()
        if (scope != null) {
            scope.d = AvailableModalRestartLambdas(this, content, changed, 1)
        }
    }

    fun renderUnavailableContent(content: EcommServiceState, composer: androidx.compose.runtime.l_2, changed: Int) {
        val o = o_2.of(composer)
        o.Y(-345584931)
        C_2.g(false, f_2.b(o, -1484744581, AvailableModalThemeContent(this, content, 1)), o, 48)
        val scope = o.x()
        if (scope != null) {
            scope.d = AvailableModalRestartLambdas(this, content, changed, 0)
        }
    }

    fun renderContainer(content: EcommServiceState, composer: androidx.compose.runtime.l_2, changed: Int) {
        val o = o_2.of(composer)
        o.Y(-389351807)
        C_2.h(false, f_2.b(o, -2088151357, AvailableModalThemeContent(this, content, 2)), o, 48)
        val scope = o.x()
        if (scope != null) {
            scope.d = AvailableModalRestartLambdas(this, content, changed, 2)
        }
    }

    /**
     * Called from onCreateView's content with the latest collected state and changed 0.
     */
    fun renderScreen(content: EcommServicesScreenState, composer: androidx.compose.runtime.l_2, changed: Int) {
        val o = o_2.of(composer)
        o.Y(1774497794)

        val title = d_2.y0(2132017404, o)
        // Selector 1 of AvailableModalActions is cast to a plain () -> Unit and passed second; the
        // body is a ModalContentLambdas built from content and this fragment, which is how each
        // state value reaches the sheet body.
        d_2.O(
            title,
            AvailableModalActions(this, 1) as () -> Unit,
            f_2.b(
                o,
                -1413164860,
                ModalContentLambdas(12, content, this)
            ),
            o,
            384
        )

        val scope = o.x()
        if (scope != null) {
            // content is captured, so a re-run through this lambda draws the state it was first
            // called with; newer states arrive through the setContent lambda in onCreateView.
            scope.d = { c: androidx.compose.runtime.Composer, _: Int -> renderScreen(content, c, p_2.T(changed or 1)) }
        }
    }

    /**
     * footnote may be null and is passed on unchanged; every argument goes into ServiceItemContent
     * together with the constant 1 and this fragment.
     */
    fun renderServiceItem(
        index: Int,
        title: String,
        content: EcommServiceState,
        footnote: String?,
        onClick: () -> Unit,
        composer: androidx.compose.runtime.l_2,
        changed: Int
    ) {
        val o = o_2.of(composer)
        o.Y(1585898683)

        p_2.a(
            C0_2.a.a(null),
            f_2.b(
                o,
                -395888261,
                ServiceItemContent(
                    index,
                    1,
                    content,
                    title,
                    footnote,
                    onClick,
                    this
                )
            ),
            o,
            56
        )

        val scope = o.x()
        if (scope != null) {
            // All five arguments are captured, so a re-run redraws the same item with the same
            // click handler.
            scope.d = { c: androidx.compose.runtime.Composer, _: Int -> renderServiceItem(index, title, content, footnote, onClick, c, p_2.T(changed or 1)) }
        }
    }

    fun renderRow(
        title: String,
        subtitle: String,
        index: Int,
        composer: androidx.compose.runtime.l_2,
        changed: Int
    ) {
        val o = o_2.of(composer)
        o.Y(1029381559)
        // Works out which arguments changed when the caller left it undecided
        val changed1 = if ((changed and 14) == 0) (if (o.h(title)) 4 else 2) or changed else changed
        val changed2 = if ((changed and 112) == 0) changed1 or (if (o.h(subtitle)) 32 else 16) else changed1
        val changed3 = if ((changed and 896) == 0) changed2 or (if (o.f(index)) 256 else 128) else changed2
        // 146 is 2 or 16 or 128, the lower value in every slot, and 731 keeps those bits plus bits
        // 0, 3, 6 and 9. With changed 0 and all three lookups false, changed3 is 146, and if o.D()
        // also holds, o.R() runs and the body is skipped; 148 from the example masks to 144, so
        // that row is drawn.
        if ((changed3 and 731) == 146 && o.D()) {
            o.R()
        } else {
            val companion = androidx.compose.ui.j_2.d
            val modifier = c0_2.d(androidx.compose.foundation.layout.b_2.k(companion, 1), 1.0f)
            val vertical = androidx.compose.ui.a_2.n
            val start = androidx.compose.foundation.layout.j_2.a
            val arrangement = androidx.compose.foundation.layout.j_2.g(12f)
            // Row layout: icon, divider, title and subtitle
            o.X(693286680)
            val rowMeasurePolicy = a0_2.a(arrangement, vertical, o)
            o.X(-1323940314)
            val compositeKeyHash = o.P
            val localMap = o.q()
            val factory = n0.j_2.b
            val skippableContent = Z_2.k(modifier)
            if (o.a_4 !is androidx.compose.runtime.d_2) {
                p_2.F()
                throw NullPointerException()
            }
            o.a0()
            if (o.O) {
                o.p(factory)
            } else {
                o.l0()
            }
            p_2.R(o, rowMeasurePolicy, n0.j_2.g)
            p_2.R(o, localMap, n0.j_2.f)
            val setCompositeKeyHash = n0.j_2.j
            if (o.O || o.M() != compositeKeyHash) {
                h0.a_2.E(compositeKeyHash, o, compositeKeyHash, setCompositeKeyHash)
            }
            h0.a_2.D(0, skippableContent, z0_2(o), o, 2058660585)

            val iconModifier = c0_2.i(companion, 28)
            // index reaches the drawing only through l_2.G, whose result is the first element
            // placed in the row.
            J0_2.a(l_2.G(index, o), null, iconModifier, 0L, o, 440, 8)

            androidx.compose.foundation.layout.o_2.a(
                androidx.compose.foundation.m_2.d(
                    androidx.compose.foundation.layout.b_2.q(
                        c0_2.c(
                            c0_2.l(companion, 4),
                            1.0f
                        ), 0.0f, 2f, 1
                    ),
                    (o.n(U_2.a) as S_2).i(),
                    RectangleShape
                ),
                o,
                0
            )

            val titleModifier = c0_2.d(companion, 1.0f)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // A weight of 1 with fill true gives the title whatever width the icon and divider
            // leave, so a long title cannot widen the row.
            val weightedModifier = titleModifier.then(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
            val typography = u2_2.b
            // changed3 and 14 passes on only title's slot bits; title is the first argument here
            // as in renderRow, so the bits already sit in the right place.
            s2_2.b(
                title,
                weightedModifier,
                0L, 0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0, 0,
                null,
                (o.n(typography) as t2_2).e,
                o,
                changed3 and 14,
                0,
                65532
            )

            // changed3 and 112 keeps subtitle's slot bits, which line up because subtitle is the
            // second argument here as in renderRow; 0x6c06 is ORed in on top.
            v4.a_2.t(
                c0_2.m(companion, 60f, 0.0f, 2),
                subtitle,
                (o.n(typography) as t2_2).j,
                B_2.j,
                C_2.K(20),
                0L,
                0L,
                o,
                changed3 and 112 or 0x6c06
            )

            h0.a_2.F(o, false, true, false, false)
        }

        val scope = o.x()
        if (scope != null) {
            // title, subtitle and index are captured, so a re-run redraws this row with the same
            // values.
            scope.d = { c: androidx.compose.runtime.Composer, _: Int -> renderRow(title, subtitle, index, c, p_2.T(changed or 1)) }
        }
    }
}
