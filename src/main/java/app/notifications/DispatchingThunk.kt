/*
 * Packs a case number and two captured values into a no-argument lambda returning Any?, so one
 * class can serve as many click handlers, dismiss callbacks and flow factories. invoke casts
 * capturedA and capturedB to the types the chosen case expects and runs that case's work:
 * analytics logging, navigation, state writes or coroutine launches. Every case returns Unit
 * except cases 9 and 26, which build and return flows. A caseId that does not match the captured
 * types fails with ClassCastException, and any number outside 0 to 28 runs the touch-point branch.
 */
package app.notifications

import analytics.Analytics
import analytics.AnalyticsService
import android.view.View
import androidx.compose.runtime.MutableState
import app.ui.base.DeferredActionFragment as BaseFragment
import cards.CardModel
import cards.CardType
import causes.Cause
import causes.CauseInteractions
import causes.CauseState
import causes.CausesFragmentInteractions
import causes.CausesViewModel
import bravezo.CoopLiveCardViewHolder
import cooplive.CoopLiveBannerHidden
import cooplive.GetCoopLiveBannerStateUseCase
import coopliveinfo.CoopLiveInfoInteractions
import coopliveinfo.WebPageInteractions
import coroutines.CoroutineLaunch
import di.LazyDependency
import donate.DonateDisabled
import donate.DonateEnabled
import donate.DonateState
import ecommoffer.EcommOfferAboutArgs
import ecommoffer.TermsDirections
import events.AccountEvent
import events.CauseEvent
import events.OfferTermsEvent
import events.PromptEvent
import events.SettingsEvent
import features.Features
import flows.FlowOperators
import flows.SimpleFlow
import flows.TransformedFlow
import flowutils.FlowUtils
import focus.FocusController
import focusutils.FocusUtils
import geometry.TouchPoint
import home.CoopLiveBannerFlowBlock
import home.HomeInteractions
import home.HomeItemState
import home.HomeViewModel
import keyboard.ImeCommand
import navigation.ActionDirections
import notificationprefs.NotificationModalViewModel
import offerdata.ClipOfferRequest
import offerdata.DefaultOffersRepository
import offerdata.OfferResultFlow
import offerdata.RefreshOffersCoroutine
import offeritems.OfferCardItem
import offeritems.OfferListItem
import offerlist.OfferListViewModel
import offerlist.OfferResultCoroutine
import offermappers.OfferResultMapper
import offers.OfferViewHolder
import postcode.PostcodeViewModel
import prompt.PromptInteractions
import prompt.PromptViewModel
import app.cause2.SelectionState
import storage.AppSettingsStore
import storage.UserPreferences
import streaks.StreakActionCoroutine
import streaks.StreaksViewModel
import textinput.DelegatingKeyboardController
import textinput.KeyboardController
import uihelpers.UiExtensions
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.Offer
import uk.co.meldenia.app.engine.models.SettingItem
import uk.co.meldenia.app.ui.screens.main.account.AccountFragment
import uk.co.meldenia.app.ui.screens.main.quadeTra.page.BraveZoFragment
import uk.co.meldenia.app.ui.screens.main.ecomm.EcommOfferAboutFragment
import uk.co.meldenia.app.ui.screens.main.games.GamesWebViewFragment
import uk.co.meldenia.app.ui.screens.main.offers.notifications.CustomiseNotificationModalCoopLiveFragment
import uk.co.meldenia.app.ui.screens.main.offers.notifications.OffersNotificationsModalFragment
import uk.co.meldenia.app.ui.screens.main.settings.pushNotifications.NotificationSettingsFragment
import uk.co.meldenia.app.ui.screens.main.settings.settings.SettingsFragment
import units.Dimension
import user.UserRepository
import web.WebPageDirections
import webview.NavigateBackCoroutine
import webview.WebViewNavigator

/**
 * The order of the two values differs between cases: usually a is the receiver and b the argument,
 * but cases 12 and 28 put the receiver in b.
 */
