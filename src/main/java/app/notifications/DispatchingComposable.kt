/*
 * Wraps one captured value and a case number in a composable lambda of type (Composer, Int) ->
 * Unit, so one class can stand for fourteen different screen bodies. On invoke, the value is cast
 * to the type its case expects. It is then passed, with the composer and adjusted change flags, to
 * that case's composable entry point. caseId must agree with the runtime type of capturedValue, or
 * the cast throws ClassCastException.
 */
package app.notifications

import activityui.ActivityComposables
import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import cooplive.CoopLiveBannerContent
import feedui.FeedComposables
import homefeed.FeedInteractions
import postcode.PostcodeInfoState
import postcodeui.PostcodeInfoComposables
import prompt.PromptInteractions
import statecards.StateCardModel
import statecardui.StateCardComposables
import uihelpers.UiExtensions
import uk.co.meldenia.app.ui.compose.components.cards.CoopLiveCardView
import uk.co.meldenia.app.ui.screens.main.quadeTra.root.messaging.HomePopUpMessagingFragment
import uk.co.meldenia.app.ui.screens.main.ecomm.unavailableServices.EcommServicesUnavailableModalFragment
import uk.co.meldenia.app.ui.screens.main.games.GamesWebViewFragment
import uk.co.meldenia.app.ui.screens.main.offers.root.OffersHostFragment
import uk.co.meldenia.app.ui.screens.main.settings.deleteaccount.DeleteAccountFragment
import uk.co.meldenia.app.ui.screens.main.settings.pushNotifications.NotificationSettingsFragment
import uk.co.meldenia.app.ui.screens.main.wallet.WalletFragment

/**
 * changedFlags holds the change bits given when the lambda was built and is reapplied on every
 * invocation. caseId picks the branch; any value outside 0 to 12 falls through to the feed screen.
 */
class DispatchingComposable(
    val capturedValue: Any?,
    val changedFlags: Int,
    val caseId: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int parameter is not read; the flags always come from changedFlags.
     */
    override fun invoke(composer: Composer, unused: Int) {
        val value = capturedValue
        val changed = changedFlags
        // Sets bit 0 on every call before updateChangedFlags adjusts the bits, so flags of 0x6
        // become 0x7; Compose reads bit 0 as a forced recomposition.
        val changedForced = changed or 0x1
        when (caseId) {
            0 -> run {
                // Fragment and card cases call a member with the flags first and the composer
                // second, while the static entry points take the composer first; keep this order
                // when adding a case.
                val fragment = value as NotificationSettingsFragment
                fragment.ScreenContent(updateChangedFlags(changedForced), composer)
            }
            1 -> run {
                val fragmentInteractions = value as PromptInteractions
                UiExtensions.PromptScreen(fragmentInteractions, composer, updateChangedFlags(changedForced))
            }
            2 -> run {
                val content = value as CoopLiveBannerContent
                com.google.common.util.concurrent.a_2.l(content, composer, updateChangedFlags(changedForced))
            }
            3 -> run {
                val fragment = value as WalletFragment
                fragment.ScreenContent(updateChangedFlags(changedForced), composer)
            }
            4 -> run {
                val activity = value as Activity
                ActivityComposables.ActivityEffect(activity, composer, updateChangedFlags(changedForced))
            }
            5 -> run {
                val fragment = value as HomePopUpMessagingFragment
                fragment.ScreenContent(updateChangedFlags(changedForced), composer)
            }
            6 -> run {
                val fragment = value as EcommServicesUnavailableModalFragment
                fragment.ScreenContent(updateChangedFlags(changedForced), composer)
            }
            7 -> run {
                val fragment = value as GamesWebViewFragment
                fragment.ScreenContent(updateChangedFlags(changedForced), composer)
            }
            8 -> run {
                val state = value as StateCardModel
                StateCardComposables.StateCard(state, composer, updateChangedFlags(changedForced))
            }
            9 -> run {
                val cardView = value as CoopLiveCardView
                cardView.Content(updateChangedFlags(changedForced), composer)
            }
            10 -> run {
                val fragment = value as OffersHostFragment
                fragment.ScreenContent(updateChangedFlags(changedForced), composer)
            }
            11 -> run {
                val infoState = value as PostcodeInfoState
                PostcodeInfoComposables.PostcodeInfo(infoState, composer, updateChangedFlags(changedForced))
            }
            12 -> run {
                val fragment = value as DeleteAccountFragment
                fragment.ScreenContent(updateChangedFlags(changedForced), composer)
            }
            else -> run {
                val interactions = value as FeedInteractions
                FeedComposables.FeedScreen(interactions, composer, updateChangedFlags(changedForced))
            }
        }
    }
}
