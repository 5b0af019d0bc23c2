/*
 * Renders one of 29 pieces of screen content from a single Function2, choosing the branch by the
 * integer id fixed at construction and casting the stored receiver to the type that branch
 * expects. Every branch first tests the changed argument together with the composer. It then
 * either calls R on the composer or renders its content. Most branches pass the receiver's fields
 * or callbacks to a shared component. Branches 4 and 23 build nested layout nodes inline, and
 * branches 8 to 10 keep their click actions between calls through M and i0. Because the receiver
 * is untyped, whoever constructs the object must pair id and receiver correctly; a mismatch shows
 * up only as a ClassCastException when the content is invoked.
 */
package app.screen

import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.foundation.m_2
import androidx.compose.material.S_2
import androidx.compose.material.U_2
import androidx.compose.material.s2_2
import androidx.compose.material.t2_2
import androidx.compose.material.u2_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.z0_2
import androidx.compose.ui.a_2
import androidx.compose.ui.j_2
import androidx.compose.ui.platform.ComposeView
import app.button.ButtonCallToAction
import app.cache2.IconTextComponent
import app.causes.CauseDetailsFragmentArgs
import app.causes.CauseDetailsInteractions
import app.causes.ui.CauseDetailsComponents
import app.content.ModalInfoComponents
import app.content.ModalInfoScreenInteractions
import app.alteza.CoopLiveHomeFragmentArgs
import app.alteza.PageState
import app.alteza.ScreenInteractions
import app.cta.CallToActionBanner
import app.home.HomeFragmentCallback
import app.home.HomeScreenInteractions
import app.membership.MembershipCardInteractions
import app.messaging.DismissFunctionReference
import app.messaging.PopUpMessagingArgs
import app.offers.ui.HelpItem
import app.offers2.AddOfferState
import app.offers2.CardOfferState
import app.offers2.MinimisedRalnoRel
import app.offers2.OffersInitialValue
import app.offers2.OffersLoadingState
import app.offers2.OffersState2
import app.plugins.InnerContainerProvider
import app.plugins.PluginsContent
import app.ui.buttons.DialogButtons
import app.ui.common.ComposeHelpers
import app.ui.compose.ComposerUtils
import app.ui.compose.OfferTagText
import app.ui.content.ScreenContent
import app.ui.header.HeaderButtons
import app.ui.offers.EcommOfferCard
import app.ui.theme.ThemeWrapper
import app.util.compat.ImageResources
import app.wallet.BalanceScreenState
import app.wallet.LoadedBalanceState
import donate.DonateActionCallback
import donate.DonateFormInteractions
import donate.DonateState
import donate.ErrorState
import donation.DonateConfirmationAction
import donation.DonateConfirmationInteractions
import donationresult.DonationResultAction
import donationresult.DonationResultInteractions
import graphics.Color2
import graphics.ColorFilterHelper
import graphics.GraphicsDefaults
import graphics.TintColorFilter
import layout.ComposeNodeBuilder
import node.ComposeNodeFactory
import profile.ProfileInteractions
import ralnorel.OffersActionLambda
import ralnorel.RalnoRelComponents
import ralnorel.RalnoRelScreenInteractions
import composable.ComposableLambdas
import uk.co.meldenia.app.engine.models.Offer
import uk.co.meldenia.app.ui.screens.main.account.causes.CauseDetailsFragment
import uk.co.meldenia.app.ui.screens.main.account.donate.DonateFragment
import uk.co.meldenia.app.ui.screens.main.quadeTra.root.HomeFragment
import uk.co.meldenia.app.ui.screens.main.quadeTra.root.messaging.HomePopUpMessagingFragment
import uk.co.meldenia.app.ui.screens.main.cooplive.CoopLiveHomeFragment
import uk.co.meldenia.app.ui.screens.main.ecomm.availableServices.EcommServicesAvailableModalFragment
import uk.co.meldenia.app.ui.screens.main.offers.root.OffersFragment
import uk.co.meldenia.app.ui.screens.main.offers.root.OffersHostFragment
import uk.co.meldenia.app.ui.screens.main.signin.SignInFragment
import uk.co.meldenia.app.ui.screens.main.wallet.WalletFragment

/**
 * Composable content shared by several screens; [id] selects which content is rendered for [receiver].
 */
