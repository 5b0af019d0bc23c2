/*
 * Runs many unrelated one-argument callbacks through one class. Kind picks a branch, and that
 * branch casts the incoming argument and the captured object to the types it needs. Depending on
 * the branch, it changes that object, starts navigation or view work, or returns a value. The
 * branches act as predicates returning Boolean, class selectors, navigation-graph registrations,
 * state setters and back-press handlers, and most of them return Unit. If the argument or the
 * captured object has the wrong type, the cast throws ClassCastException. Any kind outside 0 to 28
 * falls through to the customer-saving branch.
 */
package app.wallet

import android.app.Activity
import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import app.notifications2.AnalyticsEventTracker
import app.animation.ViewExtensionsKt
import app.backpress.BackPressCallback
import app.button.ButtonCallToAction
import app.causes.CauseDetailRoute
import app.causes.CauseFilterState
import app.causes.CauseListFragmentInteractions
import app.causes.ListStateLambda
import app.compose.ComposeLambda
import app.quadetra.Nudge
import app.alteza.CoopLiveViewModel
import app.customer.CustomerPreferences
import app.customer.CustomerRepository
import app.customer.FocusCustomerHelper
import app.customtabs.CustomTabsBuilder
import app.dialog.ConfirmDialog
import donation.DonateContentLambda
import app.donate.DonateInteractions
import donate.AmountViewModel
import app.coroutine.DisposableAction
import app.entry.InAppReviewFlow
import app.entry.ReviewReady
import app.events.QuadeTraNudgeDismissed
import app.icons.IconFactory
import app.layout.LayoutPosition
import app.membership.StampPresenter
import app.navigation.host.NavHostScope
import app.navigation.routes.ScreenDestination
import offers.ui.OffersOverlayViewHolder
import app.recycler.FeedItemAnimator
import androidx.core.content.res.ResourcesCompat as ColorResolver
import app.salesforce.Topic
import app.salesforce.TopicEvent
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import app.setup.KoinDeclarationLambda
import com.google.android.play.core.review.ReviewInfo
import com.valentinilk.shimmer.Shimmer as ShimmerInstance
import app.state.CustomTabsColorBuilder
import app.streaks.StampItem
import app.ui.bindings.FeedBinding
import app.util.compat.AbstractDecoderUtils
import java.math.BigDecimal
import org.koin.core.KoinApplication
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.Cause
import uk.co.meldenia.app.engine.models.Customer
import uk.co.meldenia.app.ui.components.navigation.ChromeCustomTabsNavigator
import uk.co.meldenia.app.ui.components.views.StateCardView
import uk.co.meldenia.app.ui.screens.main.account.causes.CauseFilterFragment
import uk.co.meldenia.app.ui.screens.main.account.causes.CauseListFragment
import uk.co.meldenia.app.ui.screens.main.quadeTra.page.BraveZoFragment
import uk.co.meldenia.app.ui.screens.main.ecomm.EcommHomeFragment
import uk.co.meldenia.app.ui.screens.main.main.MainActivity
import uk.co.meldenia.app.ui.screens.main.offers.notifications.OffersNotificationsModalFragment
import uk.co.meldenia.app.ui.screens.main.offers.root.OffersHostFragment
import uk.co.meldenia.app.ui.screens.main.offers.whatsIncluded.WhatsIncludedOfferFragment
import uk.co.meldenia.app.ui.screens.main.settings.devSettings.DevSettingsFragment
import uk.co.meldenia.app.ui.screens.routing.RoutingActivity

/**
 * The only state is kind and captured, and both are vals, so each instance always runs the same
 * branch against the same object.
 */
