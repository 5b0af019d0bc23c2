/*
 * Serves several unrelated callbacks on the wallet, donation, causes and notifications screens
 * from one class. The kind chosen at construction decides how the event object and the three
 * untyped fields are cast. Some kinds record analytics and then pass a destination to c_2.x or
 * open pop-up messaging, some fill a lazy list scope with items, and some combine positions or
 * update state before firing a click callback. The field names only fit some kinds; kind 1, for
 * example, keeps a Shimmer in analyticsDelegate.
 */
package app.wallet

import app.analytics.AnalyticsState
import androidx.compose.foundation.lazy.layout.u_2
import androidx.compose.runtime.S0_2
import androidx.compose.runtime.V_2
import app.causes.CauseListContent
import com.bumptech.glide.c_2
import composition.RestartableLambda
import donate.AmountViewModel
import donate.ErrorState
import donate.LoadingState
import donation.BalanceAction
import app.events.ButtonEvents
import events.DonateCustomAmount
import app.events.WalletRewardsBalanceInfoClicked
import geometry.Position
import app.home.HomeFragmentHandler
import keys.ListKeyLambda
import lazylist.ListContentScope
import lists.ListItems
import app.notifications2.ComposableContentLambda
import app.navigation.routes.ScreenDestination
import com.valentinilk.shimmer.Shimmer as ShimmerInstance
import uk.co.meldenia.app.engine.membership.GetMembershipPopUpMessagingUseCase.MembershipPopUpMessageType

/**
 * These fields are typed Any? because what they hold changes with the kind, and each branch casts
 * them to what it needs, throwing ClassCastException on a mismatch.
 */
