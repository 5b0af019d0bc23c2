/*
 * Routes a click to one of many handlers picked by an integer type, with self and data untyped and
 * cast inside each branch, so callers must pair each type with matching objects or the cast throws
 * ClassCastException. Types 1 to 8 go to BraveZoClickListener with the same arguments. Types 10
 * and 11 handle offers events by finding a host to switch tabs or by refreshing offers. Types 12
 * onward build or forward a ConfigurableAction for a callback.
 */
package app.cause

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEventTracker
import app.causes.BraveZoClickListener
import app.cause.fragment.CauseFragmentHost
import app.cause.fragment.CauseFragmentViewModel
import app.cause.summary.CauseSummaryHost
import app.cause.summary.CauseSummaryViewModel
import app.quadetra.Card
import app.quadetra.ConfigurableActionEvent as ConfigurableAction
import app.quadetra.BraveZoItemType
import app.quadetra.FeaturedCard
import app.quadetra.Item as ListItem
import app.quadetra.NavigationCard
import app.quadetra.PrimaryButton
import app.quadetra.SecondaryButton
import app.content.cell.FlatContentItemCell
import app.content.cell.LinkClickListener
import app.events.BannerEvents
import app.events.ProfileEvents
import com.bumptech.glide.c_2
import offers.ui.OffersEvent
import offers.ui.OffersEventAdd
import offers.ui.OffersEventCard
import offers.ui.OffersEventRetry
import offers.ui.OffersTopicAction
import uk.co.meldenia.app.engine.models.content.ContentItem
import uk.co.meldenia.app.ui.screens.main.account.AccountFragment

/**
 * The branch depends only on type and never on the clicked view v, which is only passed on to
 * BraveZoClickListener.
 */
class MultiClickListener(val type : Int, val self : Any?, val data : Any?) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                self as AccountFragment
                // Both casts must succeed, so data has to be a CauseListState that is also a
                // CauseSelected; its cause id becomes the CauseDetailsArgs.
                data as CauseListState
                data as CauseSelected

                (self.analytics as AnalyticsEventTracker).tracker.track(BannerEvents.CAUSE_CLICKED)
                c_2.z(self, CauseDetailsArgs(data.cause.id))
            }

            // The clicks on BraveZoAdapter's rows; their bodies are BraveZoClickListener.
            in 1..8 -> BraveZoClickListener(type, self, data).onClick(v)

            // Only Link items react; any other item or a null listener makes the click a no-op,
            // though a non-null data that is not a LinkClickListener still throws.
            9     -> {
                self as FlatContentItemCell
                (self.item as? ContentItem.Link)?.let { link ->
                    data as LinkClickListener?
                    data?.onLinkClicked(link.url)
                }
            }

            // Only card and retry events act here; other OffersEvent subtypes are ignored.
            10     -> {
                self as OffersEvent
                data as CauseFragmentViewModel

                when(self) {

                    is OffersEventCard -> {
                        // Walk up to the first added host fragment, else fall back to a live activity
                        var parent: Fragment? = data.parentFragment
                        var host: CauseFragmentHost? = null
                        // Example: if the direct parent is not a host but its own parent is an
                        // added CauseFragmentHost, the second pass picks it; if the chain runs
                        // out, the activity is used only when it exists, is not destroyed and
                        // implements the host interface.
                        while (true) {
                            if (parent == null) {
                                var activity: Activity? = data.activity
                                // A destroyed activity counts as absent, so no tab switch is sent
                                // to it.
                                if (activity == null || activity.isDestroyed) {
                                    activity = null
                                }
                                host = activity as? CauseFragmentHost
                                break
                            }
                            if (parent is CauseFragmentHost && parent.isAdded) {
                                host = parent
                                break
                            }
                            parent = parent.parentFragment
                        }

                        // Nothing happens when no host was found.
                        host?.selectOffersTab(OffersTopicAction.CARD)
                    }

                    is OffersEventRetry -> {
                        (data.analytics as AnalyticsEventTracker).tracker.track(ProfileEvents.CARD_OFFERS_RETRY_CLICKED)
                        val viewModel = data.viewModel
                        viewModel.offersRepository.offersManager.refresh()
                        viewModel.offersFlow.reload()
                    }

                    else -> {}

                }
            }

            // Mirrors type 10 for the summary screen: add events look for a CauseSummaryHost, and
            // retry reaches the offers repository through the view model's holder and reloads
            // offerReloader.
            11 -> {
                self as OffersEvent
                data as CauseSummaryViewModel

                when(self) {

                    is OffersEventAdd -> {
                        // Walk up to the first added host fragment, else fall back to a live activity
                        var parent: Fragment? = data.parentFragment
                        var host: CauseSummaryHost? = null
                        while (true) {
                            if (parent == null) {
                                var activity: Activity? = data.activity
                                if (activity == null || activity.isDestroyed) {
                                    activity = null
                                }
                                host = activity as? CauseSummaryHost
                                break
                            }
                            if (parent is CauseSummaryHost && parent.isAdded) {
                                host = parent
                                break
                            }
                            parent = parent.parentFragment
                        }

                        host?.selectOffersTab(OffersTopicAction.ADD)
                    }

                    is OffersEventRetry -> {
                        (data.analytics as AnalyticsEventTracker).tracker.track(ProfileEvents.ADD_OFFERS_RETRY_CLICKED)
                        val viewModel = data.viewModel
                        viewModel.holder.offersRepository.offersManager.refresh()
                        viewModel.offerReloader.reload()
                    }

                    else -> {}

                }
            }

            12         -> {
                // Types 12 and 16 copy a button's click action, text and type into a
                // ConfigurableAction for the callback held in self; type 13 forwards an action
                // that is already built.
                val function = self as (ConfigurableAction) -> Unit ; data as SecondaryButton
                function(ConfigurableAction(data.clickAction,     data.text,   data.type))
            }
            13         -> {
                val function = self as (ConfigurableAction) -> Unit ; data as ConfigurableAction
                function(data)
            }
            14         -> {
                val function = self as (ConfigurableAction) -> Unit ; data as NavigationCard
                // The item type is fixed to NavigationCardItem rather than read from the card.
                function(ConfigurableAction(data.clickAction,     data.title,   BraveZoItemType.NavigationCardItem))
            }
            15         -> {
                // Types 15 and 17 swap roles: self is the card and data is the callback, and a
                // card without a click action makes no call.
                self as FeaturedCard                    ; val function = data as (ConfigurableAction) -> Unit
                self.clickAction?.let { action ->
                    function(ConfigurableAction(action,        self.title,   self.type))
                }
            }
            16         -> {
                val function = self as (ConfigurableAction) -> Unit ; data as PrimaryButton
                function(ConfigurableAction(data.clickAction,     data.text,   data.type))
            }
            17         -> {
                self as Card                            ; val function = data as (ConfigurableAction) -> Unit
                self.clickAction?.let { action ->
                    function(ConfigurableAction(action,        self.title,   self.type))
                }
            }
            else       -> {
                // Any unmatched type, such as 18 or -1, treats self as a list item and sends its
                // description through the two-argument ConfigurableAction form.
                self as ListItem                        ; val function = data as (ConfigurableAction) -> Unit
                self.clickAction?.let { action ->
                    function(ConfigurableAction(action,        self.description))
                }
            }

        }
    }

}
