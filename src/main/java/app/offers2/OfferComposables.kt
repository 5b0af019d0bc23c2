/*
 * Draws the offers screen and connects its taps, tracking and lifecycle to a view model.
 * OffersScreen gets the view model from Koin, builds one OffersScreenInteractions of callbacks,
 * collects the screen state and hands both to OffersContent. OffersContent picks the error, empty,
 * loading or offers composable by the state's type and passes it to OfferSection. When offers are
 * shown, OfferSection overlays the ecommerce nudge and promo carousel at the bottom. It measures
 * that overlay and feeds the height back to the chosen composable, so the error and offer content
 * can pad their ends past it.
 */
package app.offers2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.layout.u_2
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import bottomsheet.BottomSheetHost
import com.bumptech.glide.c_2
import components.StyledText
import ecomm.EcommOfferNudge
import org.koin.androidx.compose.koinViewModel
import ralnorel.PromoOfferCarouselComponent
import scaffold.Facade
import spacing.sectionSpacing
import surface.ContentSurface
import tracking.getAnalytics
import uk.co.meldenia.app.R

/**
 * Header row with a title and a chevron; tapping the chevron asks the interactions to scroll to
 * the offers.
 */
@Composable
fun OfferActionButton(onInteraction: OffersScreenInteractions) {
    Row(
        modifier = Modifier.padding(16.dp)
    ) {
        // Weight 1 with fill makes the title take all the width the icon leaves, which keeps the
        // chevron at the row's end.
        Text(
            text = stringResource(id = R.string.offers_screen_offer_text),
            modifier = Modifier.weight(weight = 1f, fill = true),
            style = MaterialTheme.typography.h1
        )

        Icon(
            modifier = com.google.common.util.concurrent.b_2.y(
                Modifier.align(alignment = Alignment.CenterVertically),
                CircleShape
            ).clickable { onInteraction.scrollToOffers() },
            painter = painterResource(id = R.drawable.chevron_down),
            contentDescription = stringResource(id = R.string.offers_screen_offer_cta)
        )
    }
}

/**
 * Stacks the state's content under a column aligned to the bottom; the content lambda is emitted
 * before the column, so the column is drawn on top of it.
 */
@Composable
fun OfferSection(
    state: ScreenState,
    onInteraction: OffersScreenInteractions,
    featuredOfferCarouselComponent: @Composable (Dp) -> Unit
) {
    Box(
        contentAlignment = Alignment.BottomCenter
    ) {
        val density = LocalDensity.current
        // Remembered across recompositions, so it starts at 0.dp and keeps the last measured
        // height when the state leaves OffersState and the column is no longer placed.
        val featuredOfferStubHeight = remember { mutableStateOf(0.dp) }

        // The content gets the measured height of the offer column drawn above it.
        featuredOfferCarouselComponent.invoke(
            featuredOfferStubHeight.value
        )

        if (state is OffersState) {
            // Writing the placed height into the state recomposes the content lambda, so the
            // content sees 0.dp on the first pass and the real height one pass later; a 56 px
            // column at density 2 gives 28.dp.
            val modifier = Modifier.onPlaced { layoutCoordinates ->
                featuredOfferStubHeight.value = with(density) { layoutCoordinates.size.height.toDp() }
            }

            Column(
                modifier = modifier
            ) {
                val ecommOffer = state.ecommOffer
                // The nudge and the 8dp gap below it appear only when the state carries an
                // ecommerce offer, while the carousel is always shown.
                if (ecommOffer != null) {
                    // Each callback captures this same non-null offer, so a tap reports the offer
                    // the nudge was drawn with.
                    EcommOfferNudge(
                        ecommOffer,
                        { onInteraction.onEcommOfferClicked(ecommOffer) },
                        { onInteraction.onTnc(ecommOffer) },
                        { onInteraction.onHelp(ecommOffer) },
                        Modifier.padding(horizontal = 8.dp)
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }

                PromoOfferCarouselComponent(
                    state = state.ralnoRelState,
                    onInteraction = onInteraction.onPromoOfferExpand,
                    modifier = Modifier.fillMaxWidth(1f)
                )
            }
        }
    }
}

/**
 * The navigator and the optional back-press handler are only handed on to the helper functions
 * that the callbacks and effects call.
 */
@Composable
fun OffersScreen(
    navigator: u_2,
    onBackPressed: OffersFragmentBackPressHandler? = null
) {
    // Collected as Compose state so that the lifecycle effect below restarts on every lifecycle
    // change.
    val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()

    val viewModel = koinViewModel<BaseOffersViewModel>()

    val analytics = getAnalytics()

    val context = LocalContext.current
    val settingsPath = stringResource(id = R.string.offers_screen_settings_path)

    // The lambdas are positional, so their order must match the parameter order of
    // OffersScreenInteractions, or actions are silently swapped. The context and settings path are
    // read here, during composition, because the callbacks run outside it.
    val onInteraction = OffersScreenInteractions(
        { openOffersLink(context, settingsPath) },
        { ecommOffer -> openEcommOffer(viewModel, analytics, ecommOffer) },
        { navigateToHelp(navigator, analytics) },
        { promoOffer -> navigateToPromoOffer(navigator, analytics, promoOffer) },
        { reloadOffers(viewModel, analytics) },
        { openVouchers(onBackPressed, analytics) },
        { ecommOffer -> trackEcommOfferTerms(analytics, ecommOffer) },
        { ecommOffer -> addEcommOfferToBasket(viewModel, analytics, ecommOffer) },
        { viewOffers(onBackPressed, analytics) }
    )

    // The cast throws ClassCastException unless Koin supplies an OffersViewModel; the state and
    // event flows are read only through this typed reference.
    val offersViewModel = viewModel as OffersViewModel
    val screenState = offersViewModel.ralnoRelState.collectAsState()

    // The lambda forwards an event from the view model's events, together with the navigator, to
    // handleOffersEvent.
    BottomSheetHost(offersViewModel.events, null) { event ->
        handleOffersEvent(navigator, event)
    }

    // The first argument is a callback that tracks back presses through analytics.
    Facade({ trackOffersBackPressed(analytics) }) {
        OffersContent(
            onInteraction = onInteraction,
            state = screenState.value
        )
    }

    // Keyed on trackingKey, so the screen is tracked once per distinct key rather than on every
    // recomposition; the state is read when the effect starts.
    LaunchedEffect(screenState.value.trackingKey) {
        trackOffersScreen(analytics, screenState.value)
    }

    // Runs on the first composition and again each time exitState changes, passing the whole
    // current state and the possibly null back-press handler.
    LaunchedEffect(screenState.value.exitState) {
        notifyExitState(onBackPressed, screenState.value)
    }

    // Fires for the initial lifecycle state as well as for each later transition.
    LaunchedEffect(lifecycleState.value) {
        onLifecycleStateChanged(viewModel, lifecycleState.value)
    }
}

/**
 * The measured overlay height reaches only the error and offers content. The empty and loading
 * states never get an overlay column, because OfferSection adds one only for OffersState.
 */
@Composable
fun OffersContent(
    onInteraction: OffersScreenInteractions,
    state: ScreenState
) {
    ContentSurface(constrainedContent = false) {
        OfferSection(state, onInteraction) { featuredOfferStubHeight ->
            when (state) {
                is OffersScreenErrorState -> ErrorMessage(onInteraction, featuredOfferStubHeight)
                is OffersScreenNoOffersState -> NoOffersMessage(onInteraction)
                is OffersScreenLoadingState -> LoadingPlaceholder()
                is OffersState -> ScrollableOffers(state, onInteraction, featuredOfferStubHeight)
            }
        }
    }
}

@Composable
fun NoOffersMessage(
    onInteraction: OffersScreenInteractions
) {
    // Vertical scroll keeps the message reachable on short screens, where the fixed 96, 136 and 64
    // dp blocks take 296 dp before the title.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(96.dp))
        Image(
            painter = c_2.A(R.drawable.no_offers_heading, R.drawable.no_offers_heading_dark),
            contentDescription = null,
            modifier = Modifier.size(136.dp)
        )
        Spacer(modifier = Modifier.height(64.dp))
        Text(
            text = stringResource(id = R.string.offers_screen_no_offers_title),
            style = MaterialTheme.typography.h6
        )
        Spacer(modifier = Modifier.sectionSpacing())
        // Tapping the full-width text calls onRetryClicked.
        StyledText(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(16.dp),
            text = stringResource(id = R.string.offers_screen_try_again_text),
            icon = null,
            onClick = onInteraction.onRetryClicked
        )
    }
}

