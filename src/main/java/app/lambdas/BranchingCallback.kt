/*
 * Implements a single Function1 whose behaviour depends on an integer branch fixed at
 * construction, plus two captured values, context and owner, which each branch casts to its own
 * types together with the argument t. Many branches first dispatch an event through an
 * AnalyticsEventTracker, often resolved from a Lazy, and then call a view model, interactions
 * object or navigation helper. Others register a lifecycle or layout observer and return an
 * OffersViewModel built around it, fill a lazy list or nav host with tracked composables, or bind
 * text, images and click listeners onto view bindings. A branch value not matched by the when
 * falls through to the final block, which forwards a topic and a boolean to a two-argument
 * callback.
 */
package app.lambdas

import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import app.animation.IntentHelper
import app.animation.LifecycleEventHandler
import animators.AnimatorHolder
import app.causes.CauseDetails2 as CauseDetails
import app.causes.CauseFilterViewModel
import app.causes.CauseListComposables
import app.causes.CauseListContent
import app.causes.CauseRowContent
import app.causes.CauseSelectionViewModel
import app.causes.CausesList
import app.causes.CausesListInteractions
import app.causes.CauseCategoriesLoaded
import app.causes.setSelectedCauseBlock
import Q.a_2 as TrackedComposable
import app.quadetra.ConfigurableActionEvent
import app.quadetra.BraveZoItemType
import app.quadetra.FeaturedCard
import app.quadetra.NavigationListCard
import app.quadetra.NoAction
import app.quadetra.Nudge
import app.quadetra.PrimaryButton
import app.quadetra.SecondaryButton
import app.coroutine.ItemKeyLambda
import app.coroutine.OffersViewModel
import app.donate.DonateInteractions
import app.events.CauseDetailsSelectCauseClicked
import app.events.CauseFilterSelected
import app.events.EcommercePromoNudgeClicked
import app.events.ProfileEvents
import app.events.WalletMissionAddToCardClicked
import app.focus.BringIntoViewCoroutine
import app.keyboard.KeyboardLayoutListener
import androidx.compose.foundation.lazy.LazyListScope
import app.navigation.FragmentNavigation
import app.navigation.NavHostBuilders
import app.navigation.NavHostScope
import app.navigation.RouteEncoding
import app.navigation.routes.CoopLiveHomeRoute
import app.navigation.routes.DonateFormScreen
import app.offers.completion.CompletionAnimator
import app.offers2.OfferAnimationHolder
import app.offers2.OffersFragmentInteractions
import app.salesforce.ConnectionState
import app.salesforce.SalesforceInitStatusCallback
import app.salesforce.SalesforceWrapperImpl
import app.salesforce.TopicEvent
import app.streaks.StampComplete
import app.streaks.StampDisplayable
import app.ui.FeaturedCardClickListener
import app.ui.bindings.CardItemBinding
import app.ui.bindings.CardListItemBinding
import app.ui.bindings.HeaderTextBinding
import app.ui.bindings.NavigationCardsBinding
import app.ui.bindings.TwoTextBinding
import app.ui.images.ImageLoading
import app.ui.lazy.LazyListHelpers
import app.ui.lazy.items
import app.cause.MultiClickListener
import app.wallet.ContentLambda
import app.wallet.FetchItemsCoroutine
import app.wallet.WalletViewModel
import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import membership.popup.MembershipPopUpContent
import uk.co.meldenia.app.engine.membership.MembershipPopUpMessageType
import uk.co.meldenia.app.engine.models.CauseFilterCategory
import uk.co.meldenia.app.engine.models.EcommOffer
import uk.co.meldenia.app.ui.screens.main.quadeTra.root.messaging.HomePopUpMessagingFragment
import uk.co.meldenia.app.ui.screens.main.cooplive.CoopLiveHomeFragment
import uk.co.meldenia.app.ui.screens.main.offers.selectedOffer.OffersSelectionCompletionFragment
import uk.co.meldenia.app.ui.screens.main.settings.deleteaccount.success.DeleteAccountSuccessFragment
import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner

