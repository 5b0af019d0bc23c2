/*
 * Wraps one of many composable calls in a single Function2 of Composer and Int, picking the call
 * by an integer kind. The constructor only stores the kind, the caller's change flags and two
 * untyped values. Invoke later casts receiver and argument to the types that kind expects and
 * forwards them with the Composer. Only the code that builds the object keeps kind and value types
 * in step, so a mismatch shows up as a ClassCastException when invoke runs, not at construction.
 */
package app.lambdas

import app.notifications.NotificationPromptViewModel
import app.ui.callbacks.SettingsViewModel
import app.screen.ScreenState
import app.wallet.WalletScreenFragmentInteractions
import cards.CardComposables
import expiry.OfferExpiry
import app.causes.CauseDetailsInteractions
import app.causes.CauseFilterScreenInteractions
import app.causes.CauseFilterState
import app.causes.CauseListFragmentInteractions
import app.causes.CauseListItem
import app.causes.CausesListInteractions
import app.causes.ListStateLambda
import app.causes.LoadedState
import donate.DonateInteractions
import donate.AmountViewModel
import donate.DonateFormInteractions
import donate.DonateState
import profile.ProfileInteractions
import profile.ProfileState
import app.home.AccountState
import app.home.HomeScreenInteractions
import app.alteza.CoopLiveHomeScreenAnalytics
import app.alteza.CoopLiveHomeScreenInteractions
import app.navigation.routes.CoopLiveHomeRoute
import app.navigation.routes.ScreenDestination
import androidx.compose.foundation.lazy.layout.u_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.cache2.IconTextComponent
import app.flow.ListState
import app.ui.common.ComposeHelpers
import app.ui.helpers.actionButton
import app.ui.helpers.observeValueState
import app.ui.helpers.webViewScreen
import app.util.compat.AbstractDecoderUtils
import app.util.compat.ImageResources
import composables.ExpiryComposables
import com.valentinilk.shimmer.Shimmer as ShimmerInstance
import uk.co.meldenia.app.engine.models.ModalConfig
import uk.co.meldenia.app.engine.models.themeModal
import uk.co.meldenia.app.ui.screens.main.account.causes.CauseListFragment
import uk.co.meldenia.app.ui.screens.main.account.donate.DonateFragment
import uk.co.meldenia.app.ui.screens.main.cooplive.CoopLiveHomeFragment
import uk.co.meldenia.app.ui.screens.main.settings.pushNotifications.NotificationSettingsFragment
import uk.co.meldenia.app.ui.screens.main.settings.settings.SettingsFragment
import icons.IconFactory
import offers.EcommOfferCard

/**
 * Every cast in invoke is to a non-null type, so receiver and argument must be non-null for every
 * kind. The fields are read-only vals, so the same instance can be invoked again with a fresh
 * Composer.
 */
