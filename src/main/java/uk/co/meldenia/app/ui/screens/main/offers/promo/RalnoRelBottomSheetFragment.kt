package uk.co.meldenia.app.ui.screens.main.offers.promo

import G2.m_2
import aa.c_2
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.c0_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.material.H0_2
import androidx.compose.material.S_2
import androidx.compose.material.U_2
import androidx.compose.material.s2_2
import androidx.compose.material.t2_2
import androidx.compose.material.u2_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.z0_2
import androidx.compose.ui.a_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.AppendedSemanticsElement
import app.button.ButtonCallToAction
import buttons.ButtonState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import composables.SemanticsBuilder
import composables.TwoValueRecompose
import app.ui.common.ComposeHelpers
import l0.Z_2
import lambdas.ContentKeySelector
import lambdas.StringArgRecompose
import lifecycle.LifecycleHelpers
import navigation.ArgumentsProducer
import offers.ButtonsRecompose
import promo.CloseIconContent
import ralnorel.ObserveRalnoRelCoroutine
import ralnorel.RalnoRelAnimatedContent
import ralnorel.RalnoRelBottomSheetFragmentArgs
import promo.PromoOffersComposables
import ralnorel.RalnoRelFragmentAction
import promo.PromoOffersOwnerProducer
import promo.PromoOffersScreenContent
import ralnorel.RalnoRelState
import ralnorel.RalnoRelViewModel
import ralnorel.PromoSheetLambda
import rows.IconTextRecompose
import sheets.FourValueRecompose
import sheets.ThreeValueRecompose
import transitions.OfferTransitionSpec
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.PromotionalOffersKt
import app.bravezo.ViewModelSupplier

class RalnoRelBottomSheetFragment : c_2() {

    @JvmField
    val viewModel = m_2(RalnoRelBottomSheetFragmentArgs::class, ArgumentsProducer(this, 29))

    @JvmField
    val presenter: w7.g_2

    @JvmField
    val pendingState: V7.n0_2

    init {
        val parameters = RalnoRelFragmentAction(this, 0)
        val ownerProducer = PromoOffersOwnerProducer(this, 0)
        presenter = w7.h_2.b(w7.i.NONE, ViewModelSupplier(this, ownerProducer, parameters, 5))
        pendingState = V7.a0_2.c(null)
    }

    fun headerImage(imageUrl: String, composer: l_2, changed: Int) {
        val composerImpl = o_2.of(composer)
        composerImpl.Y(-1195508093)
        val dirty = if ((changed and 0xe) == 0) (if (composerImpl.h(imageUrl)) 4 else 2) or changed else changed
        // Only one parameter is tracked, so 0xb masks its slot and 2 means imageUrl is unchanged.
        if ((dirty and 0xb) == 2 && composerImpl.D()) {
            composerImpl.R()
        } else {
            ComposeHelpers.networkImage(
                androidx.compose.animation.b_2.a(c0_2.d(androidx.compose.ui.j_2.d, 1.0f), null, 3),
                imageUrl, "", l0.i.c, null, null, null, null, null, null, composerImpl,
                dirty shl 3 and 0x70 or 0xd80, 1008
            )
        }
        val scope = composerImpl.x()
        if (scope != null) {
            scope.d = StringArgRecompose(changed, 24, this, imageUrl)
        }
    }

    fun animatedOfferSheet(promoOfferState: RalnoRelState, title: String, composer: l_2, changed: Int) {
        val composerImpl = o_2.of(composer)
        composerImpl.Y(642999584)
        // The background colour is animated over 600 ms whenever the offer's modal content
        // supplies a different colour.
        val backgroundColor = w.H_2.a(
            PromotionalOffersKt.getBackgroundColor(promoOfferState.offer.additionalContent.modal, composerImpl, 0),
            androidx.compose.animation.core.d_2.n(600, 0, null, 6), null, composerImpl, 48, 12
        )
        G2.f_2.j(
            null, title,
            Q.f_2.b(composerImpl, 2115936475, PromoSheetLambda(backgroundColor, this, promoOfferState)),
            composerImpl, changed and 0x70 or 0x180, 1
        )
        val scope = composerImpl.x()
        if (scope != null) {
            scope.d = TwoValueRecompose(this, promoOfferState, title, changed, 18)
        }
    }

