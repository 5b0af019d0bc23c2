/*
 * Builds the offers host's Compose navigation inside a modal bottom sheet layout and a scaffold
 * that holds the shared snackbar host. The list screen turns taps into navigate calls. A promo
 * offer travels by id to the sheet route, and what's included travels as the whole offer,
 * serialized into the route by OfferNavType. The sheet rebuilds its promo offers from the
 * repository and the store and closes through popBackStack. The included screen parses the offer
 * back and keys its view model on the offer's id.
 */
package offersroot

import android.os.Bundle
import android.os.Parcel
import android.util.Base64
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.analytics.AnalyticsState
import app.offer.whatsincluded.Failed
import app.offer.whatsincluded.Loading
import app.offer.whatsincluded.OfferViewModel
import app.offer.whatsincluded.Success
import app.offers.AddOfferHandler
import app.offers.OfferRepository
import app.offers.OfferState
import app.offers.PromoOfferStore
import app.offers.RegularOffersViewModel
import app.offers2.OfferClickHandler
import app.offers2.OfferInteractionLambda
import app.offers2.OfferStatePanel
import app.offers2.OffersScreenInteractions
import app.offers2.OffersViewModel
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.bottomSheet
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import ralnorel.PromoOfferEvent
import ralnorel.RalnoRelViewModel
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.Offer
import uk.co.meldenia.app.engine.models.OfferType
import uk.co.meldenia.app.engine.models.PromoOffer
import uk.co.meldenia.app.ui.screens.main.offers.root.OffersHostFragment

/** The offers host's graph `offers`: the offers list, the promo offer sheet and what's included. */
const val OFFERS_GRAPH = "offers"
/**
 * The start destination, so the list is what shows whenever the graph is entered.
 */
const val OFFERS_SCREEN = "offers_screen"
/**
 * The list fills navArgs with one offer's id, and the sheet splits the value on commas before
 * looking the offers up.
 */
const val PROMO_OFFER_SCREEN = "promo_offer_screen/{navArgs}"
/**
 * The placeholder takes OfferNavType's URL-safe Base64 text, which contains no slash, so it stays
 * within one path segment.
 */
const val WHATS_INCLUDED_OFFER_SCREEN = "whats_included_offer_offers_screen/{offer}"