@Composable
fun LoadingPlaceholder() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(96.dp))
        Image(
            painter = c_2.A(R.drawable.loading_heading, R.drawable.loading_heading_dark),
            contentDescription = null,
            modifier = Modifier.size(136.dp)
        )
        Spacer(modifier = Modifier.height(64.dp))
        Row {
            Text(
                text = stringResource(id = R.string.offers_screen_loading_title),
                style = MaterialTheme.typography.h6
            )

            Spacer(modifier = Modifier.width(8.dp))
            // The loader is as tall as the title's font size.
            val loaderSize = with(LocalDensity.current) { MaterialTheme.typography.h6.fontSize.toDp() }
            CircularProgressIndicator(
                modifier = Modifier
                    .size(loaderSize)
                    .padding(1.dp),
                color = MaterialTheme.colors.secondaryVariant,
                strokeWidth = 2.dp
            )
        }
    }
}

/**
 * Shares the empty message's layout but centres the title and ends with a spacer sized by
 * OfferSection.
 */
@Composable
fun ErrorMessage(
    onInteraction: OffersScreenInteractions,
    bottomPadding: Dp
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(96.dp))
        Image(
            painter = c_2.A(R.drawable.error_heading, R.drawable.error_heading_dark),
            contentDescription = null,
            modifier = Modifier.size(136.dp)
        )
        Spacer(modifier = Modifier.height(64.dp))
        Text(
            text = stringResource(id = R.string.offers_screen_error_title),
            style = MaterialTheme.typography.h6,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.sectionSpacing())
        StyledText(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(16.dp),
            text = stringResource(id = R.string.offers_error_text),
            icon = null,
            onClick = onInteraction.onViewOffersClicked
        )
        // Holds whatever height OfferSection last measured for the overlay, or 0.dp if the overlay
        // was never placed, so the last item can scroll clear of it.
        Spacer(modifier = Modifier.height(bottomPadding))
    }
}

/**
 * The list items come from offersLazyColumnContent, which also receives the overlay height to
 * reserve space at the end.
 */
@Composable
fun ScrollableOffers(
    state: OffersState,
    onInteraction: OffersScreenInteractions,
    padding: Dp
) {
    val scrollState = rememberScrollState()
    // The scrollable modifier feeds vertical drags into the remembered scrollState, which is
    // separate from the LazyColumn's own list state.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .scrollable(
                state = scrollState,
                orientation = Orientation.Vertical
            )
    ) {
        offersLazyColumnContent(
            state = state,
            onInteraction = onInteraction,
            padding = padding
        )
    }
}
