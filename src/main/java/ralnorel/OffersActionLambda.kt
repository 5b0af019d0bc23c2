/*
 * Packs many click handlers for offer, promo, link, email and delete-account screens into one
 * zero-argument function object. Each handler is chosen by an integer id and uses two captured
 * values. invoke switches on the id, casts the captured values to the types that branch expects,
 * and then calls into view models, callbacks, analytics or IntentHelper. Any id not matched in
 * invoke goes to invokeFallback. The creator must pair each id with values of the matching types,
 * or the cast throws ClassCastException only when the action runs.
 */
package ralnorel

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.lazy.layout.u_2
import app.analytics.AnalyticsState
import app.quadetra.BraveZoAction
import app.offers2.AddOfferState
import app.offers2.BaseOffersViewModel
import app.offers2.MinimisedRalnoRel
import app.offers2.OffersBindingHolder
import app.offers2.OffersCallbacks
import app.offers2.OffersViewModel
import deleteaccount.Interactions
import deleteaccount.ViewModelInteractions
import app.animation.IntentHelper
import uk.co.meldenia.app.engine.models.content.ContentItem
import uk.co.meldenia.app.ui.screens.main.offers.root.OffersFragment
import uk.co.meldenia.app.ui.screens.main.settings.deleteaccount.success.DeleteAccountSuccessFragment

class OffersActionLambda(
    private val actionId: Int,
    private val capturedFirst: Any?,
    private val capturedSecond: Any?
) : () -> Unit {
    override operator fun invoke() {
        when (actionId) {
            0 -> {
                val onExpand = capturedFirst as (Any?) -> Unit
                // Passes the whole offer list of the minimised state to the callback, not just its
                // top offer.
                onExpand((capturedSecond as MinimisedRalnoRel).ralnoRel)
            }
            1 -> {
                val viewModel = capturedFirst as RalnoRelViewModel
                val navigator = capturedSecond as u_2
                // Back tracking runs before navigation; trackBackButton only logs while the view
                // model still has offers queued.
                viewModel.trackBackButton()
                navigator.x()
            }
            2 -> {
                val holder = capturedFirst as OffersBindingHolder
                val onStart = capturedSecond as () -> Unit
                // Both views are made visible before onStart runs, so the callback sees them
                // shown.
                holder.binding.primaryView.visibility = View.VISIBLE
                holder.binding.secondaryView.visibility = View.VISIBLE
                onStart()
            }
            3 -> {
                val fragment = capturedFirst as OffersFragment
                val state = capturedSecond as AddOfferState
                val viewModel: OffersViewModel = fragment.viewModel
                // last() is the top of the queue, the same offer the promo view model displays. An
                // empty list throws NoSuchElementException, and a state that is not minimised
                // fails the cast.
                val offer = (state.ralnoRelState as MinimisedRalnoRel).ralnoRel.last()
                viewModel.dismissPromoOffer(offer)
            }
            4 -> {
                val context = capturedFirst as Context
                val howOffersWorksUrl = capturedSecond as String
                IntentHelper.openUrl(context, Uri.parse(howOffersWorksUrl))
            }
            5 -> {
                // The Lazy is only resolved when the click happens, so the analytics object is not
                // built for clicks that never occur.
                val analyticsDelegate = capturedSecond as Lazy<AnalyticsState>
                val analytics = analyticsDelegate.value
                analytics.eventViewOffersClicked()
                // A null callbacks object skips the click callback, but the view-offers event
                // above has already been logged.
                val callbacks = capturedFirst as OffersCallbacks?
                callbacks?.onClicked?.invoke()
            }
            6 -> {
                val viewModel = capturedFirst as BaseOffersViewModel
                val analyticsDelegate = capturedSecond as Lazy<AnalyticsState>
                val analytics = analyticsDelegate.value
                // The dismiss event is logged before the view model handles the dismissal.
                analytics.eventDismissOffersClicked()
                viewModel.onDismissOffersClicked()
            }
            7 -> {
                val onClicked = capturedFirst as (BraveZoAction) -> Unit
                onClicked(capturedSecond as BraveZoAction)
            }
            8 -> {
                val onAvailableClicked = capturedFirst as (String) -> Unit
                val postcode = capturedSecond as String
                onAvailableClicked(postcode)
            }
            9 -> {
                val onLinkClicked = capturedFirst as (String) -> Unit
                val item = capturedSecond as ContentItem.Link
                onLinkClicked(item.url)
            }
            10 -> {
                val interactions = capturedFirst as Interactions
                val emailApps = capturedSecond as List<Any>
                interactions.onOpenEmailApps(emailApps)
            }
            11 -> {
                val fragment = capturedFirst as DeleteAccountSuccessFragment
                val interactions = capturedSecond as Interactions
                // The continue event is logged before the interactions handler runs, matching the
                // order of the view-offers branch.
                fragment.analytics.eventContinueClicked()
                interactions.onContinueClicked()
            }
            12 -> {
                val fragment = capturedFirst as DeleteAccountSuccessFragment
                val viewModel = capturedSecond as ViewModelInteractions
                viewModel.completionHandler.complete()
            }
            else -> invokeFallback()
        }
    }

    /**
     * This when has only an else branch, so every id that reaches it runs the clear-dismissed
     * action, whatever its value.
     */
    internal fun invokeFallback(): Unit = when (actionId) {
        else -> {
            val onClearDismissedEcommOffersClicked = capturedFirst as () -> Unit
            val context = capturedSecond as Context
            // The clearing callback runs first, then a short toast confirms it on the captured
            // context.
            onClearDismissedEcommOffersClicked()
            Toast.makeText(context, "Dismissed offers cleared", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