class MultiLambda(
    val kind: Int,
    val captured: Any?
) : Function1<Any, Any?> {
    override fun invoke(_item: Any): Any? {
        when (kind) {
            0 -> {
                val coordinates = _item as LayoutPosition
                val shimmer = captured as ShimmerInstance
                // Runs on every call, so the shimmer always holds the bounds from the most recent
                // layout position.
                val bounds = AbstractDecoderUtils.boundsOf(coordinates)
                shimmer.updateBounds(bounds)
                return Unit
            }
            1 -> {
                val item = _item as StampItem
                val stampState = captured as StampItem
                // Compares by key() rather than by whole-object equality, so two StampItem
                // instances with the same key match even if their other fields differ.
                return item.key() == stampState.key()
            }
            2 -> {
                _item as DisposableEffectScope
                val activity = captured as Activity
                val window = activity.window
                val attributes = activity.window.attributes
                // The attributes object must be passed back through setAttributes, otherwise the
                // window never applies the new brightness.
                attributes.screenBrightness = 1.0f
                window.setAttributes(attributes)
                // This is the effect's result and is built from the same activity.
                return DisposableAction(1, activity)
            }
            3 -> {
                val value = _item as Boolean
                val presenter = captured as StampPresenter
                presenter.toggleState.updateState(null, value)
                return Unit
            }
            // A back press finishes the captured RoutingActivity, and the callback argument itself
            // is only type-checked.
            4 -> {
                _item as BackPressCallback
                (captured as RoutingActivity).finish()
                return Unit
            }
            5 -> {
                val item = _item as Comparable<*>
                val step = captured as Comparable<*>
                // Uses == so the runtime type's equals decides the match, not identity.
                return item == step
            }
            6 -> {
                val slideOffset = _item as Float
                val fragment = captured as CauseFilterFragment
                // Negative offsets return before any view is touched, so the sheet and scrim keep
                // whatever state they last had.
                if (slideOffset < 0.0f) {
                    return Unit
                }
                // Cubing the offset eases the change. For example, 0.5 becomes 0.125, so
                // translationY is -0.875 times the scrim height and alpha is 0.125. At 1 the
                // translation is 0 and alpha is 1. At 0 the sheet sits one scrim height up and the
                // scrim is disabled.
                val easeInOut = Math.pow(slideOffset.toDouble(), 3.0).toFloat()
                fragment.binding.sheet.translationY = (easeInOut - 1) * fragment.binding.scrim.height.toFloat()
                fragment.binding.scrim.alpha = easeInOut
                fragment.binding.scrim.isEnabled = easeInOut > 0.0f
                return Unit
            }
            7 -> {
                _item as ListStateLambda
                val state = captured as ListStateLambda
                // The argument is only type-checked, so the result depends on nothing but the
                // runtime class of the captured state.
                return state.javaClass
            }
            8 -> {
                val cause = _item as Cause
                val fragment = captured as CauseListFragment
                val id = cause.id
                // The route carries only the cause id, not the whole Cause.
                com.bumptech.glide.c_2.z(fragment, CauseDetailRoute(id))
                return Unit
            }
            9 -> {
                val scope = _item as NavHostScope
                val interactions = captured as CauseListFragmentInteractions
                val destination = ScreenDestination.CAUSE_LIST
                val content = ScreenContentLambda(4, interactions)
                // Wraps variant 4 of ScreenContentLambda around the captured interactions and
                // registers it under CAUSE_LIST.
                IconFactory.register(scope, destination, ComposeLambda(content, true, -118763154))
                return Unit
            }
            10 -> {
                _item as CauseFilterState
                val listState = captured as CauseFilterState
                // As in kind 7, only the runtime class of the captured filter state is returned.
                return listState.javaClass
            }
            11 -> {
                val scope = _item as NavHostScope
                val interactions = captured as DonateInteractions
                val amountDestination = ScreenDestination.DONATE_AMOUNT
                // Two destinations are registered from the same interactions, variant 0 for the
                // amount screen and variant 1 for the summary screen.
                val amountContent = DonateContentLambda(interactions, 0)
                IconFactory.register(scope, amountDestination, ComposeLambda(amountContent, true, -1568668931))
                val summaryDestination = ScreenDestination.DONATE_SUMMARY
                val summaryContent = DonateContentLambda(interactions, 1)
                IconFactory.register(scope, summaryDestination, ComposeLambda(summaryContent, true, 1872597172))
                return Unit
            }
            12 -> {
                val amount = _item as String
                val viewModel = captured as AmountViewModel
                // The raw text is stored before parsing, so amountText keeps the input even when
                // amountPence ends up as -1.0 or null.
                viewModel.amountText.setValue(amount)
                val amountPence = viewModel.amountPence
                // A blank string clears amountPence to null, which is a different value from the
                // -1.0 set for bad input.
                if (amount.isBlank()) {
                    amountPence.setValue(null)
                } else {
                    // Whole pence only; anything else is reported as -1.0
                    val decimal = amount.toBigDecimalOrNull()
                    if (decimal != null) {
                        val hundred = BigDecimal(100)
                        if (decimal.compareTo(BigDecimal.ZERO) >= 0) {
                            val pence = decimal.multiply(hundred).toDouble()
                            // For example, "12.34" gives 1234.0 pence, which equals its floor and
                            // is stored. "12.345" gives 1234.5, which does not, so -1.0 is stored.
                            // "-2" never reaches this check.
                            if (pence == Math.floor(decimal.multiply(hundred).toDouble())) {
                                amountPence.updateState(null, decimal.multiply(BigDecimal.valueOf(100)).toDouble())
                            } else {
                                amountPence.updateState(null, -1.0)
                            }
                        } else {
                            amountPence.updateState(null, -1.0)
                        }
                    } else {
                        amountPence.updateState(null, -1.0)
                    }
                }
                return Unit
            }
            13 -> {
                val position = _item as Int
                val fragment = captured as BraveZoFragment
                val adapter = fragment.adapter
                // Only items that are Nudge instances trigger anything, and every other item at
                // the position is ignored.
                val item = adapter.items[position]
                if (item is Nudge) {
                    val tracker = fragment.analytics as AnalyticsEventTracker
                    val title = fragment.viewModel.title
                    // The analytics event is sent before the store changes, and it uses the view
                    // model's current title.
                    tracker.eventSink.track(QuadeTraNudgeDismissed("showCause", title))
                    val viewModel = fragment.viewModel
                    val store = viewModel.nudgeRepository.store
                    val dismissedIds = store.dismissedIds
                    // "showCause" is added to the existing collection, and that same instance is
                    // then pushed into dismissedState.
                    dismissedIds.add("showCause")
                    store.dismissedState.updateState(null, dismissedIds)
                }
                return Unit
            }
            14 -> {
                // The Koin start of the app; its body is KoinDeclarationLambda.
                return KoinDeclarationLambda(kind, captured).invoke(_item as KoinApplication)
            }
            15 -> {
                val url = _item as String
                val viewModel = captured as CoopLiveViewModel
                // The URL is stored first, and then the domain derived from that same URL is
                // published.
                viewModel.url = url
                viewModel.domainState.setValue(CoopLiveViewModel.extractDomain(url))
                return Unit
            }
            16 -> {
                val session = _item as ReviewInfo
                val reviewFlow = captured as InAppReviewFlow
                // The session is stored before ReviewReady is emitted, so a collector that reacts
                // to the event can read it.
                reviewFlow.session = session
                reviewFlow.events.tryEmit(ReviewReady)
                return Unit
            }
            17 -> {
                val searchValue = _item as String
                val fragment = captured as EcommHomeFragment
                val viewModel = fragment.viewModel
                // Newlines are removed before the query is set, so "milk\n" becomes "milk". The
                // query is assigned before refreshResults runs, so the refresh sees the new text.
                viewModel.query = searchValue.replace("\n", "", false)
                viewModel.refreshResults()
                return Unit
            }
            18 -> {
                _item as BackPressCallback
                (captured as ConfirmDialog).dismiss()
                return Unit
            }
            19 -> {
                val builder = _item as CustomTabsBuilder
                val navigator = captured as ChromeCustomTabsNavigator
                val resources = navigator.context.resources
                // Both colours come from the same resource and are OR-ed with the same constant,
                // so the toolbar and secondary colours are always identical.
                val toolbarColor = ColorResolver.getColor(resources, R.color.ic_membership_icon_fill, null) or -16777216
                val secondaryColor = ColorResolver.getColor(navigator.context.resources, R.color.ic_membership_icon_fill, null) or -16777216
                val colorBuilder = CustomTabsColorBuilder(25, secondaryColor, toolbarColor)
                builder.colorSchemeBundle = colorBuilder.toBundle()
                builder.intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                // The same builder is returned after it has been changed, not a copy.
                return builder
            }
            20 -> {
                val visible = _item as Boolean
                val activity = captured as MainActivity
                // The boolean is passed straight on with no check.
                activity.visibilityController.setVisible(visible)
                return Unit
            }
            21 -> {
                val view = _item as View
                val cardView = captured as StateCardView
                val id = view.id
                val ignoredId = cardView.ignoredViewId
                // With no ignoredViewId, any view whose alpha is not zero passes. A view whose id
                // matches ignoredViewId is rejected whatever its alpha.
                return (ignoredId == null || id != ignoredId) && view.alpha != 0.0f
            }
            22 -> {
                val topicEvent = _item as TopicEvent
                val topic = captured as Topic
                // Uses identity, so a Topic that is equal but a different instance does not match.
                return topicEvent.topic === topic
            }
            // A back press calls onBackPressed(false) on the captured notifications modal.
            23 -> {
                _item as BackPressCallback
                (captured as OffersNotificationsModalFragment).onBackPressed(false)
                return Unit
            }
            24 -> {
                _item as Boolean
                // The boolean's value is ignored, so every call installs a new FeedItemAnimator
                // and hides the loading view.
                val viewHolder = captured as OffersOverlayViewHolder
                (viewHolder.binding as FeedBinding).recyclerView.setItemAnimator(FeedItemAnimator())
                (viewHolder.binding as FeedBinding).loadingView.visibility = 8
                return Unit
            }
            25 -> {
                val semanticsScope = _item as SemanticsScope
                captured as ButtonCallToAction
                // Adds an onClick semantics entry with a null label and a null action.
                semanticsScope.onClick(null, null)
                return Unit
            }
            26 -> {
                val scope = _item as NavHostScope
                val fragment = captured as OffersHostFragment
                val destination = ScreenDestination.OFFERS
                // Registers variant 10 of ScreenContentLambda, built on the captured fragment,
                // under OFFERS.
                val content = ScreenContentLambda(10, fragment)
                IconFactory.register(scope, destination, ComposeLambda(content, true, -421545639))
                return Unit
            }
            27 -> {
                val view = _item as View
                val fragment = captured as WhatsIncludedOfferFragment
                val scrollView = fragment.binding.scrollView
                // True when the view is at least partly visible inside the scroll view
                val rect = ViewExtensionsKt.scratchRect
                // The rect is taken from ViewExtensionsKt instead of being allocated on each call,
                // and the same object is passed to both calls.
                scrollView.getHitRect(rect)
                return view.getLocalVisibleRect(rect)
            }
            28 -> {
                val scope = _item as NavHostScope
                val fragment = captured as DevSettingsFragment
                val destination = ScreenDestination.DEV_SETTINGS
                val content = ScreenContentLambda(16, fragment)
                // Registers variant 16 of ScreenContentLambda, built on the captured fragment,
                // under DEV_SETTINGS.
                IconFactory.register(scope, destination, ComposeLambda(content, true, -1140623555))
                return Unit
            }
            else -> {
                val customer = _item as Customer
                val repository = captured as CustomerRepository
                // The customer is saved before the account flag is checked.
                FocusCustomerHelper.saveCustomer(repository.preferences, customer)
                // The flag is only ever set to true here, so saving a basic account customer later
                // never clears it.
                if (!customer.isBasicAccountUser) {
                    (repository.preferences as CustomerPreferences).hasFullAccount = true
                }
                return Unit
            }
        }
    }
}
