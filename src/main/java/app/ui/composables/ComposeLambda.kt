/*
 * Wraps one deferred composable call as a Function2<Composer, Int, Unit>: three untyped captured
 * values, a change-flags int and a selector are stored at construction. invoke switches on the
 * selector to call one of thirty composables. Each branch casts the three slots to that call's
 * parameter types, sometimes in a different order than they are stored, then passes the composer
 * and the stored flags. The secondary constructors take typed arguments in other orders and map
 * them into the slots. A caller's slot contents must therefore match the branch its selector
 * picks, or invoke throws on a cast.
 */
package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.ui.Modifier
import app.actions.StreakScreenKt
import app.button.PromoCallback
import app.notifications.DispatchingThunk
import app.causes.CauseFilterState
import app.causes.CausesList
import app.causes.CausesListInteractions
import app.confirm.ConfirmActionLambda
import app.content.ContentLambda
import app.cookies.CookiePreloader
import app.deleteaccount.DeleteAccountInteractions
import app.deleteaccount.DeleteAccountState
import donate.DonateFormInteractions
import donate.DonateState
import app.donateform.DonateFormScreen
import app.ecomm.nav.ComposableLambdaAlias
import app.emailapps.EmailAppsInteractions
import app.flow.FlowEffects
import app.games2.GamesWebViewState
import app.home.DialogState
import app.home.HomeScreenAnalytics
import app.home.HomeScreenInteractions
import app.home.HomeScreenNavigationInteractions
import app.layout.LayoutComposables
import app.offeractions.OfferActionLambda
import app.offers.ui.OfferComponents
import app.offers2.OffersScreen
import app.offers2.OffersScreenInteractions
import app.offers2.OffersScreenState
import app.offers2.RalnoRelState
import app.popup.DismissLambda
import wallet.QrScanResult
import app.screens.ScreenComposables
import app.streaks.StampContent
import app.ui.helpers.ComposeHelpersKt
import app.wallet.ChooseOffersState
import app.ui.callbacks.ClickActionLambda
import kotlin.coroutines.CoroutineContext
import ralnorel.PromoOffer
import ralnorel.RalnoRelComposablesKt
import ralnorel.RalnoRelScreenInteractions
import uk.co.meldenia.app.engine.membership.GetMembershipPopUpMessagingUseCase.MembershipPopUpMessageType
import uk.co.meldenia.app.engine.models.EcommOffer
import uk.co.meldenia.app.engine.models.Offer
import uk.co.meldenia.app.ui.screens.main.quadeTra.root.messaging.HomePopUpMessagingFragment
import uk.co.meldenia.app.ui.screens.main.ecomm.EcommOfferAboutFragment
import uk.co.meldenia.app.ui.screens.main.games.GamesWebViewFragment
import uk.co.meldenia.app.ui.screens.main.offers.promo.RalnoRelBottomSheetFragment
import uk.co.meldenia.app.ui.screens.main.settings.deleteaccount.DeleteAccountFragment
import uk.co.meldenia.app.ui.screens.main.settings.deleteaccount.success.DeleteAccountSuccessFragment
import uk.co.meldenia.app.ui.screens.main.settings.settings.SettingsFragment

/**
 * Restartable composable lambda: re-runs one of the captured composable calls, selected by
 * [fileId], with the three captured arguments and the updated [changed] flags.
 */
