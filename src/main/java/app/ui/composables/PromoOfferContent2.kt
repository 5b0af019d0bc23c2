/*
 * Draws three promotional offer views selected by kind. Kind 0 emits a row on a three-stop
 * gradient background wrapped by m_2.h with a click label and the offer lambda, then places an
 * icon and a second composable driven by the screen state. Kind 1 and the fallback both emit a
 * stacked sheet with 16f spacing holding the offer's header, toolbar, optional hero image,
 * description and action title. Kind 1 delegates each part to a RalnoRelBottomSheetFragment, and
 * the fallback delegates to PromoOfferViews. The untyped fields are cast differently per kind, so
 * the constructor arguments must match the kind.
 */
package app.ui.composables

import actions.PromoModalActions
import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.I0_2
import androidx.compose.foundation.layout.a0_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.material.J0_2
import androidx.compose.material.S_2
import androidx.compose.material.U_2
import androidx.compose.material.s2_2
import androidx.compose.runtime.T0_2
import androidx.compose.runtime.h0_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.z0_2
import callbacks.ModalCallback
import collections.Lists
import colors.ColorValue
import composable.ComposableContent
import emit.LayoutEmitter
import gradient.GradientDraw
import measure.Layouts
import androidx.compose.ui.layout.MeasurePolicy as MeasureRule
import node.KeySetter
import node.NodeFactory
import node.NodeSetters
import offers.OfferLabels
import placement.Placement
import platform.AndroidLocals
import promo.PromoOfferViews
import resources.ComposeResources
import screenstate.ReadyState
import screenstate.ScreenState
import resources.StringResources
import uk.co.meldenia.app.engine.models.Offer
import uk.co.meldenia.app.engine.models.PromoOffer
import uk.co.meldenia.app.ui.screens.main.offers.promo.RalnoRelBottomSheetFragment

/**
 * Field roles by kind. For kind 0, state is a ScreenState, offer a () -> Unit and callback a () ->
 * Unit. For kind 1, state is a RalnoRelBottomSheetFragment, offer a PromoOffer and callback
 * PromoModalActions. For any other kind, state is a PromoOffer, offer PromoModalActions and
 * callback ModalCallback. A mismatched argument fails at the cast in that branch.
 */