/**
 * The offers host's navigation: the offers list first; the promo offer sheet on the bottom sheet
 * navigator and what's included as a screen, both opened from the list.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun OffersNavHost(
    bottomSheetNavigator: BottomSheetNavigator,
    hostState: SnackbarHostState,
    navController: NavHostController,
    fragment: OffersHostFragment,
) {
    // The sheet layout wraps the whole scaffold, so a promo sheet is drawn over everything in it.
    ModalBottomSheetLayout(bottomSheetNavigator) {
        // hostState is shared with the promo sheet, which shows its success message through this
        // host.
        Scaffold(snackbarHost = { SnackbarHost(hostState) }) { padding ->
            NavHost(navController, startDestination = OFFERS_SCREEN, route = OFFERS_GRAPH, modifier = Modifier.padding(padding)) {
                // Dependencies are resolved inside the destination, so the view model belongs to
                // this back stack entry.
                composable(OFFERS_SCREEN) {
                    val viewModel = koinViewModel<OffersViewModel>()
                    val analytics = koinInject<AnalyticsState>()
                    // Retry and the nudge presented and dismissed hooks are empty lambdas. A nudge
                    // click runs an OfferClickHandler built with 1 and then tells the fragment.
                    // What's included serializes the whole offer, while a promo offer passes only
                    // its id.
                    val interactions = OffersScreenInteractions(
                        onInfoClicked = fragment.interactions.goToNotificationsModal,
                        onChooseOfferClicked = OfferClickHandler(viewModel, lazyOf(analytics), 0),
                        onWhatsIncludedClicked = { offer -> navController.navigate("whats_included_offer_offers_screen/" + OfferNavType.serializeAsValue(offer)) },
                        onPromoOfferExpand = { offer -> navController.navigate("promo_offer_screen/" + offer.id) },
                        onRetryClicked = {},
                        onEcommOfferNudgeClicked = { offer -> OfferClickHandler(viewModel, lazyOf(analytics), 1)(offer); fragment.interactions.onEcommOfferNudgeClicked() },
                        onEcommOfferNudgePresented = {},
                        onEcommOfferNudgeDismissed = {},
                        onViewOffersClicked = fragment.interactions.onViewOffersClicked,
                    )
                    // koinInject supplies the RegularOffersViewModel whose updateOfferSelection
                    // each row's AddOfferHandler is given.
                    OffersList(viewModel, koinInject(), interactions)
                }
                // popBackStack is the sheet's close action, so closing returns to the list beneath
                // it.
                bottomSheet(PROMO_OFFER_SCREEN, listOf(navArgument("navArgs") { type = NavType.StringType })) { entry ->
                    PromoOfferSheet(entry.arguments?.getString("navArgs").orEmpty().split(','), hostState) { navController.popBackStack() }
                }
                // Navigation turns the route text into an Offer with parseValue and stores it with
                // put. get reads it back here, and the two !! assertions throw if the bundle or
                // the offer is missing.
                composable(WHATS_INCLUDED_OFFER_SCREEN, listOf(navArgument("offer") { type = OfferNavType })) { entry ->
                    WhatsIncludedOffer(OfferNavType[entry.arguments!!, "offer"]!!)
                }
            }
        }
    }
}

/** The member's offers, each with its what's included and choose buttons, and the promotions' bar. */
@Composable
private fun OffersList(viewModel: OffersViewModel, regularOffers: RegularOffersViewModel, interactions: OffersScreenInteractions) {
    // Recomposes on each uiState change, and the rows below are recomputed from state.offers each
    // time.
    val state by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    // Follows state.offers?.first?.data?.offers, treating a null at any step as no offers, then
    // drops offers already selected: three offers with one selected leave two.
    val offers = state.offers?.first?.data?.offers.orEmpty().filterNot { it.isSelected }
    // Non-promotional offers come first as panels, then promotional ones as headings, all in one
    // lazy column.
    LazyColumn(Modifier.fillMaxWidth()) {
        // Keyed by offer id, so each row's remembered handler stays with its offer when the list
        // changes. Ids must be unique across both groups, because a lazy column rejects duplicate
        // keys.
        items(offers.filter { it.offerType != OfferType.PROMOTIONAL }, key = { it.id }) { offer ->
            val handler = remember(offer) { AddOfferHandler(offer, regularOffers::updateOfferSelection) }
            // Shows OfferState(offer) until the handler's flow emits, then each change it reports
            // while adding.
            val change by handler.collectAsState(OfferState(offer))
            // Choosing wraps the interactions: the original onChooseOfferClicked runs first, then
            // addOffer is launched on the remembered scope, so it is not tied to a single
            // recomposition.
            OfferStatePanel(
                modifier = Modifier.fillMaxWidth(),
                offerState = change,
                enabled = true,
                onWhatsIncludedClicked = OfferInteractionLambda(interactions, offer, 0),
                onChooseOfferClicked = OfferInteractionLambda(interactions.copy(onChooseOfferClicked = { interactions.onChooseOfferClicked(it); scope.launch { handler.addOffer() } }), offer, 1),
            )
        }
        // Each promotional offer becomes a clickable heading: its own heading, a dot, then the
        // collapsed-section label. A tap opens the sheet for that offer.
        items(offers.filter { it.offerType == OfferType.PROMOTIONAL }, key = { it.id }) { offer ->
            Text(
                text = offer.heading + " · " + stringResource(R.string.promo_offers_section_collapsed_heading),
                style = MaterialTheme.typography.h6,
                modifier = Modifier.fillMaxWidth().clickable { interactions.onPromoOfferExpand(offer) }.padding(16.dp),
            )
        }
    }
}