class ComposeLambda(
    val captureA: Any?,
    val captureB: Any?,
    val captureC: Any?,
    val changed: Int,
    val fileId: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The second argument fills captureC and the third fills captureB, so the positional order
     * differs from the primary constructor.
     */
    constructor(captureA: Any?, captureC: Function0<*>?, captureB: w7.e_2?, changed: Int, fileId: Int) :
        this(captureA, captureB, captureC, changed, fileId)

    /**
     * Reorders again: the first argument goes to captureB, the second to captureC, and the third,
     * the Modifier, to captureA.
     */
    constructor(captureB: Any?, captureC: w7.e_2?, captureA: Modifier?, changed: Int, fileId: Int) :
        this(captureA, captureB, captureC, changed, fileId)

    /**
     * Always selects branch 4, whose casts (two Function0 and a ChooseOffersState) fit these
     * parameters; the first argument becomes captureC and the second captureA.
     */
    constructor(captureC: Function0<*>?, captureA: Function0<*>?, captureB: ChooseOffersState?, changed: Int) :
        this(captureA, captureB, captureC, changed, 4)

    /**
     * A slot whose runtime type doesn't match its cast throws when invoke runs, not when the
     * lambda is built; casts to non-null types also throw on null, while Modifier?, String? and
     * CoroutineContext? slots accept null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Selectors 0 to 28 each have their own branch; any other value, including a negative one,
        // reaches the final branch.
        when (fileId) {
            // Slots are passed in stored order, and captureA may be null. Every branch forwards
            // the stored changed with bit 0 set: 6 becomes 7, and 7 stays 7.
            0 -> com.bumptech.glide.c_2.c(
                captureA as Modifier?,
                captureB as QrScanResult,
                captureC as ClickActionLambda,
                composer,
                p_2.T(this.changed or 1)
            )

            // captureA is the receiver, and captureC is passed before captureB.
            1 -> (captureA as SettingsFragment).ConfirmDialog(
                captureC as DispatchingThunk,
                captureB as ConfirmActionLambda,
                composer,
                p_2.T(this.changed or 1)
            )

            // Same dispatch as the other branches, written out with named locals.
            2 -> {
                // Same cast as captureA in branch 11.
                val navigator = captureA as androidx.compose.foundation.lazy.layout.u_2
                // Both captureB and captureC must be non-null Strings; a null slot throws at its
                // cast.
                val streakId = captureB as String
                val additionalInfoUrl = captureC as String
                val mappedbase = p_2.T(this.changed or 1)

                // Arguments go in slot order A, B, C, followed by the composer and the flags.
                StreakScreenKt.ShowStreak(
                    navigator,
                    streakId,
                    additionalInfoUrl,
                    composer,
                    mappedbase
                )
            }

            // Slots are passed in stored order: the offer, the shimmer, then the callback.
            3 -> com.google.common.util.concurrent.b_2.g(
                captureA as Offer,
                captureB as com.valentinilk.shimmer.Shimmer,
                captureC as Function0<*>,
                composer,
                p_2.T(this.changed or 1)
            )

            // Matches the fixed-selector constructor: captureC goes first, then captureA, then the
            // ChooseOffersState held in captureB.
            4 -> com.google.common.util.concurrent.b_2.e(
                captureC as Function0<*>,
                captureA as Function0<*>,
                captureB as ChooseOffersState,
                composer,
                p_2.T(this.changed or 1)
            )

            // captureC comes before captureB, so the two Function0 callbacks reach the call
            // swapped relative to slot order.
            5 -> ComposeHelpersKt.replaceRange(
                captureA as StampContent,
                captureC as Function0<*>,
                captureB as Function0<*>,
                composer,
                p_2.T(this.changed or 1)
            )

            // Shares the CausesListInteractions in captureB with branch 7; only the type of
            // captureA differs.
            6 -> com.google.common.util.concurrent.a_2.F(
                captureA as CauseFilterState,
                captureB as CausesListInteractions,
                captureC as y.x_2,
                composer,
                p_2.T(this.changed or 1)
            )

            // Same slot layout as branch 6, except that captureA must be a CausesList.
            7 -> com.google.common.util.concurrent.a_2.e(
                captureA as CausesList,
                captureB as CausesListInteractions,
                captureC as y.x_2,
                composer,
                p_2.T(this.changed or 1)
            )

            // captureA may be null because it is cast to Modifier?.
            8 -> DonateFormScreen.DonateForm(
                captureA as Modifier?,
                captureB as DonateState,
                captureC as DonateFormInteractions,
                composer,
                p_2.T(this.changed or 1)
            )

            // captureA must be the HomePopUpMessagingFragment instance the call runs on.
            9 -> (captureA as HomePopUpMessagingFragment).PopUpMessage(
                captureB as MembershipPopUpMessageType,
                captureC as DismissLambda,
                composer,
                p_2.T(this.changed or 1)
            )

            // All three slots must be non-null and are passed in stored order.
            10 -> ScreenComposables.HomeDialog(
                captureA as DialogState,
                captureB as HomeScreenInteractions,
                captureC as HomeScreenAnalytics,
                composer,
                p_2.T(this.changed or 1)
            )

            // captureB may be null, and captureA has the same type as in branch 2.
            11 -> ScreenComposables.HomeNavigation(
                captureA as androidx.compose.foundation.lazy.layout.u_2,
                captureB as String?,
                captureC as HomeScreenNavigationInteractions,
                composer,
                p_2.T(this.changed or 1)
            )

            // Shares its receiver type with branch 13; here captureC must be a List.
            12 -> (captureA as EcommOfferAboutFragment).HeadingWithItems(
                captureB as String,
                captureC as List<*>,
                composer,
                p_2.T(this.changed or 1)
            )

            // Both texts must be non-null Strings.
            13 -> (captureA as EcommOfferAboutFragment).HeadingWithSubHeading(
                captureB as String,
                captureC as String,
                composer,
                p_2.T(this.changed or 1)
            )

            // captureA is the GamesWebViewFragment receiver.
            14 -> (captureA as GamesWebViewFragment).GamesWebViewContent(
                captureB as GamesWebViewState,
                captureC as CookiePreloader,
                composer,
                p_2.T(this.changed or 1)
            )

            // captureA is cast twice, first to V7.g_2 and then to V7.Z_2, so it must satisfy both;
            // captureB may be null.
            15 -> FlowEffects.collectAsEffect(
                (captureA as V7.g_2) as V7.Z_2,
                captureB as CoroutineContext?,
                captureC as Function1<*, *>,
                composer,
                p_2.T(this.changed or 1)
            )

            // Slots are passed as B, C, A, so the optional Modifier in captureA comes last.
            16 -> RalnoRelComposablesKt.RalnoRelList(
                captureB as List<*>,
                captureC as Function0<*>,
                captureA as Modifier?,
                composer,
                p_2.T(this.changed or 1)
            )

            // Same B, C, A order as branch 16; here captureC is a one-argument function.
            17 -> RalnoRelComposablesKt.RalnoRelSection(
                captureB as RalnoRelState,
                captureC as Function1<*, *>,
                captureA as Modifier?,
                composer,
                p_2.T(this.changed or 1)
            )

            // captureC may be null, and captureA is the bottom-sheet fragment receiver.
            18 -> (captureA as RalnoRelBottomSheetFragment).PromoOfferContent(
                captureB as PromoOffer,
                captureC as String?,
                composer,
                p_2.T(this.changed or 1)
            )

            // Same receiver as branch 18; captureB is a required String and captureC an optional
            // one.
            19 -> (captureA as RalnoRelBottomSheetFragment).TitleContent(
                captureB as String,
                captureC as String?,
                composer,
                p_2.T(this.changed or 1)
            )

            // captureA holds a PromoCallback and is passed first.
            20 -> ScreenComposables.AccessibleButton(
                captureA as PromoCallback,
                captureB as String,
                captureC as Function0<*>,
                composer,
                p_2.T(this.changed or 1)
            )

            // captureB may be null; the PromoOffer sits in captureA here, not in captureB as in
            // branch 18.
            21 -> ScreenComposables.PromoOfferScreen(
                captureA as PromoOffer,
                captureB as String?,
                captureC as RalnoRelScreenInteractions,
                composer,
                p_2.T(this.changed or 1)
            )

            // captureC, a nullable Function0, is passed before the ComposableLambdaAlias held in
            // captureB.
            22 -> LayoutComposables.ClickableContainer(
                captureA as Modifier?,
                captureC as Function0<*>?,
                captureB as ComposableLambdaAlias,
                composer,
                p_2.T(this.changed or 1)
            )

            // captureC must be a ContentLambda that is also a ComposableLambdaAlias, because both
            // casts run.
            23 -> OffersScreen.OffersScreenContent(
                captureA as OffersScreenState,
                captureB as OffersScreenInteractions,
                (captureC as ContentLambda) as ComposableLambdaAlias,
                composer,
                p_2.T(this.changed or 1)
            )

            // Three non-null Strings, passed in slot order.
            24 -> com.google.common.util.concurrent.a_2.o(
                captureA as String,
                captureB as String,
                captureC as String,
                composer,
                p_2.T(this.changed or 1)
            )

            // The two OfferActionLambda callbacks arrive swapped: captureC first, then captureB.
            25 -> OfferComponents.EcommOfferCard(
                captureA as EcommOffer,
                captureC as OfferActionLambda,
                captureB as OfferActionLambda,
                composer,
                p_2.T(this.changed or 1)
            )

            // Same receiver as branch 27; here captureB is a DeleteAccountState.
            26 -> (captureA as DeleteAccountFragment).DeleteAccountContent(
                captureB as DeleteAccountState,
                captureC as DeleteAccountInteractions,
                composer,
                p_2.T(this.changed or 1)
            )

            // Unlike branch 26, captureB must be a DeleteAccountUiState; the interactions type is
            // the same one imported above.
            27 -> (captureA as DeleteAccountFragment).DeleteAccountConfirmation(
                captureB as app.deleteaccount.DeleteAccountUiState,
                captureC as app.deleteaccount.DeleteAccountInteractions,
                composer,
                p_2.T(this.changed or 1)
            )

            // As in branch 22, captureC comes before the ComposableLambdaAlias in captureB, and
            // the title in captureA must be a non-null String.
            28 -> LayoutComposables.TitledScreen(
                captureA as String,
                captureC as Function0<*>,
                captureB as ComposableLambdaAlias,
                composer,
                p_2.T(this.changed or 1)
            )

            else -> (captureA as DeleteAccountSuccessFragment).EmailAppsContent(
                captureB as List<*>,
                captureC as EmailAppsInteractions,
                composer,
                p_2.T(this.changed or 1)
            )
        }
    }
}