/**
 * Shared callback whose behaviour is selected by [branch].
 * The secondary constructor takes its two values in swapped order.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
class BranchingCallback(val branch: Int, val context: Any?, val owner: Any?) : Function1<Any?, Any> {

    /**
     * The Boolean is never read; it only gives this overload a signature distinct from the primary
     * constructor, which would otherwise clash because both take an Int and two Any? values.
     */
    constructor(branch: Int, owner: Any?, context: Any?, swapped: Boolean) : this(branch, context, owner)

    /**
     * Each branch casts t, context and owner to the types it expects, so a caller that pairs a
     * branch with the wrong values fails with a ClassCastException at the first cast. Branches 3
     * and 15 return a constructed object; every other branch returns Unit.
     */
    override fun invoke(t: Any?): Any {
        when (branch) {
            // The argument t is ignored here; the captured owner string is passed to the captured
            // context function.
            0 -> {
                (context as (String) -> Unit).invoke(owner as String)
                return Unit
            }
            1 -> {
                // The two checks below are independent: a stamp with a null title skips only the
                // analytics event, and the fetch still runs when it is a StampComplete with a
                // non-null item.
                val stamp = t as StampDisplayable
                val viewModel = context as WalletViewModel
                val analyticsDelegate = owner as Lazy<*>
                val title = stamp.title
                if (title != null) {
                    (analyticsDelegate.value as AnalyticsEventTracker).analyticsRepository.dispatch(
                        WalletMissionAddToCardClicked(title),
                    )
                }
                val completed = stamp as? StampComplete
                if (completed != null) {
                    val item = completed.item
                    if (item != null) {
                        // The fetch runs in the view model's own scope, so cancelling that scope
                        // also cancels the fetch.
                        viewModel.scope.launch(block = FetchItemsCoroutine(viewModel, item, stamp, null))
                    }
                }
                return Unit
            }
            2 -> {
                val holder = context as AnimatorHolder
                // The animator is cleared only if the holder still stores the same one given as
                // owner, so a callback from an older animator leaves a newer animator that
                // replaced it in place.
                if (holder.animator == owner as Animator?) {
                    holder.animator = null
                }
                return Unit
            }
            3 -> {
                // The observer is added before the return, and the returned OffersViewModel
                // receives the same lifecycle owner and observer that were registered.
                val observer = LifecycleEventHandler(0, owner as MutableState<*>)
                val lifecycleOwner = context as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(observer)
                return OffersViewModel(1, lifecycleOwner, observer)
            }
            4 -> {
                val details = t as CauseDetails
                val viewModel = context as CauseSelectionViewModel
                // Reading the Lazy value creates the tracker on first access. The selection event
                // is dispatched before the coroutine that stores the selected cause is launched.
                val analytics = (owner as Lazy<*>).value as AnalyticsEventTracker
                analytics.analyticsRepository.dispatch(CauseDetailsSelectCauseClicked(details.id, details.name))
                viewModel.scope.launch(block = setSelectedCauseBlock(viewModel, details))
                return Unit
            }
            5 -> {
                val details = t as CauseDetails
                val context = context as Context
                val analyticsDelegate = owner as Lazy<*>
                // A cause with no website returns early, so neither the analytics event nor the
                // URI launch happens.
                val url = details.website ?: return Unit
                (analyticsDelegate.value as AnalyticsEventTracker).analyticsRepository.dispatch(ProfileEvents.CAUSE_DETAILS_WEBSITE_LINK_CLICKED)
                val uri = Uri.parse(url)
                IntentHelper.openUri(context, uri)
                return Unit
            }
            6 -> {
                // The list is built in order: one header item, one item per loaded category, then
                // one footer item.
                val scope = t as LazyListScope
                val state = context as CauseCategoriesLoaded
                val interactions = owner as CausesListInteractions
                LazyListHelpers.singleItem(scope, CauseListComposables.header)
                val causeCategories = state.categories
                // The item count equals the category count, and the key lambda and row content
                // both capture the same categories list, so a key and a row are derived from the
                // same index.
                scope.items(
                    causeCategories.size,
                    ItemKeyLambda(3, causeCategories),
                    TrackedComposable(CauseListContent(causeCategories, state, interactions, 0), true, -632812321),
                )
                val footer = ContentLambda(4, state, interactions)
                LazyListHelpers.singleItem(scope, TrackedComposable(footer, true, -1369848333))
                return Unit
            }
            7 -> {
                val category = t as CauseFilterCategory
                val viewModel = context as CauseFilterViewModel
                val analytics = (owner as Lazy<*>).value as AnalyticsEventTracker
                analytics.analyticsRepository.dispatch(CauseFilterSelected(category))
                // The analytics event is dispatched before the selected category state changes, so
                // the event is sent even if nothing observes the state.
                viewModel.selectedCategoryState.value = category
                return Unit
            }
            8 -> {
                val scope = t as LazyListScope
                val state = context as CausesList
                val interactions = owner as CausesListInteractions
                val causes = state.causes
                // This list has one row per cause, with no header or footer, and keys and rows
                // drawn from the same causes list.
                scope.items(
                    causes.size,
                    ItemKeyLambda(4, causes),
                    TrackedComposable(CauseRowContent(0, causes, interactions), true, -1091073711),
                )
                return Unit
            }
            9 -> {
                val checked = t as Boolean
                val interactions = context as DonateInteractions
                val analyticsDelegate = owner as Lazy<*>
                // The event dispatched depends on the new checked value: true sends toggledOn and
                // false sends toggledOff. Analytics is dispatched before the interactions
                // callback.
                if (checked) {
                    (analyticsDelegate.value as AnalyticsEventTracker).analyticsRepository.dispatch(ProfileEvents.toggledOn)
                } else {
                    (analyticsDelegate.value as AnalyticsEventTracker).analyticsRepository.dispatch(ProfileEvents.toggledOff)
                }
                interactions.onClicked()
                return Unit
            }
            10 -> {
                // The Marketing Cloud start result; its body is SalesforceInitStatusCallback.
                SalesforceInitStatusCallback(context as (ConnectionState) -> Unit, owner as SalesforceWrapperImpl).invoke(t as InitializationStatus)
                return Unit
            }
            11 -> {
                val checked = t as Boolean
                val interactions = context as DonateInteractions
                val analytics = owner as AnalyticsEventTracker
                // Here the tracker is passed in directly rather than through a Lazy, and onClicked
                // runs before the checked or unchecked event is dispatched, the reverse of branch
                // 9.
                interactions.onClicked()
                analytics.analyticsRepository.dispatch(if (checked) ProfileEvents.checkedOn else ProfileEvents.checkedOff)
                return Unit
            }
            12 -> {
                // The amount is serialized with DonateFormScreen's amount nav type, encoded, and
                // appended to the donate_form_screen/ route prefix, so each amount yields its own
                // route string for the navigation call.
                val amount = t as Double
                val analytics = context as AnalyticsEventTracker
                val navigator = owner as androidx.compose.foundation.lazy.layout.u_2
                analytics.analyticsRepository.dispatch(ProfileEvents.donateClicked)
                com.bumptech.glide.c_2.x(
                    navigator,
                    com.google.common.util.concurrent.a_2.s(
                        "donate_form_screen/" +
                            RouteEncoding.encode(DonateFormScreen.amountNavType.serializeValue(amount)),
                    ),
                )
                return Unit
            }
            13 -> {
                val scope = t as LazyListScope
                val content = context as MembershipPopUpMessageType
                val owner = owner as HomePopUpMessagingFragment
                // The pop-up content is added as a single lazy-list item built from the message
                // type and the fragment.
                LazyListHelpers.singleItem(
                    scope,
                    TrackedComposable(MembershipPopUpContent(content, owner, 0), true, -1239175381),
                )
                return Unit
            }
            14 -> {
                val scope = t as NavHostScope
                val fragment = context as CoopLiveHomeFragment
                val route = owner as String
                // The CoopLiveHomeRoute destination is registered in the nav host scope, and its
                // content captures the route string and the fragment.
                NavHostBuilders.composable(
                    scope,
                    CoopLiveHomeRoute,
                    TrackedComposable(ContentLambda(9, route, fragment), true, -315217947),
                )
                return Unit
            }
            15 -> {
                val view = context as View
                val keyboardState = owner as MutableState<*>
                // The listener is added to the view's tree observer before returning, and the
                // returned object receives the same view and listener.
                val listener = KeyboardLayoutListener(view, keyboardState)
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                return OffersViewModel(11, view, listener)
            }
            16 -> {
                val binding = t as NavigationCardsBinding
                val navigationListCard = owner as NavigationListCard
                val function1 = context as Function1<*, *>
                // The left card is bound to the first card view and the right card to the second.
                // Each pair gets the same elevation, its image, its title and a click listener
                // carrying its own navigation card.
                val pairs = listOf(
                    navigationListCard.leftCard to binding.firstCard,
                    navigationListCard.rightCard to binding.secondCard,
                )
                for ((navigationCard, card) in pairs) {
                    card.elevation = 100.0f
                    card.setImageUrl(navigationCard.image)
                    card.text = navigationCard.title
                    card.setOnClickListener(MultiClickListener(14, function1, navigationCard))
                }
                return Unit
            }
            17 -> {
                val binding = t as TwoTextBinding
                val box = owner as PrimaryButton
                val function1 = context as Function1<*, *>
                // The button text is copied onto the primary text view, and a click passes the
                // PrimaryButton to the captured function.
                with(binding.primaryText) {
                    text = box.text
                    setOnClickListener(MultiClickListener(16, function1, box))
                }
                return Unit
            }
            18 -> {
                val binding = t as CardItemBinding
                val nudge = owner as Nudge
                val function1 = context as Function1<*, *>
                binding.titleText.text = nudge.label
                // One action event is built and shared by the root and the action button, so
                // tapping either one sends an identical event.
                val action = ConfigurableActionEvent(
                    NoAction,
                    nudge.label,
                    BraveZoItemType.Nudge,
                    "showCause",
                )
                for (view in listOf<View>(binding.root, binding.actionButton)) {
                    view.setOnClickListener(MultiClickListener(13, function1, action))
                }
                return Unit
            }
            19 -> {
                val binding = t as CardListItemBinding
                val featuredCard = owner as FeaturedCard
                val function1 = context as (ConfigurableActionEvent) -> Unit
                binding.valueTwo.text = featuredCard.title
                binding.valueOne.text = featuredCard.description
                ImageLoading.load(binding.icon, featuredCard.image, 2131100468)

                val ch = MultiClickListener(15, featuredCard, function1)
                // Android's View.setOnClickListener makes a view clickable, so isClickable must be
                // set afterwards; otherwise a card without a click action would still respond to
                // taps.
                binding.root.setOnClickListener(ch)
                binding.root.isClickable = featuredCard.clickAction != null

                val pb = featuredCard.primaryButtonAction
                val pbh = binding.primaryBlock.primaryText.apply {
                    // A missing primary action hides the text view, but a listener is still
                    // attached with the null action. The same applies to the secondary block
                    // below, which uses index 1 instead of 0.
                    isVisible = pb != null
                    text = pb?.actionText
                }
                pbh.setOnClickListener(FeaturedCardClickListener(pb, function1, featuredCard, 0))
                val sb = featuredCard.secondaryButtonAction
                val sbh = binding.secondaryBlock.headerText.apply {
                    isVisible = sb != null
                    text = sb?.actionText
                }
                sbh.setOnClickListener(FeaturedCardClickListener(sb, function1, featuredCard, 1))
                return Unit
            }
            20 -> {
                val s = t as HeaderTextBinding
                val card = owner as SecondaryButton
                val function1 = context as Function1<*, *>
                // The secondary button's text is shown in the header text view, and a click passes
                // the SecondaryButton to the captured function.
                with(s.headerText) {
                    text = card.text
                    setOnClickListener(MultiClickListener(12, function1, card))
                }
                return Unit
            }
            21 -> {
                val holder = context as OfferAnimationHolder
                val completion = owner as () -> Unit
                // The animating flag is set before the completion runs, so any code in the
                // completion already sees the page as animating.
                holder.pageIsAnimating = true
                completion.invoke()
                return Unit
            }
            22 -> {
                val offer = t as EcommOffer
                // The nudge event is dispatched even when the interactions object is null. The
                // safe calls then skip the callback if either the interactions object or its
                // handler is null.
                val analytics = (owner as Lazy<*>).value as AnalyticsEventTracker
                analytics.analyticsRepository.dispatch(EcommercePromoNudgeClicked(offer.id))
                (context as OffersFragmentInteractions?)?.onEcommOfferNudgeClicked?.invoke()
                return Unit
            }
            23 -> {
                val focusState = t as FocusState
                val coroutineScope = context as CoroutineScope
                val bringIntoViewRequester = owner as BringIntoViewRequester
                // Only a focus state that is focused launches the bring-into-view coroutine, and
                // it does so each time a focused state arrives. Losing focus does nothing.
                if (focusState.isFocused) {
                    coroutineScope.launch(block = BringIntoViewCoroutine(bringIntoViewRequester, null))
                }
                return Unit
            }
            24 -> {
                val completionAnimator = context as CompletionAnimator
                val fragment = owner as OffersSelectionCompletionFragment
                // The animator is marked animating before the fragment navigates back.
                completionAnimator.animating = true
                FragmentNavigation.navigateBack(fragment)
                return Unit
            }
            25 -> {
                // The share event is dispatched first. A chooser is then built around an empty
                // Intent, and the given intents are attached as its initial intents.
                val s = t as List<*>
                val fragment = context as DeleteAccountSuccessFragment
                val composeView = owner as ComposeView
                (fragment.analytics as AnalyticsEventTracker).analyticsRepository.dispatch(ProfileEvents.shareClicked)

                // The chooser is started from the ComposeView's context rather than from the
                // fragment.
                val context = composeView.context
                val intent = Intent.createChooser(Intent(), context.getString(2132017766))
                intent.putExtra(
                    "android.intent.extra.INITIAL_INTENTS",
                    (s as Collection<Intent>).toTypedArray(),
                )
                context.startActivity(intent)
                return Unit
            }
        }
        // Any branch value outside the when reaches this block. It treats t as the new checked
        // value and passes it to the callback with the topic held by owner.
        val booleanValue = t as Boolean
        val onCheckedChange = context as (Any?, Boolean) -> Unit
        val topicState = owner as TopicEvent
        onCheckedChange(topicState.topic, booleanValue)
        return Unit
    }
}