class DispatchingThunk(
    val caseId: Int,
    val capturedA: Any?,
    val capturedB: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        val a = capturedA
        val b = capturedB
        return when (caseId) {
            0 -> run {
                val viewModel = a as NotificationSettingsViewModel
                val fragment = b as NotificationSettingsFragment
                // The dialog flag belongs to the view model, so it is cleared explicitly before
                // the fragment navigates back.
                viewModel.dialogVisible.updateState(null, false)
                UiExtensions.navigateBack(fragment)
                Unit
            }
            1 -> run {
                val fragment = a as SettingsFragment
                // The chosen option is logged first, and its uri then becomes the target of
                // WebPageDirections.
                val option = b as SettingItem.AdditionalRemoteConfigOption
                (fragment.analytics() as AnalyticsService).logRemoteConfigOption(option)
                com.bumptech.glide.c_2.z(
                    fragment,
                    WebPageDirections(option.uri),
                )
                Unit
            }
            2 -> run {
                val fragment = a as SettingsFragment
                // After logging, writing false to the shared MutableState lets any composable
                // reading it hide the dialog.
                val showDialog = b as MutableState<Boolean>
                (fragment.analytics() as AnalyticsService).logger.log(SettingsEvent.DIALOG_CONFIRMED)
                showDialog.value = false
                Unit
            }
            3 -> run {
                val analytics = a as Analytics
                // The primary action logs and marks the prompt flag done in the settings store;
                // this branch does not navigate.
                val viewModel = b as PromptViewModel
                (analytics as AnalyticsService).logger.log(PromptEvent.PRIMARY_ACTION)
                (viewModel.settingsStore as AppSettingsStore).promptFlag.markDone()
                Unit
            }
            4 -> run {
                val analytics = a as Analytics
                // The secondary action logs, then hands control to the caller's onAction callback.
                val fragmentInteractions = b as PromptInteractions
                (analytics as AnalyticsService).logger.log(PromptEvent.SECONDARY_ACTION)
                fragmentInteractions.onAction.invoke()
                Unit
            }
            5 -> run {
                val viewModel = a as StreaksViewModel
                val streakId = b as String
                // The streak action runs in the view model's coroutine scope, so invoke returns
                // Unit before that work finishes.
                CoroutineLaunch.launch(viewModel.scope(), null, 0, StreakActionCoroutine(viewModel, streakId, null), 3)
                Unit
            }
            6 -> run {
                val imageSize = a as MutableState<Dimension>
                val imagePadding = b as MutableState<Dimension>
                // Both states are reset to a zero Dimension, which collapses the image size and
                // its padding together.
                imageSize.value = Dimension(0f)
                imagePadding.value = Dimension(0f)
                Unit
            }
            7 -> run {
                val onOfferClicked = a as Function1<Offer, Unit>
                val offer = b as Offer
                onOfferClicked.invoke(offer)
                Unit
            }
            8 -> run {
                val interactions = a as HomeInteractions
                val state = b as HomeItemState
                // Only state.item is passed to onItemClick, not the whole HomeItemState.
                interactions.onItemClick.invoke(state.item)
                Unit
            }
            9 -> run {
                val viewModel = a as HomeViewModel
                val getCoopLiveBannerStateUseCase = b as GetCoopLiveBannerStateUseCase
                val featureFlags = viewModel.featureFlags
                // Without the feature flag the banner stays hidden
                if (featureFlags.flags.isEnabled(Features.CoopLiveBanner)) {
                    // Case 9 returns a flow rather than Unit, so its caller must use the result.
                    // Both branches return a SimpleFlow: one wraps the banner use case, the other
                    // the fixed hidden state.
                    SimpleFlow(2, CoopLiveBannerFlowBlock(getCoopLiveBannerStateUseCase, null))
                } else {
                    SimpleFlow(1, CoopLiveBannerHidden)
                }
            }
            10 -> run {
                val fragment = a as AccountFragment
                // The click is logged before either navigation. The DonateState subtype then picks
                // the destination: enabled goes to the link-account screen, disabled to another
                // action id.
                val donateState = b as DonateState
                (fragment.analytics() as AnalyticsService).logger.log(AccountEvent.DONATE_CLICKED)
                when (donateState) {
                    is DonateEnabled -> com.bumptech.glide.c_2.z(fragment, ActionDirections(R.id.fragmentEcommLinkAccount))
                    DonateDisabled -> com.bumptech.glide.c_2.z(fragment, ActionDirections(2131361890))
                }
                Unit
            }
            11 -> run {
                val interactions = a as CauseInteractions
                val cause = b as Cause
                interactions.onCauseInfoClick.invoke(cause)
                Unit
            }
            12 -> run {
                val state = a as CauseState
                val interactions = b as CauseInteractions
                // Only a cause in the UNSELECTED state triggers onCauseSelect; tapping a cause in
                // any other state does nothing.
                if (state.selection == SelectionState.UNSELECTED) {
                    interactions.onCauseSelect.invoke(state.cause)
                }
                Unit
            }
            13 -> run {
                val viewModel = a as CausesViewModel
                // Analytics is read through the LazyDependency's value. The event is logged before
                // pendingSelection is reset to null.
                val analytics = b as LazyDependency<*>
                (analytics.value as AnalyticsService).logger.log(CauseEvent.SELECTION_CLEARED)
                viewModel.pendingSelection.set(null)
                Unit
            }
            14 -> run {
                val fragmentInteractions = a as CausesFragmentInteractions
                // Logs the continue event, then delegates to the fragment's onContinue callback.
                val analytics = b as LazyDependency<*>
                (analytics.value as AnalyticsService).logger.log(CauseEvent.CONTINUE_CLICKED)
                fragmentInteractions.onContinue.invoke()
                Unit
            }
            15 -> run {
                val focusManager = b as FocusController
                // The keyboard controller is optional; when it is null, only focus is cleared.
                // When it is present it must be a DelegatingKeyboardController, or the cast
                // throws.
                if (a != null) {
                    val controller = a as KeyboardController
                    (controller as DelegatingKeyboardController).textInput.platformInput.send(ImeCommand.HideKeyboard)
                }
                FocusUtils.clearFocus(focusManager)
                Unit
            }
            16 -> run {
                val viewModel = a as PostcodeViewModel
                val formattedPostcode = b as String
                // The string is written straight into user preferences and is not checked here, so
                // callers must pass an already formatted postcode.
                val preferences = (viewModel.userRepository as UserRepository).preferences as UserPreferences
                preferences.postcode = formattedPostcode
                Unit
            }
            17 -> run {
                val fragment = a as BraveZoFragment
                val id = b as String
                val nudgeStore = fragment.pageViewModel().nudgeUseCase.store
                // The id is added to the stored collection, and the same collection is then pushed
                // into dismissedIdsState so its observers see the change.
                val dismissedIds = nudgeStore.dismissedIds
                dismissedIds.add(id)
                nudgeStore.dismissedIdsState.updateState(null, dismissedIds)
                Unit
            }
            18 -> run {
                val card = a as CardModel
                val viewHolder = b as CoopLiveCardViewHolder
                // The link opens only when the card has both a cta and a link; if either is null,
                // the tap does nothing. The view holder's listener must be a BraveZoFragment.
                card.cta?.let { cta ->
                    cta.link?.let { link ->
                        (viewHolder.listener as BraveZoFragment).openCardLink(link, card.id, CardType.CoopLiveCard, cta.title)
                    }
                }
                Unit
            }
            19 -> run {
                val interactions = a as CoopLiveInfoInteractions
                val coopLiveAboutUrl = b as String
                // The URL is opened before the dismiss callback runs.
                interactions.onOpenUrl.invoke(coopLiveAboutUrl)
                interactions.onDismiss.invoke()
                Unit
            }
            20 -> run {
                val interactions = a as WebPageInteractions
                val webViewNavigator = b as WebViewNavigator
                // The back callback runs at once, while the web view's own back navigation is
                // launched in its coroutine scope and finishes later.
                interactions.onBack.invoke()
                CoroutineLaunch.launch(webViewNavigator.coroutineScope, null, 0, NavigateBackCoroutine(webViewNavigator, null), 3)
                Unit
            }
            21 -> run {
                val fragment = a as EcommOfferAboutFragment
                val termsUrl = b as String
                // Analytics and the screen arguments come from lazy holders on the fragment. The
                // offer id taken from the arguments is logged with the terms event before
                // navigating to the terms URL.
                val analytics = fragment.analyticsLazy.value as Analytics
                val id = (fragment.argsLazy.value as EcommOfferAboutArgs).offer.id
                (analytics as AnalyticsService).logger.log(OfferTermsEvent(id))
                com.bumptech.glide.c_2.z(fragment, TermsDirections(termsUrl))
                Unit
            }
            22 -> run {
                val fragment = a as BaseFragment
                val action = b as Function0<Unit>
                // The deferred action runs only while the fragment is visible; otherwise this call
                // drops it.
                if (fragment.isVisible) {
                    action.invoke()
                }
                Unit
            }
            23 -> run {
                val fragment = a as GamesWebViewFragment
                val webViewNavigator = b as WebViewNavigator
                // The view model is told about the back click, and then the web view goes back
                // asynchronously, as in case 20.
                fragment.viewModel().onBackClicked()
                CoroutineLaunch.launch(webViewNavigator.coroutineScope, null, 0, NavigateBackCoroutine(webViewNavigator, null), 3)
                Unit
            }
            24 -> run {
                val viewModel = a as NotificationModalViewModel
                val fragment = b as CustomiseNotificationModalCoopLiveFragment
                // Cases 24 and 25 differ only in the fragment type: each opts the user out and
                // then navigates back.
                viewModel.setOptedIn(false)
                UiExtensions.navigateBack(fragment)
                Unit
            }
            25 -> run {
                val viewModel = a as NotificationModalViewModel
                val fragment = b as OffersNotificationsModalFragment
                viewModel.setOptedIn(false)
                UiExtensions.navigateBack(fragment)
                Unit
            }
            26 -> run {
                val viewModel = a as OfferListViewModel
                val offer = b as Offer
                // Builds a flow chain. The clip request is run through the repository's request
                // runner, and its result is mapped by OfferResultMapper. RefreshOffersCoroutine
                // then runs after the result, and flowOn places all of this on the repository's
                // dispatcher.
                val useCase = viewModel.clipOfferUseCase
                val repository = useCase.offersRepository as DefaultOffersRepository
                val request = ClipOfferRequest(repository, offer, null, 0)
                val flow = FlowOperators.flowOn(
                    FlowUtils.afterResult(
                        FlowUtils.mapResult(
                            repository.requestRunner.execute(request, true),
                            OfferResultMapper(offer, 3),
                        ),
                        RefreshOffersCoroutine(repository, null),
                    ),
                    repository.dispatcher,
                )
                // The chain is wrapped with the offer and an OfferResultCoroutine bound to the
                // view model, and this flow, not Unit, is returned.
                TransformedFlow(OfferResultFlow(0, flow, offer), OfferResultCoroutine(viewModel, null), 3)
            }
            27 -> run {
                val item = a as OfferListItem
                val viewHolder = b as OfferViewHolder
                // Only OfferCardItem entries react to the like tap. The like string is announced
                // for accessibility services, and onLike is called only when the holder has a
                // bound item with an offer.
                if (item is OfferCardItem) {
                    val view = viewHolder.itemView
                    view.announceForAccessibility(view.context.getString(R.string.ga_action_like))
                    viewHolder.boundItem?.offer()?.let {
                        viewHolder.listener.onLike(it)
                    }
                }
                Unit
            }
            28 -> run {
                val viewHolder = b as OfferViewHolder
                val v = a as View
                // Haptic feedback fires even when no offer is bound, while onLongPress needs a
                // bound offer.
                v.performHapticFeedback(1)
                viewHolder.boundItem?.offer()?.let {
                    viewHolder.listener.onLongPress(it)
                }
                Unit
            }
            else -> run {
                val onClick = a as Function1<TouchPoint, Unit>
                val touchLocation = b as MutableState<*>
                // The touch location is read from the state at click time, not when the lambda was
                // built. It must hold a TouchPoint, and a new TouchPoint is rebuilt from its
                // packed value.
                val value1 = touchLocation.value
                val location = (value1 as TouchPoint).packedValue
                onClick.invoke(TouchPoint(location))
                Unit
            }
        }
    }
}