internal class ScreenEventHandler(
    private val state: Any?,
    private val interactions: Any?,
    private val analyticsDelegate: Any?,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(eventObject: Any?) {
        // Several callbacks share this class; kind picks the one to run.
        when (kind) {
            0 -> {
                val balanceState = eventObject as BalanceState
                val fragmentInteractions = state as WalletScreenFragmentInteractions
                val navigator = interactions as u_2
                val delegate = analyticsDelegate as Lazy<*>
                val analytics = delegate.value as AnalyticsState
                // The info click is tracked before the state is checked, so it is recorded even
                // when balanceState is not a ConfirmedBalanceState and nothing else happens.
                analytics.tracker.trackEvent(WalletRewardsBalanceInfoClicked)
                if (balanceState is ConfirmedBalanceState) {
                    // The first flag is checked before the second, so if both were true the
                    // BlackForest message wins; with neither flag set, c_2.x gets the vouchers
                    // destination.
                    if (balanceState.isBefore24Jan) {
                        fragmentInteractions.navigateToHomePopUpMessaging(
                            MembershipPopUpMessageType.BlackForest,
                        )
                    } else if (balanceState.isAfter24Jan) {
                        fragmentInteractions.navigateToHomePopUpMessaging(
                            MembershipPopUpMessageType.FrozenCheesecake,
                        )
                    } else {
                        c_2.x(navigator, ScreenDestination.VOUCHERS)
                    }
                }
            }
            1 -> {
                val listScope = eventObject as ListContentScope
                val itemState = state as ItemState
                val itemInteractions = interactions as WalletScreenInteractions
                val shimmerInstance = analyticsDelegate as ShimmerInstance
                // Adds five items in this order: a ComposeLambda item, the shared
                // WalletComposables.fixedItem, and then three ItemContentLambda items that all get
                // itemState, the shimmer and itemInteractions.
                ListItems.item(
                    listScope,
                    RestartableLambda(
                        ComposeLambda(0, itemState, itemInteractions), true, -1676321066),
                )
                ListItems.item(
                    listScope,
                    WalletComposables.fixedItem,
                )
                ListItems.item(
                    listScope,
                    RestartableLambda(
                        ItemContentLambda(itemState, shimmerInstance, itemInteractions, 0), true, -1272828914),
                )
                ListItems.item(
                    listScope,
                    RestartableLambda(
                        ItemContentLambda(itemState, itemInteractions, shimmerInstance), true, 1275120591),
                )
                ListItems.item(
                    listScope,
                    RestartableLambda(
                        ItemContentLambda(itemState, shimmerInstance, itemInteractions, 2), true, -471897200),
                )
            }
            2 -> {
                val isTryAgain = eventObject as Boolean
                @Suppress("UNCHECKED_CAST")
                val hideKeyboard = state as () -> Unit
                val delegate = analyticsDelegate as Lazy<*>
                val analytics = delegate.value as AnalyticsState
                // Makes the same Boolean choice as AnalyticsNavigationCallback kind 2, but with
                // the signed-out events. The keyboard is hidden before navigator.x() runs, and a
                // null navigator just skips that call.
                val entry = if (isTryAgain) ButtonEvents.SignedOutTryAgain else ButtonEvents.SignedOutSignIn
                analytics.tracker.trackEvent(entry)
                hideKeyboard()
                val navigator = interactions as u_2?
                navigator?.x()
            }
            3 -> {
                val amount = eventObject as String
                val viewModel = state as AmountViewModel
                @Suppress("UNCHECKED_CAST")
                val hideKeyboard = interactions as () -> Unit
                val delegate = analyticsDelegate as Lazy<*>
                // The error state is read first, so a previous failure is cleared with reset(null)
                // before the new amount is tracked and submitted.
                val hasError = viewModel.screenState.flow.value is ErrorState
                val actions = viewModel.actions
                if (hasError) {
                    actions.reset(null)
                }
                hideKeyboard()
                val analytics = delegate.value as AnalyticsState
                analytics.tracker.trackEvent(DonateCustomAmount(amount))
                // The typed text is only tracked, and submission uses the view model's amount
                // value instead. A null amount submits nothing, and a LoadingState skips
                // submitting, so repeated taps do not submit again while loading.
                val current = viewModel.amount.value as Double?
                if (current != null) {
                    val isLoading = viewModel.screenState.flow.value is LoadingState
                    if (!isLoading) {
                        actions.submit(BalanceAction(viewModel, current, 1))
                    }
                }
            }
            4 -> {
                val listScope = eventObject as ListContentScope
                val configurableItems = state as List<*>
                val onActionTriggered = interactions as Function1<*, *>
                val dismissNudge = analyticsDelegate as Function1<*, *>
                // The lazy list gets one entry per configurable item, keyed by a ListKeyLambda
                // over the same list, so the keys and CauseListContent stay aligned with size.
                val size = configurableItems.size
                val keyLambda = ListKeyLambda(8, configurableItems)
                // Both callbacks are cast to HomeFragmentHandler, and any other Function1 throws
                // ClassCastException here.
                val content = CauseListContent(
                    configurableItems,
                    onActionTriggered as HomeFragmentHandler,
                    dismissNudge as HomeFragmentHandler,
                    1,
                )
                listScope.items(
                    size,
                    keyLambda,
                    RestartableLambda(
                        content,
                        true,
                        -632812321,
                    ),
                )
            }
            5 -> {
                val localPosition = eventObject as Position
                @Suppress("UNCHECKED_CAST")
                val onChooseOfferClicked = state as Function1<Position, Unit>
                val buttonPosition: S0_2<*> = interactions as V_2<*>
                val rowPosition: S0_2<*> = analyticsDelegate as V_2<*>
                // The click position inside the button is offset by the stored button position and
                // then by the row position, and the result is passed to onChooseOfferClicked. Both
                // stored values must already hold a Position, or the cast fails.
                val windowPosition = Position.add(
                    Position.add(localPosition.packedValue, (buttonPosition.value as Position).packedValue),
                    (rowPosition.value as Position).packedValue,
                )
                onChooseOfferClicked(Position(windowPosition))
            }
            6 -> {
                val position = eventObject as Position
                @Suppress("UNCHECKED_CAST")
                val onChooseOfferClicked = state as () -> Unit
                val isClickable: S0_2<*> = interactions as V_2<*>
                @Suppress("UNCHECKED_CAST")
                val revealOrigin = analyticsDelegate as V_2<Position>
                // Clicks are ignored while isClickable is false. Otherwise the click position is
                // stored in revealOrigin before the callback runs, so the new origin is already
                // set when it fires.
                if (isClickable.value as Boolean) {
                    revealOrigin.value = Position(position.packedValue)
                    onChooseOfferClicked()
                }
            }
            else -> {
                // Any remaining kind fills a notifications list with a title item built from
                // notificationsTitle, followed by one ComposeLambda item holding all topics and
                // onCheckedChange.
                val listScope = eventObject as ListContentScope
                val notificationsTitle = state as Function2<*, *, *>
                val notificationTopics = interactions as List<*>
                val onCheckedChange = analyticsDelegate as Function2<*, *, *>
                ListItems.item(
                    listScope,
                    RestartableLambda(
                        ComposableContentLambda(notificationsTitle as RestartableLambda, 3), true, -886438185),
                )
                ListItems.item(
                    listScope,
                    RestartableLambda(
                        ComposeLambda(13, notificationTopics, onCheckedChange), true, 1456748366),
                )
            }
        }
    }
}