class ComposeContentLambda(i: Int, obj: Any?) : Function2<Any?, Any?, Unit> {
    /**
     * Branch selector read on every invoke. Values 0 to 27 have dedicated branches; any other
     * value, negative ones included, falls into the final else branch.
     */
    val id: Int
    /**
     * Untyped payload cast inside the chosen branch. Its required type depends on id, for example
     * SignInFragment for 0, List<String> for 1 and ModalInfoScreenInteractions for any unmatched
     * id.
     */
    val receiver: Any?

    init {
        this.id = i
        this.receiver = obj
    }

    /**
     * Convenience constructor that fixes id to 25, so the offers-state branch renders for this
     * fragment. The view argument is accepted but not stored or used.
     */
    constructor(offersFragment: OffersFragment, view: ComposeView) : this(25, offersFragment)

    /**
     * p1 must be an l_2 and p2 must be a Number, or the casts below throw before any branch runs.
     * The Int value of p2 drives the skip test that every branch repeats.
     */
    override fun invoke(p1: Any?, p2: Any?): Unit {
        val composer = p1 as l_2
        val changed: Int = (p2 as Number).toInt()
        when (this.id) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping.
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // Renders the sign-in screen from the fragment's callbacks only, so nothing
                    // else on the fragment is read here.
                    ComposeHelpers.SignInScreen((this.receiver as SignInFragment).callbacks, composer, 0)
                }
                return Unit
            }

            1 -> {
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // The receiver must be a List<String>. Each item is rendered in list order
                    // with both float arguments at 0, and an empty list emits nothing.
                    for (item in (this.receiver as List<String>)) {
                        com.google.common.util.concurrent.a_2.k(item, 0.0f, 0.0f, composer, 0)
                    }
                }
                return Unit
            }

            2 -> {
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    (this.receiver as WalletFragment).renderContent(0, composer)
                }
                return Unit
            }

            3 -> {
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // The balance state must already be a LoadedBalanceState when this branch
                    // runs; any other balanceState makes the cast on the next statement throw.
                    val state: BalanceScreenState = this.receiver as BalanceScreenState
                    // The string resource is formatted with a single argument, the last-updated
                    // value of the loaded balance.
                    val text = ComposeHelpers.getFormattedStringResource(
                        2132017816,
                        arrayOf<Any?>((state.balanceState as LoadedBalanceState).lastUpdated),
                        composer
                    )
                    val materialTheme = U_2.a
                    // The text colour comes from calling f on the S_2 value read from the composer
                    // for U_2.a. All other styling slots are left at null, 0, 0L or false.
                    s2_2.b(
                        text,
                        null,
                        (o_2.of(composer).n(materialTheme) as S_2).f(),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131066
                    )
                }
                return Unit
            }

            4 -> {
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // Builds two nested layout nodes inline: an outer node with a surface modifier
                    // and an inner one with a padded modifier, holding one close button. Each node
                    // follows the same sequence: X calls, node creation, property updates and
                    // content start.
                    val fillMaxSize = c0_2.d(j_2.d, 1.0f)
                    val materialTheme = U_2.a
                    val composerImpl = o_2.of(composer)
                    val surface = m_2.d(fillMaxSize, (composerImpl.n(materialTheme) as S_2).m(), Color2.rectangleShape)
                    composerImpl.X(733328855)
                    val topStart = a_2.d
                    val middlePop = androidx.compose.foundation.layout.o_2.c(topStart, false, composerImpl)
                    composerImpl.X(-1323940314)
                    // The P value is captured before the node is created so it can be compared
                    // against M below. If they differ, or O is true, the key hash is written
                    // again.
                    val SelfOverhead: Int = composerImpl.P
                    val SafeCapacity = composerImpl.q()
                    val factory = ComposeNodeFactory.nodeConstructor
                    val modifier = ComposeNodeBuilder.modifierMaterializer(surface)
                    // hasApplier is computed once and reused by the inner node, since both nodes
                    // use the same composerImpl.
                    val hasApplier = composerImpl.a_4 is androidx.compose.runtime.d_2
                    if (!hasApplier) {
                        p_2.F()
                    }
                    composerImpl.a0()
                    // O selects between creating the node through the factory with p and calling
                    // l0 instead. Exactly one of the two runs each time.
                    if (composerImpl.O) {
                        composerImpl.p(factory)
                    } else {
                        composerImpl.l0()
                    }
                    val setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy
                    // The measure policy and the q value are both written through p_2.R with their
                    // ComposeNodeFactory setters, in that order, before the content starts.
                    p_2.R(composerImpl, middlePop, setMeasurePolicy)
                    val setCompositionLocalMap = ComposeNodeFactory.setCompositionLocalMap
                    p_2.R(composerImpl, SafeCapacity, setCompositionLocalMap)
                    val sync = ComposeNodeFactory.setCompositeKeyHash
                    if (composerImpl.O || composerImpl.M() != SelfOverhead) {
                        ComposerUtils.updateCompositeKeyHash(SelfOverhead, composerImpl, SelfOverhead, sync)
                    }
                    ComposerUtils.startLayoutContent(0, modifier, z0_2(composerImpl), composerImpl, 2058660585)
                    // The inner node repeats the outer sequence with its own measure result, q
                    // value and P snapshot. Only its modifier differs.
                    val padding = b_2.v(c0_2.d(j_2.d, 1.0f))
                    composerImpl.X(733328855)
                    val middlePop2 = androidx.compose.foundation.layout.o_2.c(topStart, false, composerImpl)
                    composerImpl.X(-1323940314)
                    val tabCount: Int = composerImpl.P
                    val packageName = composerImpl.q()
                    val component2 = ComposeNodeBuilder.modifierMaterializer(padding)
                    if (!hasApplier) {
                        p_2.F()
                    }
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.p(factory)
                    } else {
                        composerImpl.l0()
                    }
                    p_2.R(composerImpl, middlePop2, setMeasurePolicy)
                    p_2.R(composerImpl, packageName, setCompositionLocalMap)
                    if (composerImpl.O || composerImpl.M() != tabCount) {
                        ComposerUtils.updateCompositeKeyHash(tabCount, composerImpl, tabCount, sync)
                    }
                    ComposerUtils.startLayoutContent(0, component2, z0_2(composerImpl), composerImpl, 2058660585)
                    // The close button is placed inside the inner node with a 16 offset. Its click
                    // goes straight to the membership interactions' onCloseClicked.
                    HeaderButtons.CloseButton(
                        b_2.o(androidx.compose.foundation.layout.t_2.b.f(j_2.d, a_2.i), 16),
                        (this.receiver as MembershipCardInteractions).onCloseClicked,
                        composerImpl,
                        0
                    )
                    // Two endLayoutGroups calls match the two nested nodes opened above. Adding or
                    // removing a node means keeping these counts equal.
                    ComposerUtils.endLayoutGroups(composerImpl, false, true, false, false)
                    ComposerUtils.endLayoutGroups(composerImpl, false, true, false, false)
                }
                return Unit
            }

            5 -> {
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val causeDetailsFragment: CauseDetailsFragment = this.receiver as CauseDetailsFragment
                    // The cause id is read from the view model's value, which must be a
                    // CauseDetailsFragmentArgs. contentLazy is passed through unchanged.
                    CauseDetailsComponents.CauseDetailsScreen(
                        (causeDetailsFragment.viewModel.value as CauseDetailsFragmentArgs).causeId,
                        causeDetailsFragment.contentLazy,
                        composer,
                        0
                    )
                }
                return Unit
            }

            6 -> {
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    CauseDetailsComponents.BackButtonBar(
                        (this.receiver as CauseDetailsInteractions).onBackButtonClicked,
                        composer,
                        0
                    )
                }
                return Unit
            }

            7 -> {
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val donateFragment: DonateFragment = this.receiver as DonateFragment
                    // Delegates the whole screen to the fragment's own Content, passing its
                    // controller.
                    donateFragment.Content(donateFragment.controller, composer, 0)
                }
                return Unit
            }

            8 -> {
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // The action is rebuilt only when h reports a change for interactions or M
                    // returned the k_2.a object itself; otherwise the earlier value from M is
                    // reused. A new value is stored with i0.
                    val composerImpl = o_2.of(composer)
                    composerImpl.X(-448938830)
                    val interactions = this.receiver as DonationResultInteractions
                    val invalidate = composerImpl.h(interactions)
                    var rememberedValue = composerImpl.M()
                    if (invalidate || rememberedValue === k_2.a) {
                        rememberedValue = DonationResultAction(interactions, 1)
                        composerImpl.i0(rememberedValue)
                    }
                    val onClick = rememberedValue as () -> Unit
                    composerImpl.v(false)
                    // Only the first action is supplied; the second slot is null and the fourth
                    // argument is true, unlike branches 9, 10 and 12.
                    DialogButtons.ConfirmCancelButtons(
                        onClick,
                        null,
                        false,
                        true,
                        composerImpl,
                        3456,
                        2
                    )
                }
                return Unit
            }

            9 -> {
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val composerImpl = o_2.of(composer)
                    composerImpl.X(624515026)
                    val interactions = this.receiver as DonateConfirmationInteractions
                    val invalidate = composerImpl.h(interactions)
                    var rememberedValue = composerImpl.M()
                    // k_2.a is read once here and reused for both identity checks below. Branch 10
                    // reads it twice, with the same effect.
                    val instance = k_2.a
                    if (invalidate || rememberedValue === instance) {
                        // Second arguments 1 and 2 yield separate DonateConfirmationAction objects
                        // for the two button slots. Each is built under its own X key and closed
                        // with v(false).
                        rememberedValue = DonateConfirmationAction(interactions, 1)
                        composerImpl.i0(rememberedValue)
                    }
                    val onConfirm = rememberedValue as () -> Unit
                    composerImpl.v(false)
                    composerImpl.X(624518865)
                    val invalidate2 = composerImpl.h(interactions)
                    var rememberedValue2 = composerImpl.M()
                    if (invalidate2 || rememberedValue2 === instance) {
                        rememberedValue2 = DonateConfirmationAction(interactions, 2)
                        composerImpl.i0(rememberedValue2)
                    }
                    val onCancel = rememberedValue2 as () -> Unit
                    composerImpl.v(false)
                    DialogButtons.ConfirmCancelButtons(
                        onConfirm,
                        onCancel,
                        false,
                        false,
                        composerImpl,
                        0,
                        12
                    )
                }
                return Unit
            }

            10 -> {
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val composerImpl = o_2.of(composer)
                    composerImpl.X(1408112250)
                    val interactions = this.receiver as DonateFormInteractions
                    val invalidateComposers = composerImpl.h(interactions)
                    var rememberedValue = composerImpl.M()
                    if (invalidateComposers || rememberedValue === k_2.a) {
                        // Same caching pattern as branch 9, but the actions are
                        // DonateActionCallback objects built over the form interactions.
                        rememberedValue = DonateActionCallback(interactions, 1)
                        composerImpl.i0(rememberedValue)
                    }
                    val onConfirm = rememberedValue as () -> Unit
                    composerImpl.v(false)
                    composerImpl.X(1408115705)
                    val invalidateComposers2 = composerImpl.h(interactions)
                    var rememberedValue2 = composerImpl.M()
                    if (invalidateComposers2 || rememberedValue2 === k_2.a) {
                        rememberedValue2 = DonateActionCallback(interactions, 2)
                        composerImpl.i0(rememberedValue2)
                    }
                    val onCancel = rememberedValue2 as () -> Unit
                    composerImpl.v(false)
                    DialogButtons.ConfirmCancelButtons(
                        onConfirm,
                        onCancel,
                        false,
                        false,
                        composerImpl,
                        0,
                        12
                    )
                }
                return Unit
            }

            11 -> {
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    var errorState: ErrorState? = null
                    val state: DonateState = this.receiver as DonateState
                    // Error text is shown only when the donate state is an ErrorState. Any other
                    // state renders nothing.
                    if (state is ErrorState) errorState = state
                    if (errorState != null) {
                        val modifier = b_2.o(j_2.d, 16)
                        // The message is drawn with a 16 modifier; flag 48 differs from the 0 used
                        // in branch 3 because a modifier is supplied here.
                        s2_2.b(
                            errorState.message,
                            modifier,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            48,
                            0,
                            131068
                        )
                    }
                }
                return Unit
            }

            12 -> {
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val profileInteractions: ProfileInteractions = this.receiver as ProfileInteractions
                    // Both profile callbacks are passed straight through with no caching, so new
                    // callbacks arrive with each receiver.
                    DialogButtons.ConfirmCancelButtons(
                        profileInteractions.onPrimaryClicked,
                        profileInteractions.onSecondaryClicked,
                        false,
                        false,
                        composer,
                        0,
                        12
                    )
                }
                return Unit
            }

            13 -> {
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val homeFragment: HomeFragment = this.receiver as HomeFragment
                    // The home view model's state goes through p_2.v before the value is handed to
                    // ScreenContent 9 together with the fragment.
                    val homeState = p_2.v(homeFragment.homeViewModel.state, composer)
                    ThemeWrapper.ContentSurfaceB(
                        false,
                        ComposableLambdas.composableLambda(composer, -863457271, ScreenContent(9, homeState, homeFragment)),
                        composer,
                        48,
                        1
                    )
                }
                return Unit
            }

            14 -> {
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // onSettingsClicked must also be a HomeFragmentCallback, or this cast throws.
                    // The label comes from string resource 2132017465.
                    IconTextComponent.ToolbarAction(
                        ComposeHelpers.getStringResource(2132017465, composer),
                        (this.receiver as HomeScreenInteractions).onSettingsClicked as HomeFragmentCallback,
                        composer,
                        0
                    )
                }
                return Unit
            }

            15 -> {
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val homePopUpMessagingFragment: HomePopUpMessagingFragment = this.receiver as HomePopUpMessagingFragment
                    // The message comes from the view model value, which must be a
                    // PopUpMessagingArgs.
                    val messagingArgs = homePopUpMessagingFragment.viewModelDelegate.value as PopUpMessagingArgs
                    // The reference names the fragment's dismiss method with the JVM signature
                    // "dismiss()V" and is bound to the same receiver, so dismissing through it
                    // acts on this fragment.
                    val dismissReference = DismissFunctionReference(
                        0,
                        this.receiver as HomePopUpMessagingFragment,
                        HomePopUpMessagingFragment::class.java,
                        "dismiss",
                        "dismiss()V",
                        0,
                        0
                    )
                    homePopUpMessagingFragment.showMessageContent(messagingArgs.message, dismissReference, composer, 512)
                }
                return Unit
            }

            16 -> {
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val coopLiveHomeFragment: CoopLiveHomeFragment = this.receiver as CoopLiveHomeFragment
                    // Renders the co-op live screen from the content URL in the fragment's args,
                    // with flag 64.
                    coopLiveHomeFragment.renderScreen(
                        (coopLiveHomeFragment.viewModelDelegate.value as CoopLiveHomeFragmentArgs).contentUrl,
                        composer,
                        64
                    )
                }
                return Unit
            }

            17 -> {
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // Shows only the page title. Every other slot is left at its default-like
                    // argument, signalled by 131070.
                    s2_2.b(
                        (this.receiver as PageState).title,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                }
                return Unit
            }

            18 -> {
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // Close button wired to onCloseButtonPressed, with 0L in the colour-like slot
                    // and flags 0 and 2.
                    ComposeHelpers.CloseButton(
                        (this.receiver as ScreenInteractions).onCloseButtonPressed,
                        0L,
                        composer,
                        0,
                        2
                    )
                }
                return Unit
            }

            19 -> {
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val servicesAvailableModalFragment: EcommServicesAvailableModalFragment = this.receiver as EcommServicesAvailableModalFragment
                    // The services state goes through p_2.v and is passed with the fragment to
                    // ScreenContent 13 inside the same surface wrapper as branch 13.
                    val servicesState = p_2.v(servicesAvailableModalFragment.uiState.servicesState, composer)
                    ThemeWrapper.ContentSurfaceB(
                        false,
                        ComposableLambdas.composableLambda(
                            composer,
                            -169917994,
                            ScreenContent(13, servicesAvailableModalFragment, servicesState)
                        ),
                        composer,
                        48,
                        1
                    )
                }
                return Unit
            }

            20 -> {
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val ctaColors: CallToActionBanner = this.receiver as CallToActionBanner
                    // The icon painter and both strings are resolved from the banner's resource
                    // ids during this call, and the banner's onClick is passed through.
                    com.google.common.util.concurrent.b_2.b(
                        ImageResources.getPainter(ctaColors.iconRes, composer),
                        ComposeHelpers.getStringResource(ctaColors.titleRes, composer),
                        ComposeHelpers.getStringResource(ctaColors.messageRes, composer),
                        ctaColors.onClick,
                        composer,
                        8
                    )
                }
                return Unit
            }

            21 -> {
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val updatePluginsContent = PluginsContent.updatePluginsContent
                    // The provider goes in the first slot and updatePluginsContent in the seventh;
                    // the slots between are null.
                    com.bumptech.glide.d_2.c(
                        this.receiver as InnerContainerProvider,
                        null,
                        null,
                        null,
                        null,
                        null,
                        updatePluginsContent,
                        composer,
                        1572864,
                        62
                    )
                }
                return Unit
            }

            22 -> {
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // The header uses GraphicsDefaults.shape, and its dismiss callback comes from
                    // the RalnoRel interactions.
                    EcommOfferCard.DismissibleHeader(
                        GraphicsDefaults.shape,
                        (this.receiver as RalnoRelScreenInteractions).onDismiss,
                        composer,
                        6
                    )
                }
                return Unit
            }

            23 -> {
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // A single-node version of branch 4's layout sequence with a 16 modifier. It
                    // holds one call-to-action button and ends with one endLayoutGroups call.
                    val ralnoRelSection = b_2.o(j_2.d, 16)
                    val composerImpl = o_2.of(composer)
                    composerImpl.X(733328855)
                    val middlePop3 = androidx.compose.foundation.layout.o_2.c(a_2.d, false, composerImpl)
                    composerImpl.X(-1323940314)
                    val shouldApplySubstitutions: Int = composerImpl.P
                    val otherValue = composerImpl.q()
                    val packageName = ComposeNodeFactory.nodeConstructor
                    val component3 = ComposeNodeBuilder.modifierMaterializer(ralnoRelSection)
                    if (composerImpl.a_4 !is androidx.compose.runtime.d_2) {
                        p_2.F()
                    }
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.p(packageName)
                    } else {
                        composerImpl.l0()
                    }
                    p_2.R(composerImpl, middlePop3, ComposeNodeFactory.setMeasurePolicy)
                    p_2.R(composerImpl, otherValue, ComposeNodeFactory.setCompositionLocalMap)
                    val eventId = ComposeNodeFactory.setCompositeKeyHash
                    if (composerImpl.O || composerImpl.M() != shouldApplySubstitutions) {
                        ComposerUtils.updateCompositeKeyHash(shouldApplySubstitutions, composerImpl, shouldApplySubstitutions, eventId)
                    }
                    ComposerUtils.startLayoutContent(0, component3, z0_2(composerImpl), composerImpl, 2058660585)
                    // The receiver must be a ButtonCallToAction; it is passed whole with false and
                    // null for the next two arguments.
                    ComposeHelpers.CallToActionButton(this.receiver as ButtonCallToAction, false, null, composerImpl, 0, 6)
                    ComposerUtils.endLayoutGroups(composerImpl, false, true, false, false)
                }
                return Unit
            }

            24 -> {
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // The tag text is derived from the offer by d_2.H and styled with the h field
                    // of the t2_2 value read for u2_2.b, at size argument 18.
                    val offerLabel = com.bumptech.glide.d_2.H(this.receiver as Offer)
                    val typography = u2_2.b
                    OfferTagText.OfferTag(
                        offerLabel,
                        null,
                        18,
                        (o_2.of(composer).n(typography) as t2_2).h,
                        0.0f,
                        0L,
                        composer,
                        384,
                        50
                    )
                }
                return Unit
            }

            25 -> {
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val offersFragment: OffersFragment = this.receiver as OffersFragment
                    // The UI state goes through p_2.v and its value must be an OffersState2. The
                    // three known subtypes below are handled, and any other value throws at the
                    // else.
                    val getValue = p_2.v(offersFragment.viewModel.uiState, composer).value as OffersState2
                    if (getValue is AddOfferState) {
                        val composerImpl = o_2.of(composer)
                        composerImpl.X(-1091114849)
                        val addOfferState: AddOfferState = getValue
                        val addOffers2 = addOfferState.ralnoRelState
                        // OffersInitialValue only resets dragLastOffset. Execution then continues
                        // to the ecommOffer check below, because that state does not take the
                        // MinimisedRalnoRel branch.
                        if (addOffers2 is OffersInitialValue) {
                            offersFragment.dragLastOffset = 0f
                        }
                        // A MinimisedRalnoRel with an empty list does not render the section; it
                        // falls through to the ecommOffer path like any other ralnoRel state.
                        if (addOffers2 is MinimisedRalnoRel && addOffers2.ralnoRel.isNotEmpty()) {
                            composerImpl.X(-1090769540)
                            // OffersActionLambda 3 captures both the fragment and this
                            // AddOfferState, so actions from the section see the state current at
                            // this composition.
                            RalnoRelComponents.RalnoRelSection(
                                (addOfferState.ralnoRelState as MinimisedRalnoRel).ralnoRel,
                                OffersActionLambda(3, offersFragment, addOfferState),
                                null,
                                composerImpl,
                                8
                            )
                            composerImpl.v(false)
                        } else {
                            val ecommOffer = addOfferState.ecommOffer
                            if (ecommOffer != null) {
                                composerImpl.X(-1090332657)
                                offersFragment.renderOffer(ecommOffer, composerImpl, 72)
                                composerImpl.v(false)
                            } else {
                                // With no offer to show, the X and v pair is still emitted so the
                                // grouping stays balanced. Then both drag offsets are zeroed and
                                // postTabSync is called, and this repeats whenever the branch
                                // runs.
                                composerImpl.X(-1090173844)
                                composerImpl.v(false)
                                offersFragment.dragLastOffset = 0f
                                offersFragment.dragStartOffset = 0f
                                offersFragment.postTabSync()
                            }
                        }
                        // Closes the X(-1091114849) opened for AddOfferState. Each inner path has
                        // already closed its own X.
                        composerImpl.v(false)
                    } else if (getValue is CardOfferState) {
                        val composerImpl = o_2.of(composer)
                        composerImpl.X(-1089865921)
                        val cardOfferState = getValue.ecommOffer
                        if (cardOfferState != null) {
                            offersFragment.renderOffer(cardOfferState, composerImpl, 72)
                        } else {
                            // Unlike the AddOfferState path, only dragLastOffset is reset here;
                            // dragStartOffset keeps its value before postTabSync.
                            offersFragment.dragLastOffset = 0f
                            offersFragment.postTabSync()
                        }
                        composerImpl.v(false)
                    } else {
                        // OffersLoadingState renders nothing but still emits an X and v pair. Any
                        // unrecognised state throws the exception built by noWhenBranchMatched.
                        if (getValue !is OffersLoadingState) {
                            throw ComposerUtils.noWhenBranchMatched(o_2.of(composer), 241896498, false)
                        }
                        val composerImpl = o_2.of(composer)
                        composerImpl.X(-1089508212)
                        composerImpl.v(false)
                    }
                }
                return Unit
            }

            26 -> {
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    (this.receiver as OffersHostFragment).renderContent(0, composer)
                }
                return Unit
            }

            27 -> {
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val iconModifier = c0_2.l(j_2.d, 32)
                    val componentComposer = ImageResources.getPainter((this.receiver as HelpItem).iconRes, composer)
                    val materialTheme2 = U_2.a
                    // The tint is the i value of the S_2 read for U_2.a. It is used both inside
                    // TintColorFilter and for the platform filter.
                    val tint = (o_2.of(composer).n(materialTheme2) as S_2).i()
                    m_2.c(
                        componentComposer,
                        null,
                        iconModifier,
                        null,
                        null,
                        0.0f,
                        TintColorFilter(
                            tint,
                            5,
                            if (Build.VERSION.SDK_INT >= 29) ColorFilterHelper.instance.create(tint, 5)
                            else PorterDuffColorFilter(Color2.toArgb(tint), Color2.toPorterDuffMode(5))
                        ),
                        composer,
                        440,
                        56
                    )
                }
                return Unit
            }

            else -> {
                if (changed and 0xB == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // Reached for every id outside 0 to 27, so the receiver must be
                    // ModalInfoScreenInteractions whose onCloseClicked becomes the button action.
                    ModalInfoComponents.ActionButton(
                        (this.receiver as ModalInfoScreenInteractions).onCloseClicked,
                        composer,
                        0
                    )
                }
                return Unit
            }
        }
    }
}