class PromoOfferContent2(
    val kind: Int,
    val startColor: Long,
    val state: Any?,
    val offer: Any?,
    val callback: Any?
) : Function2<l_2, Int, Unit> {

    // Each kind draws a different piece of content; every branch skips when nothing changed.
    override fun invoke(composer: l_2, int: Int) {
        val modifier = androidx.compose.ui.j_2.d
        when (kind) {
            0 -> {
                if ((int and 0xb) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val colorsLocal: T0_2 = U_2.a
                    val composerImpl = o_2.of(composer)
                    // The gradient runs from color i() through m() at 0.6 alpha and back to i(),
                    // so both ends match and only the middle stop is faded.
                    val edgeValue = (composerImpl.n(colorsLocal) as S_2).i()
                    val edgeColor = ColorValue(edgeValue)
                    val fadedValue = ColorValue.withAlpha(0.6f, (composerImpl.n(colorsLocal) as S_2).m())
                    val fadedColor = ColorValue(fadedValue)
                    val lastValue = (composerImpl.n(colorsLocal) as S_2).i()
                    val colors = Lists.of(arrayOf(edgeColor, fadedColor, ColorValue(lastValue)))
                    // startColor goes to GradientDraw together with the three stops, and the
                    // result is then passed to c0_2.d with 1.0f.
                    val background = c0_2.d(
                        androidx.compose.ui.draw.a_2.a(modifier, GradientDraw(startColor, colors)), 1.0f
                    )
                    val clickLabel = StringResources.string(2132017821, composer)
                    // The boolean is true only when state is a ReadyState, and a null state gives
                    // false here. The later non-null cast still requires kind 0 to receive a
                    // non-null ScreenState.
                    val clickable = androidx.compose.foundation.m_2.h(
                        background,
                        (state as ScreenState?) is ReadyState, clickLabel, offer as () -> Unit, 4
                    )
                    val arrangement: Placement = androidx.compose.foundation.layout.j_2.f
                    composerImpl.X(693286680)
                    // Children are measured by a0_2.a with j_2.f and a_2.m, unlike the stacked
                    // kinds, which use w_2.a.
                    val measureRule: MeasureRule = a0_2.a(arrangement, androidx.compose.ui.a_2.m, composerImpl)
                    composerImpl.X(-1323940314)
                    val compositeKey = composerImpl.P
                    val locals: h0_2 = composerImpl.q()
                    val factory: NodeFactory = NodeSetters.factory
                    val content: ComposableContent = Layouts.contentOf(clickable)
                    // The layout node can only be emitted through the expected applier.
                    if (composerImpl.a_4 !is androidx.compose.runtime.d_2) {
                        androidx.compose.runtime.p_2.F()
                        throw NullPointerException()
                    }
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.p(factory)
                    } else {
                        composerImpl.l0()
                    }
                    androidx.compose.runtime.p_2.R(composerImpl, measureRule, NodeSetters.setMeasure)
                    androidx.compose.runtime.p_2.R(composerImpl, locals, NodeSetters.setLocals)
                    val keySetter: KeySetter = NodeSetters.setKey
                    if (composerImpl.O || composerImpl.M() != compositeKey) {
                        LayoutEmitter.updateKey(compositeKey, composerImpl, compositeKey, keySetter)
                    }
                    LayoutEmitter.applyContent(0, content, z0_2(composerImpl), composerImpl, 2058660585)
                    // The icon gets padding 28f and 32f first, then size 56f, and is tinted with
                    // color m().
                    val iconModifier = c0_2.i(androidx.compose.foundation.layout.b_2.p(modifier, 28f, 32f), 56f)
                    J0_2.a(
                        ComposeResources.painter(2131230952, composerImpl), null, iconModifier,
                        (composerImpl.n(colorsLocal) as S_2).m(), composerImpl, 440, 0
                    )
                    // The second child receives the state even when it is not a ReadyState, along
                    // with callback as its lambda.
                    com.bumptech.glide.d_2.i(
                        null, state as ScreenState, callback as () -> Unit, false, composerImpl, 0, 9
                    )
                    LayoutEmitter.endLayout(composerImpl, false, true, false, false)
                }
            }

            1 -> {
                if ((int and 0xb) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // The scrollState, the 12f value and startColor wrapped in a ColorValue build
                    // the sheet modifier. The fallback builds it the same way.
                    val scrollState: I0_2 = androidx.compose.foundation.m_2.n(composer)
                    val sheet = PromoOfferViews.sheetModifier(12f, ColorValue(startColor), scrollState)
                    val baseArrangement: androidx.compose.foundation.layout.t_2 =
                        androidx.compose.foundation.layout.j_2.a
                    // 16f serves both as the spacing passed to j_2.g and as the first padding
                    // value of the description, so the two stay equal.
                    val spacing = 16f
                    val spacedBy: androidx.compose.foundation.layout.f_2 =
                        androidx.compose.foundation.layout.j_2.g(spacing)
                    val composerImpl = o_2.of(composer)
                    composerImpl.X(-483455358)
                    val measureRule: MeasureRule =
                        androidx.compose.foundation.layout.w_2.a(spacedBy, androidx.compose.ui.a_2.p, composerImpl)
                    composerImpl.X(-1323940314)
                    val compositeKey = composerImpl.P
                    val locals: h0_2 = composerImpl.q()
                    val factory: NodeFactory = NodeSetters.factory
                    val content: ComposableContent = Layouts.contentOf(sheet)
                    // The layout node can only be emitted through the expected applier.
                    if (composerImpl.a_4 !is androidx.compose.runtime.d_2) {
                        androidx.compose.runtime.p_2.F()
                        throw NullPointerException()
                    }
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.p(factory)
                    } else {
                        composerImpl.l0()
                    }
                    androidx.compose.runtime.p_2.R(composerImpl, measureRule, NodeSetters.setMeasure)
                    androidx.compose.runtime.p_2.R(composerImpl, locals, NodeSetters.setLocals)
                    val keySetter: KeySetter = NodeSetters.setKey
                    if (composerImpl.O || composerImpl.M() != compositeKey) {
                        LayoutEmitter.updateKey(compositeKey, composerImpl, compositeKey, keySetter)
                    }
                    LayoutEmitter.applyContent(0, content, z0_2(composerImpl), composerImpl, 2058660585)
                    val promoOffer = offer as PromoOffer
                    val title = promoOffer.additionalContent.modal.title
                    val headerImageUrl = promoOffer.offer.headerImageUrl
                    // In this kind, state is the fragment that draws each part, while offer
                    // supplies the content.
                    val fragment = state as RalnoRelBottomSheetFragment
                    fragment.promoOfferHeader(title, headerImageUrl, composerImpl, 512)
                    // Rejectable only when modal.rejectable is exactly true and the offer is
                    // dismissible. For example, rejectable null with isDismissible true gives
                    // false.
                    val rejectable = promoOffer.additionalContent.modal.rejectable == true &&
                            promoOffer.offer.isDismissible
                    fragment.promoOfferToolbar(
                        promoOffer.additionalContent.modal.title, callback as PromoModalActions, rejectable,
                        composerImpl, 4096
                    )
                    val heroImageUrl = promoOffer.offer.heroImageUrl
                    // X and v(false) sit outside the null check, so both run whether or not a hero
                    // image URL exists, and only the image call is conditional.
                    composerImpl.X(1829578603)
                    if (heroImageUrl != null) {
                        fragment.promoOfferImage(heroImageUrl, composerImpl, 64)
                    }
                    composerImpl.v(false)
                    val descriptionModifier = androidx.compose.foundation.layout.b_2.q(modifier, spacing, 0.0f, 2)
                    s2_2.b(
                        promoOffer.additionalContent.modal.description, descriptionModifier,
                        (composerImpl.n(U_2.a) as S_2).h(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 48, 0, 131064
                    )
                    val offerDetails: Offer = promoOffer.offer
                    // Resources come from the Context read through AndroidLocals.context and feed
                    // only the action title, while the plain title needs just the offer.
                    val resources: Resources = (composerImpl.n(AndroidLocals.context) as Context).resources
                    fragment.promoOfferActionAndTitle(
                        OfferLabels.actionTitle(offerDetails, resources), OfferLabels.title(promoOffer.offer),
                        composerImpl, 512
                    )
                    LayoutEmitter.endLayout(composerImpl, false, true, false, false)
                }
            }

            else -> {
                if ((int and 0xb) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val scrollState: I0_2 = androidx.compose.foundation.m_2.n(composer)
                    val sheet = PromoOfferViews.sheetModifier(12f, ColorValue(startColor), scrollState)
                    val baseArrangement: androidx.compose.foundation.layout.t_2 =
                        androidx.compose.foundation.layout.j_2.a
                    val spacing = 16f
                    val spacedBy: androidx.compose.foundation.layout.f_2 =
                        androidx.compose.foundation.layout.j_2.g(spacing)
                    val composerImpl = o_2.of(composer)
                    composerImpl.X(-483455358)
                    val measureRule: MeasureRule =
                        androidx.compose.foundation.layout.w_2.a(spacedBy, androidx.compose.ui.a_2.p, composerImpl)
                    composerImpl.X(-1323940314)
                    val compositeKey = composerImpl.P
                    val locals: h0_2 = composerImpl.q()
                    val factory: NodeFactory = NodeSetters.factory
                    val content: ComposableContent = Layouts.contentOf(sheet)
                    // The layout node can only be emitted through the expected applier.
                    if (composerImpl.a_4 !is androidx.compose.runtime.d_2) {
                        androidx.compose.runtime.p_2.F()
                        throw NullPointerException()
                    }
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.p(factory)
                    } else {
                        composerImpl.l0()
                    }
                    androidx.compose.runtime.p_2.R(composerImpl, measureRule, NodeSetters.setMeasure)
                    androidx.compose.runtime.p_2.R(composerImpl, locals, NodeSetters.setLocals)
                    val keySetter: KeySetter = NodeSetters.setKey
                    if (composerImpl.O || composerImpl.M() != compositeKey) {
                        LayoutEmitter.updateKey(compositeKey, composerImpl, compositeKey, keySetter)
                    }
                    LayoutEmitter.applyContent(0, content, z0_2(composerImpl), composerImpl, 2058660585)
                    // Here the PromoOffer arrives in state, while offer carries the modal actions
                    // and callback the ModalCallback, unlike kind 1's field use.
                    val promoOffer = state as PromoOffer
                    PromoOfferViews.offerHeader(
                        promoOffer.additionalContent.modal.title,
                        promoOffer.offer.headerImageUrl, composerImpl, 0
                    )
                    val rejectable = promoOffer.additionalContent.modal.rejectable == true &&
                            promoOffer.offer.isDismissible
                    // Unlike kind 1's toolbar, this one also receives the ModalCallback.
                    PromoOfferViews.offerToolbar(
                        promoOffer.additionalContent.modal.title, offer as PromoModalActions, rejectable,
                        callback as ModalCallback, composerImpl, 0
                    )
                    val heroImageUrl = promoOffer.offer.heroImageUrl
                    // The same bracket around the optional hero image as in kind 1, using its own
                    // key.
                    composerImpl.X(226956311)
                    if (heroImageUrl != null) {
                        PromoOfferViews.offerImage(heroImageUrl, composerImpl, 0)
                    }
                    composerImpl.v(false)
                    val descriptionModifier = androidx.compose.foundation.layout.b_2.q(modifier, spacing, 0.0f, 2)
                    s2_2.b(
                        promoOffer.additionalContent.modal.description, descriptionModifier,
                        (composerImpl.n(U_2.a) as S_2).h(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 48, 0, 131064
                    )
                    val offerDetails: Offer = promoOffer.offer
                    val resources: Resources = (composerImpl.n(AndroidLocals.context) as Context).resources
                    PromoOfferViews.offerActionAndTitle(
                        OfferLabels.actionTitle(offerDetails, resources), OfferLabels.title(promoOffer.offer),
                        composerImpl, 0
                    )
                    // This branch closes with four v calls taking false, true, false and false,
                    // the same values the other layout branches pass to LayoutEmitter.endLayout.
                    composerImpl.v(false)
                    composerImpl.v(true)
                    composerImpl.v(false)
                    composerImpl.v(false)
                }
            }
        }
    }
}
