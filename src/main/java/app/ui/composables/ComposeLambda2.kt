/*
 * Supplies many small composable content bodies through one Function2 object. invoke picks a body
 * by switchIndex, and that body casts first and second to the types it expects, so an index paired
 * with the wrong values fails with ClassCastException only when the content runs. Every body
 * treats p1 as an l_2 composer and p2 as a Number, and each starts with the same test on p2 and
 * D() that calls R() instead of emitting anything. Bodies 20 to 26 live in private methods, and
 * indexes outside 0 to 26 reach the else branch, which resolves a DeleteAccountSuccessViewModel.
 * Bodies that take an S0_2 read its value on each run, and several build nested layouts by
 * repeating one node sequence, each followed later by an h0.a_2.F call.
 */
package app.ui.composables

import A0.B_2
import J7.H_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.material.C1_2
import androidx.compose.material.J0_2
import androidx.compose.material.L_2
import androidx.compose.material.S_2
import androidx.compose.material.s2_2
import androidx.compose.material.t2_2
import androidx.compose.material.u2_2
import androidx.compose.runtime.S0_2
import androidx.compose.runtime.z0_2
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.e0_2
import androidx.lifecycle.j0_2
import app.actions.ItemAction
import app.analytics.OffersAnalytics
import app.banner.BannerModel
import app.buttons.ButtonModel
import app.causes.CauseFilterState
import app.causes.CauseListCallbacks
import app.causes.CauseListFragmentInteractions
import app.causes.CausesListInteractions
import app.causes.ListStateLambda
import app.content.ContentLambda
import app.alteza.PageActions
import app.alteza.PageCallbacks
import app.alteza.PageState
import app.coroutine.FunctionReferenceLambda
import app.coroutine.ModifierLambda
import app.deleteaccount.DeleteAccountSuccessCallbacks
import app.deleteaccount.DeleteAccountSuccessViewModel
import app.details.DetailsState
import app.ecomm.ServicesState
import app.events.EcommercePromoNudgePresented
import app.gradient.GradientDrawLambda
import app.header.HeaderModel
import app.home.HomeActionLambda
import app.home.HomeArgActionLambda
import app.home.HomeCallbacks
import app.home.HomeState
import app.icons.IconFactory
import app.listing.ListingCallbacks
import app.listing.ListingComposables
import app.listing.ListingState
import app.modal.ModalCallbacks
import app.modal.ModalState
import app.navigation.NavigationState
import app.notifications.NotificationsLambda
import app.notifications.NotificationsState
import app.notificationsui.NotificationsComposables
import app.offers2.OfferActionLambda
import app.offers2.OfferComposables
import app.offers2.OfferPositionLambda
import app.offers2.OffersContentLambda
import app.offers2.OffersScreenInteractions
import app.offers2.ScreenState
import app.offers2.ScreenType
import app.pages.PageComposables
import app.screens.ScreenCallbacks
import app.screens.ScreenModel
import app.sheets.BottomSheetHost
import app.toolbar.ToolbarCallbacks
import app.unavailable.UnavailableActionLambda
import app.unavailable.UnavailableService
import app.viewactions.ViewActionLambda
import app.wallet.ComposeLambda
import app.wallet.IndexedLambda
import app.widgets.WidgetComposables
import l0.Z_2
import ralnorel.ActionLambda
import ralnorel.RalnoRelCallbacks
import ralnorel.RalnoRelState
import uk.co.meldenia.app.engine.models.CauseFilterCategory
import uk.co.meldenia.app.engine.models.EcommOffer
import uk.co.meldenia.app.engine.models.EcommOfferNudge
import uk.co.meldenia.app.ui.screens.main.account.causes.CauseListFragment
import uk.co.meldenia.app.ui.screens.main.quadeTra.root.HomeFragment
import uk.co.meldenia.app.ui.screens.main.ecomm.availableServices.EcommServicesAvailableModalFragment
import uk.co.meldenia.app.ui.screens.main.ecomm.unavailableServices.EcommServicesUnavailableModalFragment
import uk.co.meldenia.app.ui.screens.main.offers.notifications.OffersNotificationsModalFragment
import uk.co.meldenia.app.ui.screens.main.offers.root.OffersFragment
import uk.co.meldenia.app.ui.screens.main.settings.deleteaccount.success.DeleteAccountSuccessFragment