    fun offerTransition(promoOfferState: RalnoRelState, topBarColor: Long, composer: l_2, changed: Int) {
        val composerImpl = o_2.of(composer)
        composerImpl.Y(-1604114885)
        // The transition is keyed on the whole promoOfferState, so animated content switches
        // whenever a different state value arrives.
        com.bumptech.glide.d_2.b(
            androidx.compose.animation.core.d_2.p(promoOfferState, "Promo Offer Transition", composerImpl, 56, 0),
            null, OfferTransitionSpec(), null, ContentKeySelector(14),
            Q.f_2.b(composerImpl, 255080105, RalnoRelAnimatedContent(topBarColor, this, 0)),
            composerImpl, 221184, 5
        )
        val scope = composerImpl.x()
        if (scope != null) {
            scope.d = ThreeValueRecompose(this, promoOfferState, topBarColor, changed, 2)
        }
    }

    // Full-width bar with a close button over an animated background colour.
    fun showDismissableSheet(topBarColor: Long, onDismiss: RalnoRelFragmentAction, composer: l_2, changed: Int) {
        val composerImpl = o_2.of(composer)
        composerImpl.Y(-1808782500)
        val dirtyColor = if ((changed and 0xe) == 0) changed or (if (composerImpl.g(topBarColor)) 4 else 2) else changed
        val dirty = if ((changed and 0x70) == 0) dirtyColor or (if (composerImpl.j(onDismiss)) 32 else 16) else dirtyColor
        // 0x5b keeps only the unchanged/changed bits of the first two slots. 18 = 2 + 16 means
        // both topBarColor and onDismiss are unchanged, and only then can drawing be skipped.
        if ((dirty and 0x5b) == 18 && composerImpl.D()) {
            composerImpl.R()
        } else {
            // The bar colour and both close-icon colours share the same 600 ms animation, so they
            // change together.
            val backgroundColor = w.H_2.a(
                topBarColor, androidx.compose.animation.core.d_2.n(600, 0, null, 6), null, composerImpl,
                dirty and 0xe or 0x30, 12
            )
            val colorsLocal = U_2.a
            val closeIconColor = w.H_2.a(
                (composerImpl.n(colorsLocal) as S_2).k(), androidx.compose.animation.core.d_2.n(600, 0, null, 6),
                null, composerImpl, 48, 12
            )
            val closeIconBackground = w.H_2.a(
                (composerImpl.n(colorsLocal) as S_2).g(), androidx.compose.animation.core.d_2.n(600, 0, null, 6),
                null, composerImpl, 48, 12
            )
            val modifierCompanion = androidx.compose.ui.j_2.d
            val modifier = androidx.compose.foundation.m_2.d(
                c0_2.e(c0_2.d(modifierCompanion, 1.0f), 56f),
                (backgroundColor.value as Z.s_2).a, Z.o_2.a
            )
            val alignment = a_2.i
            composerImpl.X(733328855)
            val measurePolicy = androidx.compose.foundation.layout.o_2.c(alignment, false, composerImpl)
            composerImpl.X(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.q()
            val nodeFactory = n0.j_2.b
            val content = Z_2.k(modifier)
            // Layout nodes can only be emitted by a composer backed by the expected applier, so
            // any other applier is rejected before the node is created.
            if (composerImpl.a_4 !is androidx.compose.runtime.d_2) {
                androidx.compose.runtime.p_2.F()
            }
            composerImpl.a0()
            // While inserting, a new layout node is created from the factory. Otherwise the
            // existing node is reused.
            if (composerImpl.O) {
                composerImpl.p(nodeFactory)
            } else {
                composerImpl.l0()
            }
            androidx.compose.runtime.p_2.R(composerImpl, measurePolicy, n0.j_2.g)
            androidx.compose.runtime.p_2.R(composerImpl, localMap, n0.j_2.f)
            val setCompositeKeyHash = n0.j_2.j
            // The key hash is written on first insertion, and again whenever the stored value no
            // longer matches the current one.
            if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                h0.a_2.E(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            h0.a_2.D(0, content, z0_2(composerImpl), composerImpl, 2058660585)
            H0_2.a(
                onDismiss, androidx.compose.foundation.layout.b_2.p(c0_2.i(modifierCompanion, 48f), 2f, 4), false, null,
                Q.f_2.b(composerImpl, -366353158, CloseIconContent(closeIconColor, closeIconBackground, 0)),
                composerImpl, dirty shr 3 and 0xe or 0x6000, 12
            )
            h0.a_2.F(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.x()
        if (scope != null) {
            scope.d = ThreeValueRecompose(this, topBarColor, onDismiss, changed, 1)
        }
    }

    fun offerButtons(offerTitle: String, buttonState: ButtonState, showSecondaryAction: Boolean, composer: l_2, changed: Int) {
        val composerImpl = o_2.of(composer)
        composerImpl.Y(1046939381)
        val modifier = androidx.compose.foundation.layout.b_2.q(androidx.compose.ui.j_2.d, 16f, 0.0f, 2)
        val arrangement = androidx.compose.foundation.layout.j_2.g(8f)
        composerImpl.X(-483455358)
        val measurePolicy = w_2.a(arrangement, a_2.p, composerImpl)
        composerImpl.X(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.q()
        val nodeFactory = n0.j_2.b
        val content = Z_2.k(modifier)
        if (composerImpl.a_4 !is androidx.compose.runtime.d_2) {
            androidx.compose.runtime.p_2.F()
        }
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.p(nodeFactory)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.p_2.R(composerImpl, measurePolicy, n0.j_2.g)
        androidx.compose.runtime.p_2.R(composerImpl, localMap, n0.j_2.f)
        val setCompositeKeyHash = n0.j_2.j
        if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
            h0.a_2.E(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        h0.a_2.D(0, content, z0_2(composerImpl), composerImpl, 2058660585)
        offerButton(
            buttonState,
            ComposeHelpers.formattedStringResource(2132017666, arrayOf<Any?>(offerTitle), composerImpl),
            RalnoRelFragmentAction(this, 1), composerImpl, changed shr 3 and 0xe or 0x1000
        )
        val primaryLabel = ComposeHelpers.stringResource(2132017669, composerImpl)
        // Both call-to-action buttons are enabled only while the offer button is in DEFAULT state,
        // so they cannot be used during loading or success.
        val defaultState = ButtonState.DEFAULT
        ComposeHelpers.callToActionButton(
            ButtonCallToAction(primaryLabel, buttonState == defaultState, RalnoRelFragmentAction(this, 2)),
            false, null, composerImpl, 0, 6
        )
        composerImpl.X(1880708153)
        // The secondary action is omitted entirely when showSecondaryAction is false, so only two
        // buttons remain in the column.
        if (showSecondaryAction) {
            val secondaryLabel = ComposeHelpers.stringResource(2132017670, composerImpl)
            ComposeHelpers.callToActionButton(
                ButtonCallToAction(secondaryLabel, buttonState == defaultState, RalnoRelFragmentAction(this, 3)),
                false, null, composerImpl, 0, 6
            )
        }
        h0.a_2.F(composerImpl, false, false, true, false)
        composerImpl.v(false)
        val scope = composerImpl.x()
        if (scope != null) {
            scope.d = ButtonsRecompose(this, offerTitle, buttonState, showSecondaryAction, changed)
        }
    }

    fun getPresenter(): RalnoRelViewModel {
        // presenter holds a RalnoRelViewModel, and this cast exposes it with that type.
        return presenter.value as RalnoRelViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val context = requireContext()
        val view = ComposeView(context)
        view.setViewCompositionStrategy(o0.k0_2.e)
        val content = PromoOffersScreenContent(this, 1)
        view.setContent(Q.a_2(content, true, -1749724376))
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closing the sheet by any route dismisses every offer, not just the one on screen.
        getPresenter().dismissAllOffers()
    }

    override fun onResume() {
        super.onResume()
        // State is refreshed on every resume, so changes made while the sheet was in the
        // background are picked up.
        getPresenter().updateState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parent = view.parent as View
        // The sheet container's own background is cleared so that only the composed content paints
        // colour.
        parent.setBackgroundColor(Color.TRANSPARENT)
        // Observation is tied to the view lifecycle, so it stops when the view is destroyed even
        // though the fragment may still be alive.
        LifecycleHelpers.launchInViewLifecycle(this, ObserveRalnoRelCoroutine(this, null))
        // Announces the modal title to screen readers once the view exists.
        view.announceForAccessibility(getString(R.string.promo_offers_modal_accessibility_title))
    }

    override fun t(bundle: Bundle?): Dialog {
        val log = super.t(bundle) as W4.k_2
        val behavior = log.h()
        // The sheet always opens fully expanded rather than at a peek height.
        behavior.J(BottomSheetBehavior.STATE_EXPANDED)
        behavior.J = true
        behavior.K = true
        return log
    }

    fun offerButton(
        state: ButtonState,
        additionalAccessibilityText: String,
        onButtonClicked: RalnoRelFragmentAction,
        composer: l_2,
        changed: Int
    ) {
        val composerImpl = o_2.of(composer)
        composerImpl.Y(143171914)
        // A slot is only computed when the caller left it as 0 (unknown). A caller-supplied flag
        // of 2 or 4 is passed through untouched.
        var dirty = if ((changed and 0xe) == 0) (if (composerImpl.h(state)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.h(additionalAccessibilityText)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.j(onButtonClicked)) 256 else 128)
        }
        // Each parameter has a 3-bit slot in the changed mask, and in each slot 2 means unchanged
        // and 4 means changed. 146 = 2 + (2 shl 3) + (2 shl 6), so the body is skipped only when
        // all three arguments are marked unchanged.
        if ((dirty and 0x2db) == 146 && composerImpl.D()) {
            composerImpl.R()
        } else {
            composerImpl.X(533070383)
            // 32 in bits 4-6 means additionalAccessibilityText was compared and found different
            // from the last composition.
            val textChanged = (dirty and 0x70) == 32
            var semantics = composerImpl.M()
            // The semantics lambda is cached in the composition. It is rebuilt only when the
            // accessibility text flag reads changed (32) or nothing has been stored yet, so an
            // unchanged string reuses the same lambda.
            if (textChanged || semantics == androidx.compose.runtime.k_2.a) {
                semantics = SemanticsBuilder(additionalAccessibilityText, 7)
                composerImpl.i0(semantics)
            }
            @Suppress("UNCHECKED_CAST")
            val properties = semantics as Function1<Any?, Unit>
            composerImpl.v(false)
            val element = AppendedSemanticsElement(properties, false)
            val defaultContent = PromoOffersComposables.defaultContent
            val loadingContent = PromoOffersComposables.loadingContent
            val successContent = PromoOffersComposables.successContent
            // Shifting by 6 moves two parameter slots along: state goes from bits 1-3 to 7-9 (mask
            // 0x380) and onButtonClicked from bits 7-9 to 13-15 (mask 0xe000). These match their
            // positions as the third and fifth arguments of statefulButton.
            val shifted = dirty shl 6
            ComposeHelpers.statefulButton(
                element, 0L, state, false, onButtonClicked, defaultContent, loadingContent, successContent,
                composerImpl, (shifted and 0x380) or 0xdb0000 or (shifted and 0xe000)
            )
        }
        val scope = composerImpl.x()
        if (scope != null) {
            scope.d = FourValueRecompose(this, state, additionalAccessibilityText, onButtonClicked, changed, 4)
        }
    }

    fun iconRow(text: String, iconRes: Int, composer: l_2, changed: Int) {
        val composerImpl = o_2.of(composer)
        composerImpl.Y(917529135)
        var dirty = if ((changed and 0xe) == 0) changed or (if (composerImpl.h(text)) 4 else 2) else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.f(iconRes)) 32 else 16)
        }
        // 18 = 2 + 16 means both text and iconRes are marked unchanged.
        if ((dirty and 0x5b) == 18 && composerImpl.D()) {
            composerImpl.R()
        } else {
            val modifierCompanion = androidx.compose.ui.j_2.d
            val padding = 16f
            // Bottom padding is 60 dp, against 16 dp on the other three sides.
            val modifier = androidx.compose.foundation.layout.b_2.r(modifierCompanion, padding, padding, padding, 60f)
            val arrangement = androidx.compose.foundation.layout.j_2.g(8f)
            val verticalAlignment = a_2.n
            composerImpl.X(693286680)
            val measurePolicy = androidx.compose.foundation.layout.a0_2.a(arrangement, verticalAlignment, composerImpl)
            composerImpl.X(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.q()
            val nodeFactory = n0.j_2.b
            val content = Z_2.k(modifier)
            if (composerImpl.a_4 !is androidx.compose.runtime.d_2) {
                androidx.compose.runtime.p_2.F()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.p(nodeFactory)
            } else {
                composerImpl.l0()
            }
            androidx.compose.runtime.p_2.R(composerImpl, measurePolicy, n0.j_2.g)
            androidx.compose.runtime.p_2.R(composerImpl, localMap, n0.j_2.f)
            val setCompositeKeyHash = n0.j_2.j
            if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                h0.a_2.E(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            h0.a_2.D(0, content, z0_2(composerImpl), composerImpl, 2058660585)
            val iconModifier = c0_2.i(modifierCompanion, 24f)
            androidx.compose.foundation.m_2.c(
                r8.l_2.G(iconRes, composerImpl), null, iconModifier, null, null, 0.0f, null, composerImpl, 440, 120
            )
            s2_2.b(
                text, null, (composerImpl.n(U_2.a) as S_2).h(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composerImpl, dirty and 0xe, 0, 131066
            )
            h0.a_2.F(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.x()
        if (scope != null) {
            scope.d = IconTextRecompose(this, text, iconRes, changed, 3)
        }
    }

    fun titleBlock(title: String, imageUrl: String?, composer: l_2, changed: Int) {
        val composerImpl = o_2.of(composer)
        composerImpl.Y(-1711466013)
        val dirtyTitle = if ((changed and 0xe) == 0) changed or (if (composerImpl.h(title)) 4 else 2) else changed
        val dirty = if ((changed and 0x70) == 0) dirtyTitle or (if (composerImpl.h(imageUrl)) 32 else 16) else dirtyTitle
        // 18 = 2 + 16 means both title and imageUrl are marked unchanged.
        if ((dirty and 0x5b) == 18 && composerImpl.D()) {
            composerImpl.R()
        } else {
            val modifierCompanion = androidx.compose.ui.j_2.d
            val padding = 16f
            val modifier = androidx.compose.foundation.layout.b_2.s(modifierCompanion, padding, padding, padding, 0.0f, 8)
            val horizontalAlignment = a_2.q
            composerImpl.X(-483455358)
            val measurePolicy = w_2.a(androidx.compose.foundation.layout.j_2.c, horizontalAlignment, composerImpl)
            composerImpl.X(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.q()
            val nodeFactory = n0.j_2.b
            val content = Z_2.k(modifier)
            if (composerImpl.a_4 !is androidx.compose.runtime.d_2) {
                androidx.compose.runtime.p_2.F()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.p(nodeFactory)
            } else {
                composerImpl.l0()
            }
            androidx.compose.runtime.p_2.R(composerImpl, measurePolicy, n0.j_2.g)
            androidx.compose.runtime.p_2.R(composerImpl, localMap, n0.j_2.f)
            val setCompositeKeyHash = n0.j_2.j
            if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                h0.a_2.E(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            h0.a_2.D(0, content, z0_2(composerImpl), composerImpl, 2058660585)
            composerImpl.X(-296110934)
            // With no image URL, both the image and its 24 dp spacer are left out, and the title
            // starts at the top padding.
            if (imageUrl != null) {
                ComposeHelpers.networkImage(
                    androidx.compose.animation.b_2.a(c0_2.l(modifierCompanion, 160f), null, 3),
                    imageUrl, "", l0.i.c, null, null, null, null, null, null, composerImpl, 3456, 1008
                )
                androidx.compose.foundation.layout.b_2.b(composerImpl, c0_2.e(modifierCompanion, 24f))
            }
            composerImpl.v(false)
            val titleModifier = c0_2.d(modifierCompanion, 1.0f)
            val textColor = (composerImpl.n(U_2.a) as S_2).h()
            val textStyle = (composerImpl.n(u2_2.b) as t2_2).c
            // The title is centred and uses the full width of the column.
            s2_2.b(
                title, titleModifier, textColor, 0L, null, null, null, 0L, null, G0.g_2(3), 0L, 0, false, 0, 0,
                null, textStyle, composerImpl, dirty and 0xe or 0x30, 0, 65016
            )
            h0.a_2.F(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.x()
        if (scope != null) {
            scope.d = TwoValueRecompose(this, title, imageUrl, changed, 19)
        }
    }
}