class DispatchingComposableLambda(
    val changed: Int,
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : Function2<Composer?, Int, Any?> {
    /**
     * The result of invoke is whatever the chosen function returns, which is why the return type
     * is Any?. The Int parameter is ignored by every branch except kind 9.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer?, p2: Int): Any? =
        when (kind) {
            0 -> {
                // Setting bit 0 marks the call as forced in the Compose runtime's flag layout, so
                // changed = 6 becomes 7. updateChangedFlags then adjusts the stored flags for a
                // call that is being replayed. Every branch except kind 9 does this same step.
                val extra = updateChangedFlags(changed or 1)
                ExpiryComposables.expiryBadge(receiver as Modifier, argument as OfferExpiry, p1, extra)
            }
            1 -> {
                val extra = updateChangedFlags(changed or 1)
                (receiver as NotificationSettingsFragment).notificationSettingsContent(argument as NotificationPromptViewModel, p1, extra)
            }
            2 -> {
                val extra = updateChangedFlags(changed or 1)
                (receiver as SettingsFragment).settingsContent(argument as SettingsViewModel, p1, extra)
            }
            3 -> {
                val extra = updateChangedFlags(changed or 1)
                (receiver as SettingsFragment).signOutButton(argument as (() -> Unit), p1, extra)
            }
            4 -> {
                val extra = updateChangedFlags(changed or 1)
                (receiver as SettingsFragment).additionalSettings(argument as ArrayList<*>, p1, extra)
            }
            5 -> {
                val extra = updateChangedFlags(changed or 1)
                ComposeHelpers.stateContent(receiver as ScreenState, argument as Q.a_2, p1, extra)
            }
            6 -> {
                val extra = updateChangedFlags(changed or 1)
                // Kinds 6, 14 and 15 each call a different function on the same object, and each
                // takes receivers and arguments of different types.
                com.google.common.util.concurrent.a_2.j(receiver as Modifier, argument as ListState, p1, extra)
            }
            7 -> {
                val extra = updateChangedFlags(changed or 1)
                ExpiryComposables.walletScreen(receiver as u_2, argument as WalletScreenFragmentInteractions, p1, extra)
            }
            8 -> {
                val extra = updateChangedFlags(changed or 1)
                AbstractDecoderUtils.stampRefreshShimmer(receiver as ShimmerInstance, argument as (() -> Unit), p1, extra)
            }
            // Kind 9 is the only branch that forwards p2 to its callee.
            9 -> {
                // Passes the raw flags through; the modal content applies them itself
                themeModal(receiver as ModalConfig, argument as Function2<Any?, Any?, Any?>, changed, p1, p2)
            }
            10 -> {
                val extra = updateChangedFlags(changed or 1)
                CardComposables.causeDetails(receiver as CauseListItem, argument as CauseDetailsInteractions, p1, extra)
            }
            11 -> {
                val extra = updateChangedFlags(changed or 1)
                IconFactory.causeFilterList(receiver as ListStateLambda, argument as CauseFilterScreenInteractions, p1, extra)
            }
            12 -> {
                val extra = updateChangedFlags(changed or 1)
                IconFactory.causeFilterLoaded(receiver as LoadedState, argument as CauseFilterScreenInteractions, p1, extra)
            }
            13 -> {
                val extra = updateChangedFlags(changed or 1)
                (receiver as CauseListFragment).causeListContent(argument as CauseListFragmentInteractions, p1, extra)
            }
            14 -> {
                val extra = updateChangedFlags(changed or 1)
                // In kind 14 the interactions object travels in receiver rather than argument, the
                // reverse of kind 13, so code that builds this kind must put it first.
                com.google.common.util.concurrent.a_2.i(receiver as CauseListFragmentInteractions, argument as u_2, p1, extra)
            }
            15 -> {
                val extra = updateChangedFlags(changed or 1)
                com.google.common.util.concurrent.a_2.f(receiver as CauseFilterState, argument as CausesListInteractions, p1, extra)
            }
            16 -> {
                val extra = updateChangedFlags(changed or 1)
                (receiver as DonateFragment).donateContent(argument as DonateInteractions, p1, extra)
            }
            17 -> {
                val extra = updateChangedFlags(changed or 1)
                observeValueState(receiver as AmountViewModel, argument as DonateFormInteractions, p1, extra)
            }
            18 -> {
                val extra = updateChangedFlags(changed or 1)
                actionButton(receiver as DonateState, argument as DonateFormInteractions, p1, extra)
            }
            19 -> {
                val extra = updateChangedFlags(changed or 1)
                ImageResources.profileScreen(receiver as ProfileState, argument as ProfileInteractions, p1, extra)
            }
            20 -> {
                val extra = updateChangedFlags(changed or 1)
                IconTextComponent.accountHome(receiver as AccountState, argument as HomeScreenInteractions, p1, extra)
            }
            // Kinds 21 and 23 cast argument to a non-null String, so a null argument fails the
            // cast and never reaches the callee.
            21 -> {
                val extra = updateChangedFlags(changed or 1)
                (receiver as CoopLiveHomeFragment).coopLiveHomeContent(argument as String, p1, extra)
            }
            22 -> {
                val extra = updateChangedFlags(changed or 1)
                EcommOfferCard.coopLiveHome(receiver as CoopLiveHomeScreenInteractions, argument as CoopLiveHomeScreenAnalytics, p1, extra)
            }
            23 -> {
                val extra = updateChangedFlags(changed or 1)
                webViewScreen(receiver as u_2, argument as String, p1, extra)
            }
            // Kinds 24 and 25 run the identical call, so choosing between them changes nothing
            // here.
            24, 25 -> {
                val extra = updateChangedFlags(changed or 1)
                (receiver as ScreenDestination).Content(argument as I.s_2, p1, extra)
            }
            // Kind 26 differs from 24 and 25 only in casting receiver to CoopLiveHomeRoute instead
            // of ScreenDestination.
            26 -> {
                val extra = updateChangedFlags(changed or 1)
                (receiver as CoopLiveHomeRoute).Content(argument as I.s_2, p1, extra)
            }
            else -> {
                // Every kind outside 0 through 26, negatives included, lands here and behaves like
                // 24 and 25.
                val extra = updateChangedFlags(changed or 1)
                (receiver as ScreenDestination).Content(argument as I.s_2, p1, extra)
            }
        }
}