// Composable content bodies; switchIndex selects which one runs.
class ComposeLambda2(
    @JvmField val switchIndex: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Body for index 20: first must be an EcommOffer and second an OffersFragment. A dismissed
     * offer emits nothing and is not tracked. Otherwise the nudge is reported through
     * OffersAnalytics at most once for a run of the same id. Then x4.d_2.L is called with a padded
     * modifier carrying OfferPositionLambda, an OfferActionLambda, and a content group that
     * captures the nudge, fragment and offer.
     */
    private fun offerNudgeContent(p1: Any?, p2: Any?): Any? {
        // p1 is cast without a check, so anything but an l_2 composer throws ClassCastException
        // before the guard below runs.
        val composer = p1 as androidx.compose.runtime.l_2
        // p2 is masked with 0xb (binary 1011) and compared with 2. For p2 = 2 or 6 the mask gives
        // 2, so D() is consulted, and if it reports true only R() runs. For p2 = 3 the mask gives
        // 3, and for p2 = 0 it gives 0, so the body always emits. D() is not called when the mask
        // test fails, because && short-circuits.
        if (((p2 as Number).toInt() and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
            androidx.compose.runtime.o_2.of(composer).R()
        } else {
            val offer = first as EcommOffer
            // nudge is nullable and is read before the dismissed check. It is used only inside the
            // ThreeArgComposeLambda content group, which receives it as is, null included.
            val nudge: EcommOfferNudge? = offer.nudge
            // For dismissed offers the whole body is skipped, analytics included, so
            // lastTrackedOffer keeps whatever offer was tracked before.
            if (!offer.isDismissed) {
                val id = offer.id
                val fragment = second as OffersFragment
                // lastTrackedOffer is state on the fragment that persists across runs of this
                // body. When it is null, lastTracked?.id is null, and the test below treats the
                // offer as new unless its own id is also null.
                val lastTracked = fragment.lastTrackedOffer
                // Report the nudge only once per offer
                if (id != lastTracked?.id) {
                    // Only the last offer is remembered, so showing A, then B, then A again sends
                    // three events, while running twice in a row with A sends one. The field is
                    // set before track is called, so a tracker that throws still leaves the offer
                    // marked.
                    fragment.lastTrackedOffer = offer
                    // The result of analytics() is cast to OffersAnalytics. Any other type throws
                    // ClassCastException after lastTrackedOffer has already been updated.
                    val analytics = fragment.analytics() as OffersAnalytics
                    // The event carries only the offer id, the same value that was compared with
                    // the last tracked id.
                    val event = EcommercePromoNudgePresented(id)
                    analytics.tracker.track(event)
                }
                // Called on every run for any non-dismissed offer, whether or not it was tracked
                // just now. The modifier passes the base modifier through b_2.o with 8f and then
                // adds OfferPositionLambda(fragment, 1). The content group is built through
                // Q.f_2.b with the fixed key -821456910 and a ThreeArgComposeLambda of type 14.
                x4.d_2.L(
                    androidx.compose.ui.layout.a_2.d(
                        androidx.compose.foundation.layout.b_2.o(androidx.compose.ui.j_2.d, 8f),
                        OfferPositionLambda(fragment, 1)
                    ),
                    OfferActionLambda(fragment, offer, 0),
                    Q.f_2.b(composer, -821456910, ThreeArgComposeLambda(nudge, fragment, offer, 14)),
                    composer, 384
                )
            }
        }
        // Every body returns Unit, matching the Function2 signature through which callers invoke
        // this object.
        return Unit
    }

    /**
     * Body for index 21: first is the OffersScreenInteractions and second an S0_2 whose current
     * value must be a ScreenState. Both go straight to OfferComposables.OffersScreen.
     */
    private fun offersScreenContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.l_2
        if (((p2 as Number).toInt() and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
            androidx.compose.runtime.o_2.of(composer).R()
        } else {
            // The value is read on each run rather than captured, so the screen gets the state
            // held when this body runs. A value that is not a ScreenState throws
            // ClassCastException.
            val value = (second as S0_2<*>).value as ScreenState
            OfferComposables.OffersScreen(first as OffersScreenInteractions, value, composer, 0)
        }
        return Unit
    }

    /**
     * Body for index 22, with first and second in the opposite roles from index 21: first is the
     * ScreenState and second the OffersScreenInteractions. VisibilityContainer gets a visibility
     * flag derived from screenType(), a group for the screen type and a group for the offers
     * content.
     */
    private fun screenTypeContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.l_2
        if (((p2 as Number).toInt() and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
            androidx.compose.runtime.o_2.of(composer).R()
        } else {
            val state = first as ScreenState
            // screenType() is called once, and the same result feeds both the IndexedLambda group
            // and the visibility flag, so the two cannot disagree within one run.
            val screenType: ScreenType? = state.screenType()
            // The third argument is true only for a non-null screenType. With null it is false,
            // while IndexedLambda(11, null) is still built and passed.
            PageComposables.VisibilityContainer(
                null, Q.f_2.b(composer, 722587350, IndexedLambda(11, screenType)), screenType != null, 0f, false,
                Q.f_2.b(composer, 276169043, OffersContentLambda(second as OffersScreenInteractions, state, 2)),
                composer, 196656
            )
        }
        return Unit
    }

    /**
     * Body for index 23: first is a DetailsState and second a Function1 handed to the option list.
     * It nests up to three vertical layouts. The outer one holds a full-width image, the padded
     * content layout holds the header, and when not loading a list layout holds the options and
     * the footer.
     */
    private fun detailsContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.l_2
        if (((p2 as Number).toInt() and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
            androidx.compose.runtime.o_2.of(composer).R()
        } else {
            // impl is the composer wrapped by o_2.of, and this body reuses it for every call.
            val impl = androidx.compose.runtime.o_2.of(composer)
            impl.X(-483455358)
            val baseModifier = androidx.compose.ui.j_2.d
            val topArrangement = androidx.compose.foundation.layout.j_2.a
            val verticalArrangement = androidx.compose.foundation.layout.j_2.c
            val startAlignment = androidx.compose.ui.a_2.p
            // The outer layout's measure policy combines arrangement j_2.c with startAlignment.
            // The inner layouts reuse startAlignment but use spaced arrangements.
            val measurePolicy = androidx.compose.foundation.layout.w_2.a(verticalArrangement, startAlignment, impl)
            impl.X(-1323940314)
            // The hash read from P here, before a0() and the node step, is the value M() is
            // compared with at the write-back test below.
            val compositeKeyHash = impl.P
            val localMap = impl.q()
            val nodeFactory = n0.j_2.b
            val materialized = Z_2.k(baseModifier)
            // hasApplier is read once and reused for the two nested checks below, so all three
            // checks in this body share one result. When it is false, p_2.F() runs and a
            // NullPointerException is thrown before any node step.
            val hasApplier = impl.a_4 is androidx.compose.runtime.d_2
            if (!hasApplier) {
                androidx.compose.runtime.p_2.F()
                throw NullPointerException()
            }
            // Node step: when O is set the nodeFactory is passed to p, otherwise l0() runs. Every
            // layout in this file makes the same choice.
            impl.a0()
            if (impl.O) {
                impl.p(nodeFactory)
            } else {
                impl.l0()
            }
            val setMeasurePolicy = n0.j_2.g
            androidx.compose.runtime.p_2.R(impl, measurePolicy, setMeasurePolicy)
            val setLocalMap = n0.j_2.f
            androidx.compose.runtime.p_2.R(impl, localMap, setLocalMap)
            val setCompositeKeyHash = n0.j_2.j
            // The hash is written through h0.a_2.E only when O is set or M() no longer equals the
            // value read from P. With O false and an equal M(), the write is skipped.
            if (impl.O || impl.M() != compositeKeyHash) {
                h0.a_2.E(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
            }
            // The materialized modifier, z0_2(impl) and the constant 2058660585 are passed
            // together here. Every layout in this file makes this same call after its node step.
            h0.a_2.D(0, materialized, z0_2(impl), impl, 2058660585)
            // Image modifier: the width fraction 1.0f from c0_2.d, combined through c0_2.e with
            // the value v4.a_2.E returns for its constant.
            val imageModifier = c0_2.e(c0_2.d(baseModifier, 1.0f), v4.a_2.E(2131165272, impl))
            val details = first as DetailsState
            // details.imageUrl goes in second position with an empty string after it, and the
            // remaining optional arguments are null.
            x4.d_2.f(imageModifier, details.imageUrl, "", null, null, null, null, null, null, null, impl, 384, 1016)
            // The content layout uses the base modifier passed through b_2.o with 16f.
            val contentModifier = androidx.compose.foundation.layout.b_2.o(baseModifier, 16f)
            // spacing (8f) sets both the gap of the content layout and the second padding value of
            // listModifier, so changing it moves both.
            val spacing = 8f
            val contentArrangement = androidx.compose.foundation.layout.j_2.g(spacing)
            impl.X(-483455358)
            val contentMeasurePolicy = androidx.compose.foundation.layout.w_2.a(contentArrangement, startAlignment, impl)
            impl.X(-1323940314)
            val contentKeyHash = impl.P
            val contentLocalMap = impl.q()
            val contentMaterialized = Z_2.k(contentModifier)
            // Reuses hasApplier from the outer check rather than reading a_4 again.
            if (!hasApplier) {
                androidx.compose.runtime.p_2.F()
                throw NullPointerException()
            }
            impl.a0()
            if (impl.O) {
                impl.p(nodeFactory)
            } else {
                impl.l0()
            }
            androidx.compose.runtime.p_2.R(impl, contentMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.p_2.R(impl, contentLocalMap, setLocalMap)
            if (impl.O || impl.M() != contentKeyHash) {
                h0.a_2.E(contentKeyHash, impl, contentKeyHash, setCompositeKeyHash)
            }
            h0.a_2.D(0, contentMaterialized, z0_2(impl), impl, 2058660585)
            val description = details.description
            // The header gets title, subtitle and description before the loading test, so it
            // appears in both the loading and loaded states.
            com.google.common.util.concurrent.a_2.o(details.title, details.subtitle, description, impl, 0)
            // Exactly one of the two keyed groups (-949117045 or -949039018) is opened per run,
            // and each has its own impl.v(false) inside its branch.
            if (details.isLoading) {
                impl.X(-949117045)
                com.google.common.util.concurrent.a_2.E(0, impl)
                impl.v(false)
            } else {
                impl.X(-949039018)
                // Of the four padding values, only the second is non-zero, and it is spacing (8f).
                // The trailing 13 is passed through unchanged.
                val listModifier = androidx.compose.foundation.layout.b_2.s(baseModifier, 0f, spacing, 0f, 0f, 13)
                // The option list uses a 12f gap, wider than the 8f gap of the layout that holds
                // it.
                val listArrangement = androidx.compose.foundation.layout.j_2.g(12f)
                impl.X(-483455358)
                val listMeasurePolicy = androidx.compose.foundation.layout.w_2.a(listArrangement, startAlignment, impl)
                impl.X(-1323940314)
                val listKeyHash = impl.P
                val listLocalMap = impl.q()
                val listMaterialized = Z_2.k(listModifier)
                if (!hasApplier) {
                    androidx.compose.runtime.p_2.F()
                    throw NullPointerException()
                }
                impl.a0()
                if (impl.O) {
                    impl.p(nodeFactory)
                } else {
                    impl.l0()
                }
                androidx.compose.runtime.p_2.R(impl, listMeasurePolicy, setMeasurePolicy)
                androidx.compose.runtime.p_2.R(impl, listLocalMap, setLocalMap)
                if (impl.O || impl.M() != listKeyHash) {
                    h0.a_2.E(listKeyHash, impl, listKeyHash, setCompositeKeyHash)
                }
                h0.a_2.D(0, listMaterialized, z0_2(impl), impl, 2058660585)
                // second is cast to Function1<Any?, Unit> with no check on type arguments. Any
                // Function1 passes the cast, and mismatched parameter types fail only when the
                // list calls it.
                com.google.common.util.concurrent.a_2.n(details.options, second as Function1<Any?, Unit>, impl, 0)
                // Footer title and text come after the options in the same 12f-spaced layout.
                com.google.common.util.concurrent.a_2.p(details.footerTitle, details.footerText, impl, 0)
                // Here F runs before v(false), the reverse of the order in which X(-949039018) and
                // the list layout were started above.
                h0.a_2.F(impl, false, true, false, false)
                impl.v(false)
            }
            // Together with the F at the end of the loaded branch, this method makes three F calls
            // with (false, true, false, false) for its three layout sequences. These two follow
            // the content layout and then the outer layout.
            h0.a_2.F(impl, false, true, false, false)
            h0.a_2.F(impl, false, true, false, false)
        }
        return Unit
    }

    /**
     * Body for index 24: first is a ScreenModel and second its ScreenCallbacks. C1_2.b receives
     * scaffoldModifier, a topBar group built from the model, a colour from S_2.b(), and a content
     * group built from both the callbacks and the model. Index 8 has the same shape for
     * ModalState.
     */
    private fun screenScaffoldContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.l_2
        if (((p2 as Number).toInt() and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
            androidx.compose.runtime.o_2.of(composer).R()
        } else {
            val scaffoldModifier = androidx.compose.foundation.layout.b_2.v(androidx.compose.ui.j_2.d)
            val model = first as ScreenModel
            val topBar = Q.f_2.b(composer, -521608057, ContentLambda(28, model))
            // The colour source is looked up through n(U_2.a) and cast to S_2 on each run, so it
            // follows whatever S_2 value the composer supplies at that point.
            val colorsLocal = androidx.compose.material.U_2.a
            C1_2.b(
                scaffoldModifier, null, topBar, null, null, null, 0, false, null, false, null, 0f, 0L, 0L, 0L,
                (androidx.compose.runtime.o_2.of(composer).n(colorsLocal) as S_2).b(), 0L,
                Q.f_2.b(composer, 303039872, ComposeLambda(12, second as ScreenCallbacks, model)),
                composer, 384, 12582912, 98298
            )
        }
        return Unit
    }

    /**
     * Body for index 25: first is ListingCallbacks and second an S0_2 holding a ListingState.
     * ListingScreen takes the state first and the callbacks second, the reverse of how they are
     * stored.
     */
    private fun listingContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.l_2
        if (((p2 as Number).toInt() and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
            androidx.compose.runtime.o_2.of(composer).R()
        } else {
            ListingComposables.ListingScreen((second as S0_2<*>).value as ListingState, first as ListingCallbacks, composer, 0)
        }
        return Unit
    }

    /**
     * Body for index 26: first is the label String and second an ItemAction. The item modifier
     * applies c0_2.i with 68f to the base modifier, and the call passes 518 as its last argument.
     */
    private fun labeledItemContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.l_2
        if (((p2 as Number).toInt() and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
            androidx.compose.runtime.o_2.of(composer).R()
        } else {
            val itemModifier = c0_2.i(androidx.compose.ui.j_2.d, 68f)
            val action = second as ItemAction
            WidgetComposables.LabeledItem(itemModifier, first as String, action, composer, 518)
        }
        return Unit
    }

    /**
     * Dispatches on switchIndex. boxScope and baseModifier are read before the switch on every
     * call, although only indexes 18 and 19 use boxScope. Every branch yields Unit, so the return
     * value carries no information.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // boxScope.h is called only by indexes 18 and 19.
        val boxScope = androidx.compose.foundation.layout.t_2.b
        val baseModifier = androidx.compose.ui.j_2.d
        return when (switchIndex) {
            // Index 0: first is a HeaderModel and second a Function0<Unit> passed to the header
            // call. One vertical layout aligned by a_2.q holds the header and then an icon from
            // r8.l_2.G tinted with S_2.m(). It is followed by the single F at the bottom of the
            // branch.
            0 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    val alignment = androidx.compose.ui.a_2.q
                    val impl = androidx.compose.runtime.o_2.of(composer)
                    impl.X(-483455358)
                    val measurePolicy = androidx.compose.foundation.layout.w_2.a(
                        androidx.compose.foundation.layout.j_2.c, alignment, impl
                    )
                    impl.X(-1323940314)
                    val compositeKeyHash = impl.P
                    val localMap = impl.q()
                    val nodeFactory = n0.j_2.b
                    val materialized = Z_2.k(baseModifier)
                    if (impl.a_4 !is androidx.compose.runtime.d_2) {
                        androidx.compose.runtime.p_2.F()
                        throw NullPointerException()
                    }
                    impl.a0()
                    if (impl.O) {
                        impl.p(nodeFactory)
                    } else {
                        impl.l0()
                    }
                    androidx.compose.runtime.p_2.R(impl, measurePolicy, n0.j_2.g)
                    androidx.compose.runtime.p_2.R(impl, localMap, n0.j_2.f)
                    val setCompositeKeyHash = n0.j_2.j
                    if (impl.O || impl.M() != compositeKeyHash) {
                        h0.a_2.E(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                    }
                    h0.a_2.D(0, materialized, z0_2(impl), impl, 2058660585)
                    // The header call gets null first, then the model and the callback, then false
                    // and the values 3072 and 1.
                    com.bumptech.glide.d_2.i(null, first as HeaderModel, second as Function0<Unit>, false, impl, 3072, 1)
                    // Icon modifier: b_2.q puts 24f in its second padding slot, and c0_2.i then
                    // applies 56f.
                    val iconModifier = c0_2.i(androidx.compose.foundation.layout.b_2.q(baseModifier, 0f, 24f, 1), 56f)
                    // The second argument is null, and the tint comes from S_2.m(), read on each
                    // run.
                    J0_2.a(
                        r8.l_2.G(2131230952, impl), null, iconModifier,
                        (impl.n(androidx.compose.material.U_2.a) as S_2).m(), impl, 440, 0
                    )
                    h0.a_2.F(impl, false, true, false, false)
                }
                Unit
            }

            // Index 1: first is the text String and second a v0.y_2 passed near the end of the
            // argument list. The text fills the width through c0_2.d with 1.0f, and it takes
            // colour S_2.d() and alignment G0.g_2(6).
            1 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    val textModifier = c0_2.d(baseModifier, 1.0f)
                    val colorsLocal = androidx.compose.material.U_2.a
                    val color = (androidx.compose.runtime.o_2.of(composer).n(colorsLocal) as S_2).d()
                    val textAlign = G0.g_2(6)
                    s2_2.b(
                        first as String, textModifier, color, 0L, null, null, null, 0L, null, textAlign, 0L, 2, false, 2, 0,
                        null, second as v0.y_2, composer, 48, 3120, 54776
                    )
                }
                Unit
            }

            // Index 2: first is CauseListCallbacks and second a ListStateLambda. C1_2.b gets only
            // defaults apart from the content group. That group is built from ComposeLambda(3,
            // ...), a separate class from this one, so it does not run index 3 below.
            2 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    C1_2.b(
                        null, null, null, null, null, null, 0, false, null, false, null, 0f, 0L, 0L, 0L, 0L, 0L,
                        Q.f_2.b(composer, -1620239985, ComposeLambda(3, first as CauseListCallbacks, second as ListStateLambda)),
                        composer, 0, 12582912, 131071
                    )
                }
                Unit
            }

            // Index 3: first is CauseListCallbacks and second an S0_2 holding a ListStateLambda,
            // whereas index 2 receives the ListStateLambda directly. IconFactory.Render gets the
            // value first.
            3 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    IconFactory.Render((second as S0_2<*>).value as ListStateLambda, first as CauseListCallbacks, composer, 0)
                }
                Unit
            }

            // Index 4: first is the CauseListFragment whose CauseListContent is called, and second
            // the CauseListFragmentInteractions passed to it.
            4 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    val interactions = second as CauseListFragmentInteractions
                    (first as CauseListFragment).CauseListContent(interactions, composer, 0)
                }
                Unit
            }

            // Index 5: first is CausesListInteractions and second an S0_2 with a CauseFilterState.
            // The state is read on each run and passed ahead of the interactions.
            5 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    com.google.common.util.concurrent.a_2.f(
                        (second as S0_2<*>).value as CauseFilterState, first as CausesListInteractions, composer, 0
                    )
                }
                Unit
            }

            // Index 6: first is the label String and second a nullable CauseFilterCategory, used
            // only to choose the text colour. A row holds an icon and the label, and 4f serves
            // both as the row gap and as two of the padding values.
            6 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    val spacing = 4f
                    // The padding values are 14f, 4f, 8f and 4f in the order b_2.r takes them, and
                    // b_2.k then applies 1f to the result.
                    val rowModifier = androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.b_2.r(baseModifier, 14f, spacing, 8f, spacing), 1f
                    )
                    val verticalAlignment = androidx.compose.ui.a_2.n
                    val topArrangement = androidx.compose.foundation.layout.j_2.a
                    val arrangement = androidx.compose.foundation.layout.j_2.g(spacing)
                    val impl = androidx.compose.runtime.o_2.of(composer)
                    impl.X(693286680)
                    val measurePolicy = androidx.compose.foundation.layout.a0_2.a(arrangement, verticalAlignment, impl)
                    impl.X(-1323940314)
                    val compositeKeyHash = impl.P
                    val localMap = impl.q()
                    val nodeFactory = n0.j_2.b
                    val materialized = Z_2.k(rowModifier)
                    if (impl.a_4 !is androidx.compose.runtime.d_2) {
                        androidx.compose.runtime.p_2.F()
                        throw NullPointerException()
                    }
                    impl.a0()
                    if (impl.O) {
                        impl.p(nodeFactory)
                    } else {
                        impl.l0()
                    }
                    androidx.compose.runtime.p_2.R(impl, measurePolicy, n0.j_2.g)
                    androidx.compose.runtime.p_2.R(impl, localMap, n0.j_2.f)
                    val setCompositeKeyHash = n0.j_2.j
                    if (impl.O || impl.M() != compositeKeyHash) {
                        h0.a_2.E(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                    }
                    h0.a_2.D(0, materialized, z0_2(impl), impl, 2058660585)
                    val iconModifier = c0_2.c(baseModifier, 1.0f)
                    // The icon comes from r8.l_2.G with modifier c0_2.c(base, 1.0f), and 0L is
                    // passed in the tint position.
                    J0_2.a(r8.l_2.G(2131230964, impl), null, iconModifier, 0L, impl, 440, 8)
                    val textColor: Long
                    // A null category selects colour S_2.g(), and any non-null category selects
                    // S_2.f(). Each choice sits in its own keyed group, and both are followed by
                    // the single v(false) after the if.
                    if ((second as CauseFilterCategory?) == null) {
                        impl.X(1527502174)
                        textColor = (impl.n(androidx.compose.material.U_2.a) as S_2).g()
                    } else {
                        impl.X(1527503388)
                        textColor = (impl.n(androidx.compose.material.U_2.a) as S_2).f()
                    }
                    impl.v(false)
                    // The label style is the f field of the t2_2 read through u2_2.b.
                    val textStyle = (impl.n(u2_2.b) as t2_2).f
                    s2_2.b(
                        first as String, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, impl, 0, 0, 65530
                    )
                    h0.a_2.F(impl, false, true, false, false)
                }
                Unit
            }

            // Index 7: first is a NavigationState and second ToolbarCallbacks. The title constant
            // is chosen from the selected item id, which is read by invoking selectedItemId and
            // casting the result to Int?.
            7 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    // If selectedItemId is null or any value other than 2131362208, 2132017360 is
                    // passed to y0, and only an exact match selects 2132017357. A result that is
                    // not an Int throws ClassCastException.
                    val selectedItemId = (first as NavigationState).selectedItemId.invoke() as Int?
                    com.google.common.util.concurrent.a_2.u(
                        null,
                        x4.d_2.y0(
                            if (selectedItemId == null || selectedItemId != 2131362208) 2132017360 else 2132017357,
                            composer
                        ),
                        second as ToolbarCallbacks, composer, 0
                    )
                }
                Unit
            }

            // Index 8: first is a ModalState and second ModalCallbacks. The call shape matches
            // screenScaffoldContent, with ContentLambda(12, state) as the topBar group and
            // ComposeLambda(7, callbacks, state) as the content.
            8 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    val scaffoldModifier = androidx.compose.foundation.layout.b_2.v(baseModifier)
                    val modalState = first as ModalState
                    val topBar = Q.f_2.b(composer, 1580381355, ContentLambda(12, modalState))
                    val colorsLocal = androidx.compose.material.U_2.a
                    C1_2.b(
                        scaffoldModifier, null, topBar, null, null, null, 0, false, null, false, null, 0f, 0L, 0L, 0L,
                        (androidx.compose.runtime.o_2.of(composer).n(colorsLocal) as S_2).b(), 0L,
                        Q.f_2.b(composer, -1426399662, ComposeLambda(7, second as ModalCallbacks, modalState)),
                        composer, 384, 12582912, 98298
                    )
                }
                Unit
            }

            // Index 9: first is an S0_2 holding a HomeState and second the HomeFragment. Every run
            // builds a new HomeCallbacks with five new lambdas over the fragment. The argument
            // order (actions 0 and 1, arg actions 0 and 1, then action 2) decides which lambda
            // fills each HomeCallbacks slot.
            9 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    val homeState = (first as S0_2<*>).value as HomeState
                    val fragment = second as HomeFragment
                    v4.a_2.e(
                        homeState,
                        HomeCallbacks(
                            HomeActionLambda(fragment, 0), HomeActionLambda(fragment, 1),
                            HomeArgActionLambda(fragment, 0), HomeArgActionLambda(fragment, 1), HomeActionLambda(fragment, 2)
                        ),
                        composer, 0
                    )
                }
                Unit
            }

            // Index 10: first is an S0_2 holding a Number and second PageActions. The flag is true
            // only when the value truncates to 0, so 0 and 0.7 give true, while 1 and -1 give
            // false.
            10 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    WidgetComposables.PageHeader(
                        ((first as S0_2<*>).value as Number).toInt() == 0, second as PageActions, composer, 0
                    )
                }
                Unit
            }

            // Index 11: first is a PageState and second PageCallbacks. One vertical layout holds,
            // in order, the L_2.d bar, a box that shows PageOverlay only when showOverlay is set,
            // and PageContent.
            11 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    val impl = androidx.compose.runtime.o_2.of(composer)
                    impl.X(-483455358)
                    val measurePolicy = androidx.compose.foundation.layout.w_2.a(
                        androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.p, impl
                    )
                    impl.X(-1323940314)
                    val compositeKeyHash = impl.P
                    val localMap = impl.q()
                    val nodeFactory = n0.j_2.b
                    val materialized = Z_2.k(baseModifier)
                    // hasApplier is computed once here and reused for the box check below.
                    val hasApplier = impl.a_4 is androidx.compose.runtime.d_2
                    if (!hasApplier) {
                        androidx.compose.runtime.p_2.F()
                        throw NullPointerException()
                    }
                    impl.a0()
                    if (impl.O) {
                        impl.p(nodeFactory)
                    } else {
                        impl.l0()
                    }
                    val setMeasurePolicy = n0.j_2.g
                    androidx.compose.runtime.p_2.R(impl, measurePolicy, setMeasurePolicy)
                    val setLocalMap = n0.j_2.f
                    androidx.compose.runtime.p_2.R(impl, localMap, setLocalMap)
                    val setCompositeKeyHash = n0.j_2.j
                    if (impl.O || impl.M() != compositeKeyHash) {
                        h0.a_2.E(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                    }
                    h0.a_2.D(0, materialized, z0_2(impl), impl, 2058660585)
                    val contentColor = (impl.n(androidx.compose.material.U_2.a) as S_2).m()
                    // The bar modifier is b_2.u applied to the base modifier, and the bar's colour
                    // argument comes from S_2.m().
                    val barModifier = androidx.compose.foundation.layout.b_2.u(baseModifier)
                    val pageState = first as PageState
                    val pageCallbacks = second as PageCallbacks
                    // The first group renders pageState through ContentLambda(17), and the third
                    // renders pageCallbacks through ContentLambda(18). The values 390 and 104
                    // follow as the last arguments.
                    L_2.d(
                        Q.f_2.b(impl, 1068124584, ContentLambda(17, pageState)), barModifier,
                        Q.f_2.b(impl, -549858202, ContentLambda(18, pageCallbacks)), null, contentColor, 0L, 0f, impl, 390,
                        104
                    )
                    // The box measure policy uses alignment a_2.d with false. The box is emitted
                    // even when no overlay is shown, so the layout holds the same three parts in
                    // both cases.
                    impl.X(733328855)
                    val boxMeasurePolicy = androidx.compose.foundation.layout.o_2.c(androidx.compose.ui.a_2.d, false, impl)
                    impl.X(-1323940314)
                    val boxKeyHash = impl.P
                    val boxLocalMap = impl.q()
                    val boxMaterialized = Z_2.k(baseModifier)
                    if (!hasApplier) {
                        androidx.compose.runtime.p_2.F()
                        throw NullPointerException()
                    }
                    impl.a0()
                    if (impl.O) {
                        impl.p(nodeFactory)
                    } else {
                        impl.l0()
                    }
                    androidx.compose.runtime.p_2.R(impl, boxMeasurePolicy, setMeasurePolicy)
                    androidx.compose.runtime.p_2.R(impl, boxLocalMap, setLocalMap)
                    if (impl.O || impl.M() != boxKeyHash) {
                        h0.a_2.E(boxKeyHash, impl, boxKeyHash, setCompositeKeyHash)
                    }
                    h0.a_2.D(0, boxMaterialized, z0_2(impl), impl, 2058660585)
                    impl.X(1994456290)
                    // overlayContent and onOverlayDismiss come from pageCallbacks. With
                    // showOverlay false, nothing is emitted inside the box.
                    if (pageState.showOverlay) {
                        PageComposables.PageOverlay(pageCallbacks.overlayContent, pageCallbacks.onOverlayDismiss, impl, 0)
                    }
                    // Unlike the other F calls in this file, this one passes (false, false, true,
                    // false). v(false) comes after it, matching the X(1994456290) call placed
                    // before the overlay test.
                    h0.a_2.F(impl, false, false, true, false)
                    impl.v(false)
                    // PageContent comes after the box and inside the outer layout, with 8 as its
                    // last argument.
                    PageComposables.PageContent(pageState, pageCallbacks, impl, 8)
                    h0.a_2.F(impl, false, true, false, false)
                }
                Unit
            }

            // Index 12: first is a ServicesState and second the
            // EcommServicesAvailableModalFragment. The primary, secondary and other sections are
            // emitted in that order, and each is skipped when null.
            12 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    val services = first as ServicesState
                    val primary = services.primaryService
                    val impl = androidx.compose.runtime.o_2.of(composer)
                    // The primary and secondary sections each sit between an X call and a v(false)
                    // whether or not they are null, while the other section has no such pair.
                    impl.X(-590941733)
                    val fragment = second as EcommServicesAvailableModalFragment
                    primary?.let { fragment.PrimaryServiceSection(it, impl, 64) }
                    impl.v(false)
                    impl.X(-590938435)
                    val secondary = services.secondaryService
                    secondary?.let { fragment.SecondaryServiceSection(it, impl, 64) }
                    impl.v(false)
                    val other = services.otherService
                    if (other != null) {
                        fragment.OtherServiceSection(other, impl, 64)
                    }
                }
                Unit
            }

            // Index 13: first is the EcommServicesAvailableModalFragment and second an S0_2. Its
            // ServicesState value is read on each run and passed to ServicesContent.
            13 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    val value = (second as S0_2<*>).value as ServicesState
                    (first as EcommServicesAvailableModalFragment).ServicesContent(value, composer, 64)
                }
                Unit
            }

            // Index 14: first is a List of UnavailableService and second the
            // EcommServicesUnavailableModalFragment. Three nested vertical layouts with gaps of
            // 24f, 20f and 16f hold a title, then the service items, and finally a button whose
            // action is UnavailableActionLambda(fragment, 4).
            14 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    val topArrangement = androidx.compose.foundation.layout.j_2.a
                    val outerArrangement = androidx.compose.foundation.layout.j_2.g(24f)
                    val impl = androidx.compose.runtime.o_2.of(composer)
                    impl.X(-483455358)
                    val startAlignment = androidx.compose.ui.a_2.p
                    val measurePolicy = androidx.compose.foundation.layout.w_2.a(outerArrangement, startAlignment, impl)
                    impl.X(-1323940314)
                    val compositeKeyHash = impl.P
                    val localMap = impl.q()
                    val nodeFactory = n0.j_2.b
                    val materialized = Z_2.k(baseModifier)
                    val hasApplier = impl.a_4 is androidx.compose.runtime.d_2
                    if (!hasApplier) {
                        androidx.compose.runtime.p_2.F()
                        throw NullPointerException()
                    }
                    impl.a0()
                    if (impl.O) {
                        impl.p(nodeFactory)
                    } else {
                        impl.l0()
                    }
                    val setMeasurePolicy = n0.j_2.g
                    androidx.compose.runtime.p_2.R(impl, measurePolicy, setMeasurePolicy)
                    val setLocalMap = n0.j_2.f
                    androidx.compose.runtime.p_2.R(impl, localMap, setLocalMap)
                    val setCompositeKeyHash = n0.j_2.j
                    if (impl.O || impl.M() != compositeKeyHash) {
                        h0.a_2.E(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                    }
                    h0.a_2.D(0, materialized, z0_2(impl), impl, 2058660585)
                    // The title text comes from y0(2132017432) with style t2_2.f. It sits directly
                    // in the 24f layout, above the 20f one.
                    s2_2.b(
                        x4.d_2.y0(2132017432, impl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, (impl.n(u2_2.b) as t2_2).f, impl, 0, 0, 65534
                    )
                    val middleArrangement = androidx.compose.foundation.layout.j_2.g(20f)
                    impl.X(-483455358)
                    val middleMeasurePolicy = androidx.compose.foundation.layout.w_2.a(middleArrangement, startAlignment, impl)
                    impl.X(-1323940314)
                    val middleKeyHash = impl.P
                    val middleLocalMap = impl.q()
                    val middleMaterialized = Z_2.k(baseModifier)
                    if (!hasApplier) {
                        androidx.compose.runtime.p_2.F()
                        throw NullPointerException()
                    }
                    impl.a0()
                    if (impl.O) {
                        impl.p(nodeFactory)
                    } else {
                        impl.l0()
                    }
                    androidx.compose.runtime.p_2.R(impl, middleMeasurePolicy, setMeasurePolicy)
                    androidx.compose.runtime.p_2.R(impl, middleLocalMap, setLocalMap)
                    if (impl.O || impl.M() != middleKeyHash) {
                        h0.a_2.E(middleKeyHash, impl, middleKeyHash, setCompositeKeyHash)
                    }
                    h0.a_2.D(0, middleMaterialized, z0_2(impl), impl, 2058660585)
                    // The 16f layout holds only the service items, so the button added after it
                    // ends up in the 20f layout.
                    val innerArrangement = androidx.compose.foundation.layout.j_2.g(16f)
                    impl.X(-483455358)
                    val innerMeasurePolicy = androidx.compose.foundation.layout.w_2.a(innerArrangement, startAlignment, impl)
                    impl.X(-1323940314)
                    val innerKeyHash = impl.P
                    val innerLocalMap = impl.q()
                    val innerMaterialized = Z_2.k(baseModifier)
                    if (!hasApplier) {
                        androidx.compose.runtime.p_2.F()
                        throw NullPointerException()
                    }
                    impl.a0()
                    if (impl.O) {
                        impl.p(nodeFactory)
                    } else {
                        impl.l0()
                    }
                    androidx.compose.runtime.p_2.R(impl, innerMeasurePolicy, setMeasurePolicy)
                    androidx.compose.runtime.p_2.R(impl, innerLocalMap, setLocalMap)
                    if (impl.O || impl.M() != innerKeyHash) {
                        h0.a_2.E(innerKeyHash, impl, innerKeyHash, setCompositeKeyHash)
                    }
                    h0.a_2.D(0, innerMaterialized, z0_2(impl), impl, 2058660585)
                    // X(-828439214) comes before the loop, and its v(false) comes after the F that
                    // follows the 16f layout.
                    impl.X(-828439214)
                    // With an empty list no items are emitted, but the 16f layout is still
                    // created. Every item uses the same key 1266775210 and a ContentLambda(20)
                    // over its service, with false as the first argument.
                    for (service in first as List<UnavailableService>) {
                        BottomSheetHost.Item(false, Q.f_2.b(impl, 1266775210, ContentLambda(20, service)), impl, 48)
                    }
                    h0.a_2.F(impl, false, false, true, false)
                    impl.v(false)
                    // The button text comes from y0(2132017428) with true as the second
                    // ButtonModel value. Every run builds a new UnavailableActionLambda.
                    x4.d_2.B(
                        0, impl, null,
                        ButtonModel(
                            x4.d_2.y0(2132017428, impl), true,
                            UnavailableActionLambda(second as EcommServicesUnavailableModalFragment, 4)
                        )
                    )
                    // These two F calls follow the 20f layout and then the 24f layout. With the
                    // one after the loop, the body makes three F calls for three layouts.
                    h0.a_2.F(impl, false, true, false, false)
                    h0.a_2.F(impl, false, true, false, false)
                }
                Unit
            }

            // Index 15: first is a NotificationsState and second the
            // OffersNotificationsModalFragment. The content gets a reference to the fragment's
            // onAllCheckChanged and two NotificationsLambda actions, numbered 2 and 3.
            15 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    val fragment = second as OffersNotificationsModalFragment
                    // The reference is described by name and by the JVM descriptor
                    // "onAllCheckChanged(Z)V", which denotes one boolean parameter and a void
                    // return.
                    val onAllCheckChanged = FunctionReferenceLambda(
                        1, fragment, OffersNotificationsModalFragment::class.java, "onAllCheckChanged",
                        "onAllCheckChanged(Z)V", 0, 16
                    )
                    val firstAction = NotificationsLambda(fragment, 2)
                    val secondAction = NotificationsLambda(fragment, 3)
                    NotificationsComposables.NotificationsContent(
                        first as NotificationsState, onAllCheckChanged, firstAction, secondAction, composer, 8
                    )
                }
                Unit
            }

            // Index 16: first is the text String and second a Function2 content body, invoked
            // inside the same row after the text. The row uses gap 8f and alignment a_2.n, and its
            // modifier is built by b_2.k(base, 2f) followed by b_2.o(..., 4f).
            16 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.b_2.o(
                        androidx.compose.foundation.layout.b_2.k(baseModifier, 2f), 4f
                    )
                    val verticalAlignment = androidx.compose.ui.a_2.n
                    val topArrangement = androidx.compose.foundation.layout.j_2.a
                    val arrangement = androidx.compose.foundation.layout.j_2.g(8f)
                    val impl = androidx.compose.runtime.o_2.of(composer)
                    impl.X(693286680)
                    val measurePolicy = androidx.compose.foundation.layout.a0_2.a(arrangement, verticalAlignment, impl)
                    impl.X(-1323940314)
                    val compositeKeyHash = impl.P
                    val localMap = impl.q()
                    val nodeFactory = n0.j_2.b
                    val materialized = Z_2.k(rowModifier)
                    if (impl.a_4 !is androidx.compose.runtime.d_2) {
                        androidx.compose.runtime.p_2.F()
                        throw NullPointerException()
                    }
                    impl.a0()
                    if (impl.O) {
                        impl.p(nodeFactory)
                    } else {
                        impl.l0()
                    }
                    androidx.compose.runtime.p_2.R(impl, measurePolicy, n0.j_2.g)
                    androidx.compose.runtime.p_2.R(impl, localMap, n0.j_2.f)
                    val setCompositeKeyHash = n0.j_2.j
                    if (impl.O || impl.M() != compositeKeyHash) {
                        h0.a_2.E(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                    }
                    h0.a_2.D(0, materialized, z0_2(impl), impl, 2058660585)
                    val textStyle = (impl.n(u2_2.b) as t2_2).k
                    val fontWeight = B_2.f
                    val textAlign = G0.g_2(3)
                    // The text style is t2_2.k, with weight B_2.f and alignment G0.g_2(3). The
                    // Function2 that follows is invoked with (impl, 0), so its output comes after
                    // the text in the row.
                    s2_2.b(
                        first as String, null, 0L, 0L, null, fontWeight, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                        textStyle, impl, 196608, 0, 64990
                    )
                    (second as Function2<Any?, Any?, Any?>).invoke(impl, 0)
                    // This body ends with four direct v calls (false, true, false, false), the
                    // same argument pattern other bodies pass to h0.a_2.F after a single layout.
                    impl.v(false)
                    impl.v(true)
                    impl.v(false)
                    impl.v(false)
                }
                Unit
            }

            // Index 17: first is RalnoRelCallbacks and second an S0_2 holding a RalnoRelState. A
            // notice string from y0(2132017315) is passed only when hasNotice is set, and null
            // otherwise.
            17 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    val offersState = second as S0_2<*>
                    val value = offersState.value as RalnoRelState
                    val impl = androidx.compose.runtime.o_2.of(composer)
                    impl.X(-211845446)
                    // The value is read from offersState again here rather than taken from value;
                    // both reads happen in the same run.
                    val notice = if ((offersState.value as RalnoRelState).hasNotice) x4.d_2.y0(2132017315, impl) else null
                    impl.v(false)
                    WidgetComposables.RalnoRelContent(value, notice, first as RalnoRelCallbacks, impl, 8)
                }
                Unit
            }

            // Index 18: first is an ItemAction and second a Function2 content body. A box with
            // background S_2.i() and shape Z.o_2.a wraps that content, followed by a layer with
            // colour S_2.k() in the same shape.
            18 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    val colorsLocal = androidx.compose.material.U_2.a
                    val impl = androidx.compose.runtime.o_2.of(composer)
                    val backgroundColor = (impl.n(colorsLocal) as S_2).i()
                    val shape = Z.o_2.a
                    val backgroundModifier = androidx.compose.foundation.m_2.d(baseModifier, backgroundColor, shape)
                    // a.a_2.x adds ModifierLambda(6, action) with o0.o_2.h on top of the
                    // background modifier. The action is reached only through this lambda.
                    val boxModifier = a.a_2.x(backgroundModifier, o0.o_2.h, ModifierLambda(6, first as ItemAction))
                    impl.X(733328855)
                    val measurePolicy = androidx.compose.foundation.layout.o_2.c(androidx.compose.ui.a_2.d, false, impl)
                    impl.X(-1323940314)
                    val compositeKeyHash = impl.P
                    val localMap = impl.q()
                    val nodeFactory = n0.j_2.b
                    val materialized = Z_2.k(boxModifier)
                    if (impl.a_4 !is androidx.compose.runtime.d_2) {
                        androidx.compose.runtime.p_2.F()
                        throw NullPointerException()
                    }
                    impl.a0()
                    if (impl.O) {
                        impl.p(nodeFactory)
                    } else {
                        impl.l0()
                    }
                    androidx.compose.runtime.p_2.R(impl, measurePolicy, n0.j_2.g)
                    androidx.compose.runtime.p_2.R(impl, localMap, n0.j_2.f)
                    val setCompositeKeyHash = n0.j_2.j
                    if (impl.O || impl.M() != compositeKeyHash) {
                        h0.a_2.E(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                    }
                    // After D, second runs as a Function2 with (impl, 0) inside the box, before
                    // the k()-coloured layer.
                    h0.a_2.D(0, materialized, z0_2(impl), impl, 2058660585)
                    (second as Function2<Any?, Any?, Any?>).invoke(impl, 0)
                    // This layer is emitted after the content, so it is the later child of the
                    // box. It uses boxScope.h(base) with the same shape as the background.
                    androidx.compose.foundation.layout.o_2.a(
                        androidx.compose.foundation.m_2.d(boxScope.h(baseModifier), (impl.n(colorsLocal) as S_2).k(), shape),
                        impl, 0
                    )
                    h0.a_2.F(impl, false, true, false, false)
                }
                Unit
            }

            // Index 19: first is a Function2 body emitted first, inside a box with background
            // S_2.c(). second must be both a BottomSheetHost and a BannerModel. A second box,
            // aligned by a_2.h, follows with either a gradient or a flat background and holds the
            // banner.
            19 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    val colorsLocal = androidx.compose.material.U_2.a
                    val impl = androidx.compose.runtime.o_2.of(composer)
                    val backgroundColor = (impl.n(colorsLocal) as S_2).c()
                    val shape = Z.o_2.a
                    val backgroundModifier = androidx.compose.foundation.m_2.d(baseModifier, backgroundColor, shape)
                    impl.X(733328855)
                    val measurePolicy = androidx.compose.foundation.layout.o_2.c(androidx.compose.ui.a_2.d, false, impl)
                    impl.X(-1323940314)
                    val compositeKeyHash = impl.P
                    val localMap = impl.q()
                    val nodeFactory = n0.j_2.b
                    val materialized = Z_2.k(backgroundModifier)
                    val hasApplier = impl.a_4 is androidx.compose.runtime.d_2
                    if (!hasApplier) {
                        androidx.compose.runtime.p_2.F()
                        throw NullPointerException()
                    }
                    impl.a0()
                    if (impl.O) {
                        impl.p(nodeFactory)
                    } else {
                        impl.l0()
                    }
                    val setMeasurePolicy = n0.j_2.g
                    androidx.compose.runtime.p_2.R(impl, measurePolicy, setMeasurePolicy)
                    val setLocalMap = n0.j_2.f
                    androidx.compose.runtime.p_2.R(impl, localMap, setLocalMap)
                    val setCompositeKeyHash = n0.j_2.j
                    if (impl.O || impl.M() != compositeKeyHash) {
                        h0.a_2.E(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                    }
                    // After D, first runs with (impl, 0) before the aligned box, so it is the
                    // earlier child of the outer box.
                    h0.a_2.D(0, materialized, z0_2(impl), impl, 2058660585)
                    (first as Function2<Any?, Any?, Any?>).invoke(impl, 0)
                    val contentModifier: androidx.compose.ui.m_2
                    // m_2.k(impl) chooses between two keyed groups: true draws a gradient, and
                    // false a flat colour.
                    if (androidx.compose.foundation.m_2.k(impl)) {
                        impl.X(-352899223)
                        val fillModifier = boxScope.h(baseModifier)
                        val startColorValue = (impl.n(colorsLocal) as S_2).i()
                        val startColor = Z.s_2(startColorValue)
                        val middleColorValue = (impl.n(colorsLocal) as S_2).k()
                        val middleColor = Z.s_2(middleColorValue)
                        // The end colour is the same S_2.i() as the start, with S_2.k() in the
                        // middle, so the gradient returns to its starting colour. Offset Y.c_2.b
                        // goes into GradientDrawLambda along with the colours.
                        val endColorValue = (impl.n(colorsLocal) as S_2).i()
                        val colors = x7.w_2.f(startColor, middleColor, Z.s_2(endColorValue))
                        val offset = Y.c_2.b
                        // Gradient background
                        contentModifier = fillModifier.p(androidx.compose.ui.draw.a_2.a(baseModifier, GradientDrawLambda(offset, colors)))
                        impl.v(false)
                    } else {
                        impl.X(-352352910)
                        // The flat case reuses S_2.c() and the shape, the same values as the outer
                        // background.
                        contentModifier = androidx.compose.foundation.m_2.d(boxScope.h(baseModifier), (impl.n(colorsLocal) as S_2).c(), shape)
                        impl.v(false)
                    }
                    val centerAlignment = androidx.compose.ui.a_2.h
                    impl.X(733328855)
                    val innerMeasurePolicy = androidx.compose.foundation.layout.o_2.c(centerAlignment, false, impl)
                    impl.X(-1323940314)
                    val innerKeyHash = impl.P
                    val innerLocalMap = impl.q()
                    val innerMaterialized = Z_2.k(contentModifier)
                    if (!hasApplier) {
                        androidx.compose.runtime.p_2.F()
                        throw NullPointerException()
                    }
                    impl.a0()
                    if (impl.O) {
                        impl.p(nodeFactory)
                    } else {
                        impl.l0()
                    }
                    androidx.compose.runtime.p_2.R(impl, innerMeasurePolicy, setMeasurePolicy)
                    androidx.compose.runtime.p_2.R(impl, innerLocalMap, setLocalMap)
                    if (impl.O || impl.M() != innerKeyHash) {
                        h0.a_2.E(innerKeyHash, impl, innerKeyHash, setCompositeKeyHash)
                    }
                    h0.a_2.D(0, innerMaterialized, z0_2(impl), impl, 2058660585)
                    // The banner modifier is boxScope.h(base) passed through b_2.o with 16f.
                    val bannerModifier = androidx.compose.foundation.layout.b_2.o(boxScope.h(baseModifier), 16f)
                    // The double cast needs an object that is both a BottomSheetHost and a
                    // BannerModel, and anything else throws ClassCastException. titleRes is passed
                    // through y0, while icon, subtitle and action go through as stored.
                    val banner = (second as BottomSheetHost) as BannerModel
                    v4.a_2.p(bannerModifier, banner.icon, x4.d_2.y0(banner.titleRes, impl), banner.subtitle, banner.action, impl, 64)
                    // These two F calls follow the aligned box and then the outer box.
                    h0.a_2.F(impl, false, true, false, false)
                    h0.a_2.F(impl, false, true, false, false)
                }
                Unit
            }

            // Indexes 20 to 26 are handled by the private methods above, each of which casts first
            // and second itself.
            20 -> offerNudgeContent(p1, p2)
            21 -> offersScreenContent(p1, p2)
            22 -> screenTypeContent(p1, p2)
            23 -> detailsContent(p1, p2)
            24 -> screenScaffoldContent(p1, p2)
            25 -> listingContent(p1, p2)
            26 -> labeledItemContent(p1, p2)

            else -> {
                // Any other index, including negatives and values above 26, runs this body: first
                // must be a DeleteAccountSuccessFragment and second a ComposeView. It resolves a
                // DeleteAccountSuccessViewModel from the ViewModelStoreOwner and keeps one action
                // across runs while the fragment and view model stay the same. It then passes the
                // view model's items to SuccessContent.
                val composer = p1 as androidx.compose.runtime.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    val impl = androidx.compose.runtime.o_2.of(composer)
                    impl.X(-1614864554)
                    // A null owner throws IllegalStateException after X(-1614864554) and before
                    // the v(false) that ends the resolution, so no content is emitted.
                    val owner: j0_2? = N1.b_2.a(impl)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val extras = a.a_2.G(owner, impl)
                    val scope = F8.b_2.a(impl)
                    // f0 receives the class from H_2.a, the owner's viewModelStore, the extras
                    // from a.a_2.G and the scope from F8.b_2.a. Its result is cast to
                    // DeleteAccountSuccessViewModel below, and any other type throws
                    // ClassCastException.
                    val resolved: e0_2 = v4.a_2.f0(
                        H_2.a(DeleteAccountSuccessViewModel::class.java), owner.viewModelStore, null, extras, null, scope, null
                    )
                    impl.v(false)
                    val viewModel = resolved as DeleteAccountSuccessViewModel
                    val fragment = first as DeleteAccountSuccessFragment
                    // viewAction is a new ViewActionLambda over the fragment and the ComposeView
                    // on every run, and only the second action is kept across runs.
                    val viewAction = ViewActionLambda(25, fragment, second as ComposeView)
                    impl.X(-480401904)
                    // `or` on Booleans evaluates both sides, so both h calls run on every pass,
                    // even when the first returns true.
                    val changed = impl.h(fragment) or impl.h(viewModel)
                    var remembered = impl.M()
                    // A new ActionLambda(12, fragment, viewModel) is built and stored through i0
                    // only when a check reported a change or M() returned the k_2.a marker.
                    // Otherwise the lambda returned by M() is reused.
                    if (changed || remembered === androidx.compose.runtime.k_2.a) {
                        remembered = ActionLambda(12, fragment, viewModel)
                        impl.i0(remembered)
                    }
                    val action = remembered as Function0<Unit>
                    impl.v(false)
                    val callbacks = DeleteAccountSuccessCallbacks(viewAction, action)
                    // items.value is cast to List<*>, and a value that is not a list throws
                    // ClassCastException. SuccessContent gets the list, the two callbacks and 8 as
                    // its last argument.
                    fragment.SuccessContent(viewModel.items.value as List<*>, callbacks, impl, 8)
                }
                Unit
            }
        }
    }
}