/** The promo offer sheet: the promotion's content with add to card, not now and (when it may be) no thanks. */
@Composable
private fun PromoOfferSheet(offerIds: List<String>, hostState: SnackbarHostState, close: () -> Unit) {
    // Dependencies are resolved from Koin in the sheet's composition, and the scope below is
    // cancelled when the sheet leaves composition.
    val repository = koinInject<OfferRepository>()
    val store = koinInject<PromoOfferStore>()
    val analytics = koinInject<AnalyticsState>()
    val scope = rememberCoroutineScope()
    // Starts at null and recomputes only when offerIds changes. It reads offersState once, so
    // later repository updates do not refresh the sheet.
    val offers by androidx.compose.runtime.produceState<List<PromoOffer>?>(null, offerIds) {
        // Only a Success holding Offers counts; any other state leaves all null, which means no
        // offers.
        val all = (repository.offersState.value as? app.repository.Success)?.responseData as? uk.co.meldenia.app.engine.models.Offers
        // Keeps the repository's order rather than the order of the ids, and drops any offer the
        // store does not turn into a promo offer.
        value = all?.offers.orEmpty().filter { it.id in offerIds }.mapNotNull { store.fetchPromoOffer(it) }
    }
    val promoOffers = offers
    // Null means the lookup has not finished, so a spinner is shown in place of the sheet.
    if (promoOffers == null) {
        CircularProgressIndicator(Modifier.padding(16.dp))
        return
    }
    // An empty result closes the sheet from an effect, so navigation never happens during
    // composition itself.
    if (promoOffers.isEmpty()) {
        LaunchedEffect(Unit) { close() }
        return
    }
    // Built by hand rather than from Koin, and rebuilt whenever the promo list changes; it is
    // given the sheet's coroutine scope.
    val viewModel = remember(promoOffers) { RalnoRelViewModel(promoOffers, repository, store, analytics, scope) }
    val state by viewModel.state.collectAsState()
    // Resolved here because stringResource is composable and cannot be called inside the effect's
    // suspend block.
    val added = stringResource(R.string.promooffer_success_toast)
    // Collects events for as long as this view model is current; a new view model restarts the
    // collection.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            if (event is PromoOfferEvent.Selected) {
                // Read through the delegated State when the event arrives, so this is the latest
                // state rather than the state from when the effect started.
                val offer = state.promoOffer.offer
                // Waits for the first non-null value from that offer's watch and shows the success
                // snackbar only if it is a Success.
                if (repository.watchOffer(offer.id).filterNotNull().first() is app.repository.Success) {
                    // showSnackbar suspends until the snackbar is dismissed, so the sheet closes
                    // only after it goes.
                    hostState.showSnackbar(added)
                }
            }
            // Every event closes the sheet, whatever its kind, after the snackbar when there is
            // one.
            close()
        }
    }
    // The sheet's texts and its rejectable flag all come from the current promo offer's modal
    // content.
    val modal = state.promoOffer.additionalContent.modal
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(modal.title, style = MaterialTheme.typography.h6)
        Text(modal.description, modifier = Modifier.padding(vertical = 8.dp))
        Button(onClick = viewModel::acceptOffer, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.promo_primary_label)) }
        // Not now tracks the back tap and closes the sheet directly, without going through the
        // event flow.
        TextButton(onClick = { viewModel.trackBackButton(); close() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.promo_secondary_label)) }
        // Shows unless rejectable is explicitly false, so a null rejectable still allows it, and
        // only for dismissible offers: rejectable null on a dismissible offer shows the button.
        if (modal.rejectable != false && state.promoOffer.offer.isDismissible) {
            TextButton(onClick = viewModel::dismissOffer, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.message_dismiss)) }
        }
    }
}

/** What's included in the offer: loading, the lists, or that it can't be had. */
@Composable
private fun WhatsIncludedOffer(offer: Offer) {
    // Keying by the offer's id gives each offer its own view model in the entry's store, with the
    // offer passed in as its parameter.
    val viewModel = koinViewModel<OfferViewModel>(key = offer.id) { parametersOf(offer) }
    val state by viewModel.uiStateFlow.collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(offer.heading, style = MaterialTheme.typography.h6)
        when (val current = state) {
            is Loading -> CircularProgressIndicator()
            is Failed -> Text(stringResource(R.string.offers_error_text))
            is Success -> current.data.run {
                // Optional parts appear only when present: additionalInfo and the excluded header
                // are skipped when null, while a null included header falls back to the default
                // label.
                additionalInfo?.let { Text(it) }
                Text(includedHeader ?: stringResource(R.string.offer_card_label_primary_whats_included), style = MaterialTheme.typography.subtitle1)
                // Each item is drawn as its own bullet line, so an empty list draws nothing.
                included.forEach { Text("• $it") }
                excludedHeader?.let { Text(it, style = MaterialTheme.typography.subtitle1) }
                excluded.forEach { Text("• $it") }
            }
        }
    }
}

/** The offer as a route argument: its parcel, in URL-safe Base64. */
object OfferNavType : NavType<Offer?>(true) {
    /**
     * BundleCompat gives the typed getParcelable the same behaviour across API levels.
     */
    override fun get(bundle: Bundle, key: String): Offer? = androidx.core.os.BundleCompat.getParcelable(bundle, key, Offer::class.java)

    /**
     * Inside the bundle the offer is kept as a Parcelable; only the route carries it as text.
     */
    override fun put(bundle: Bundle, key: String, value: Offer?) = bundle.putParcelable(key, value)

    /**
     * Reverses serializeAsValue: it decodes with the same flags, loads the bytes into a fresh
     * parcel, rewinds it and lets Offer's CREATOR read the offer.
     */
    override fun parseValue(value: String): Offer? {
        // Malformed text makes decode throw IllegalArgumentException, and this happens before any
        // parcel is obtained.
        val bytes = Base64.decode(value, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val parcel = Parcel.obtain()
        return try {
            parcel.unmarshall(bytes, 0, bytes.size)
            // unmarshall leaves the position at the end of the data, so the parcel is rewound
            // before reading.
            parcel.setDataPosition(0)
            Offer.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    /**
     * The value must be non-null, or !! throws. The parcel's raw bytes become the route text.
     */
    override fun serializeAsValue(value: Offer?): String {
        val parcel = Parcel.obtain()
        return try {
            value!!.writeToParcel(parcel, 0)
            // These flags leave out +, /, = and line breaks, so the text fits in a route segment,
            // and parseValue decodes with the same flags.
            Base64.encodeToString(parcel.marshall(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        } finally {
            parcel.recycle()
        }
    }
}
