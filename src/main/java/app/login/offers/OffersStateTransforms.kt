/*
 * Maps load results and selection state into UI states for the login routing, content page and
 * offers screens. Each function takes the latest data plus a view model and picks one state
 * through ordered checks in a when expression. Two of them also write back to the given view
 * model, setting a title or clearing a refresh flag, so calling them has side effects.
 */
package app.login.offers

import V5.n0_2
import auth.AuthState
import content.ContentPageError
import content.ContentPageLoaded
import content.ContentPageLoading
import content.ContentPageRefreshing
import content.ContentPageState
import content.ContentPageViewModel
import customer.CustomerCache
import loading.LoadFailure
import loading.LoadResult
import loading.LoadSuccess
import loading.Loading
import offerchoice.OfferChoiceViewModel
import offerlist.FailedOfferItem
import offerlist.OfferItem
import offerlist.OffersScreenContent
import offerlist.OffersScreenEmpty
import offerlist.OffersScreenLoading
import offerlist.OffersScreenNoChoice
import offerlist.OffersScreenRefreshing
import offerlist.OffersScreenState
import offerlist.SavingOfferItem
import offers.OfferSelection
import offers.OfferSelectionCompleted
import offers.OfferSelectionFailed
import offers.OfferSelectionSaving
import offers.OffersLoaded
import offers.OffersLoading
import offers.OffersRefreshing
import offers.OffersResult
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.content.BraveZo
import uk.co.meldenia.app.engine.models.content.buildPageContent

object OffersStateTransforms {

    suspend fun loginState(
        authState: AuthState,
        remoteConfig: LoadResult,
        viewModel: OffersViewModel
    ): RoutingState {
        // A loading config wins over any auth state. When logged in, only an explicit true from
        // isConfirmedFullMember2 gives the with-details state, so false or null fall to the
        // without-details state.
        return when {
            remoteConfig is Loading -> RoutingState.NotReady
            authState == AuthState.LoggedIn ->
                if ((viewModel.customerCacheRepository as CustomerCache).isConfirmedFullMember2() == true)
                    RoutingState.LoggedInWithCustomerDetails
                else
                    RoutingState.LoggedInWithoutCustomerDetails
            else -> RoutingState.NotLoggedIn
        }
    }

    fun pageState(config: LoadResult, newsData: List<*>, viewModel: ContentPageViewModel): ContentPageState {
        return when (config) {
            is LoadSuccess<*> -> {
                val page = config.data as BraveZo
                // Sets the view model's title as a side effect, using an empty string when the
                // page has no title.
                viewModel.title = page.title ?: ""
                ContentPageLoaded(buildPageContent(page, newsData, isPreview = false))
            }

            is Loading -> {
                // A load in progress shows as a refresh only when the view model reports that it
                // is refreshing.
                if (viewModel.isRefreshing)
                    ContentPageRefreshing
                else
                    ContentPageLoading
            }

            is LoadFailure -> ContentPageError
        }
    }

    fun offersState(offerData: OffersResult?, offerState: OfferSelection?, viewModel: OfferChoiceViewModel): OffersScreenState {
        // The flag is cleared once the data is no longer a refresh in progress
        val loadingRefresh = offerData is OffersRefreshing
        if (!loadingRefresh && offerData != null)
            viewModel.delayRefresh = false

        val newList = offerData?.let { y2.s_2.b0(it) }
            ?.offers
            ?.filter { offer -> !n0_2.P(offer) || offer.id == offerState?.offer?.id }
            ?.map { offer ->
                if (offer.id == offerState?.offer?.id) {
                    // The selected offer is wrapped according to its selection state, and any
                    // other selection type throws NoWhenBranchMatchedException.
                    when (offerState) {
                        is OfferSelectionCompleted -> OfferItem(offer)
                        is OfferSelectionSaving -> SavingOfferItem(offer)
                        is OfferSelectionFailed -> FailedOfferItem(offer)
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    OfferItem(offer)
                }
            }
            ?: emptyList()

        // True when no selections are saved yet and the list has items. newList is never null here
        // because of the emptyList fallback.
        val offersEmptyOnStartup = viewModel.offerPreferences.selectionCount() == 0 && !newList.isNullOrEmpty()
        // Example: loaded with three offers, zero saved selections and no current selection gives
        // OffersScreenNoChoice. With one saved selection it gives OffersScreenContent with
        // maxSelections and three items. A loaded empty list gives the no-offers message, and any
        // other result type throws.
        return when {
            offerData == null || offerData is OffersLoading -> OffersScreenLoading
            offerData is OffersRefreshing -> OffersScreenRefreshing(newList, viewModel.delayRefresh)
            offerData is OffersLoaded -> when {
                offersEmptyOnStartup && offerState == null -> OffersScreenNoChoice
                newList.isEmpty() -> OffersScreenEmpty(R.string.no_offers_available)
                else -> OffersScreenContent(offerData.details.maxSelections, newList)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
