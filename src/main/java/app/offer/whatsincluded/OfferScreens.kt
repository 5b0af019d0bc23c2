/*
 * Composable UI for one offer's details and what's-included view. OfferRoute and OfferDetailsRoute
 * both pass the navigator and offer to OfferDetailsScreen. That screen gets an OfferViewModel from
 * Koin, seeded with the offer, and collects its UI state flow. It wraps the view model's
 * callbacks, plus sharing, into a WhatsIncludedOfferScreenInteractions and passes state and
 * interactions through WhatsIncludedScreen's theme and surface to WhatsIncludedContent. There
 * AnimatedContent hands each state to ComposeHelpers.ScaffoldLayout. The smaller composables draw
 * the button, expiry label, spinner, image with placeholder fallback and included/excluded lists.
 */
package app.offer.whatsincluded

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.layout.u_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.common.ComposeHelpers
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import uk.co.meldenia.app.engine.models.Offer
import uk.co.meldenia.app.engine.models.OfferType
import uk.co.meldenia.app.engine.models.WhatsIncluded
import java.time.ZonedDateTime

/**
 * Sample offer
 */
private val sampleOffer = Offer(
    "",
    "Heading",
    "Sub Heading",
    ZonedDateTime.now(),
    ZonedDateTime.now(),
    null,
    "Long barcode",
    false,
    false,
    true,
    OfferType.REGULAR,
    false,
    null,
    null,
    null,
)

// ================================
// Helper Composables
// ================================

@Composable
fun WhatsIncludedButton(
    onClick: () -> Unit
) {
    // Prompt text sits above a button that only forwards onClick, so the caller decides what the
    // click does.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.offer_details_see_details),
            modifier = Modifier.fillMaxWidth()
        )
        // defaultMinSize keeps the button at least 44dp tall even with a short label; the 24dp
        // horizontal and 12dp vertical padding set the space around the text.
        Button(
            onClick = onClick,
            modifier = Modifier.defaultMinSize(minHeight = 44.dp),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.primaryVariant,
                contentColor = MaterialTheme.colors.onPrimary
            ),
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 12.dp),
        ) {
            Text(text = stringResource(id = R.string.offer_details_view_included))
        }
    }
}

/**
 * Expiry/validity dates label with calendar icon
 */
@Composable
fun ExpiryLabel(
    expiry: String
) {
    // Icon and label sit side by side, centered vertically, with 8dp between them.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_offers_select_detail),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colors.onSurface
        )
        // The expiry string is a format argument of the resource, so the resource text decides
        // where the date appears.
        Text(
            text = stringResource(id = R.string.offer_details_expiry_label, expiry),
            style = MaterialTheme.typography.body1,
            color = MaterialTheme.colors.onBackground
        )
    }
}

/**
 * Centered progress indicator
 */
@Composable
fun SectionDivider() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The indicator is centered in a full-width box, and the 16dp padding keeps space around
        // it.
        CircularProgressIndicator(
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colors.onSurface
        )
    }
}

/**
 * Image placeholder when no image is available
 */
@Composable
fun ImagePlaceholder(
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .background(MaterialTheme.colors.background),
        contentAlignment = Alignment.Center
    ) {
        // Padding of 120dp on a fillMaxSize icon shrinks the drawable inside whatever size the
        // caller's modifier gives; the 0.2 alpha dims its tint.
        Icon(
            painter = painterResource(id = R.drawable.dax_defaultoffer),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().padding(120.dp),
            tint = MaterialTheme.colors.onSurface.copy(alpha = 0.2f)
        )
    }
}

/**
 * Offer image, or a placeholder when there is no image URL
 */
@Composable
fun OfferImage(
    imageUrl: String?,
    modifier: Modifier
) {
    // A null URL skips NetworkImage and shows the placeholder directly.
    if (imageUrl == null) {
        ImagePlaceholder(modifier = modifier)
    } else {
        NetworkImage(
            modifier = modifier,
            url = imageUrl,
            contentDescription = null,
        ) {
            // The placeholder given to NetworkImage as trailing content uses the same modifier, so
            // it fills the same area the image would.
            ImagePlaceholder(modifier = modifier)
        }
    }
}

// ================================
// Main Composable
// ================================

/**
 * What's Included Offer Screen Content
 */
@Composable
fun WhatsIncludedContent(
    state: OfferUiState,
    interactions: WhatsIncludedOfferScreenInteractions
) {
    // The whole state is the animation target, so any state that differs by equality starts a
    // transition. ScaffoldLayout receives targetState rather than state, so outgoing content keeps
    // drawing its own state while it animates out.
    AnimatedContent(
        targetState = state,
        modifier = Modifier.animateContentSize(animationSpec = spring()),
        label = "WhatsIncluded Stateful Content"
    ) { targetState ->
        ComposeHelpers.ScaffoldLayout(targetState, interactions)
    }
}

@Composable
fun WhatsIncludedDetails(
    included: WhatsIncluded,
    onClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Additional info and both headers appear only when non-null; both lists are always passed
        // to bulletList, even when their headers are null.
        included.additionalInfo?.let {
            Text(it)
        }
        // The 2dp spacing keeps a header and its bullets together as one group; the outer 16dp
        // spacing separates the groups.
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            included.includedHeader?.let {
                Text(it, fontWeight = FontWeight.Bold)
            }
            included.included.bulletList()
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            included.excludedHeader?.let {
                Text(it, fontWeight = FontWeight.Bold)
            }
            included.excluded.bulletList()
        }
        // Full-width, flat button in secondary colors; like the other button it only forwards the
        // caller's onClick.
        Button(
            onClick = onClick,
            modifier = Modifier
                .defaultMinSize(minHeight = 44.dp)
                .fillMaxWidth(),
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.secondary,
                contentColor = MaterialTheme.colors.onSecondary
            ),
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 12.dp),
        ) {
            Text(text = stringResource(id = R.string.offer_details_hide_included))
        }
    }
}

@Composable
fun WhatsIncludedScreen(
    state: OfferUiState,
    interactions: WhatsIncludedOfferScreenInteractions,
) {
    // darkTheme is fixed to false, so this screen always uses the light theme.
    ComposeHelpers.MainTheme(darkTheme = false) {
        ComposeHelpers.ContentSurface {
            WhatsIncludedContent(
                state = state,
                interactions = interactions
            )
        }
    }
}

@Composable
fun OfferRoute(
    navigator: u_2,
    offer: Offer
) {
    OfferDetailsScreen(
        navigator = navigator,
        offer = offer
    )
}

@Composable
fun OfferDetailsScreen(
    navigator: u_2,
    offer: Offer
) {
    val tracker = currentTracker()
    // The offer reaches the view model through Koin parameters.
    val viewModel: OfferViewModel = koinViewModel(parameters = { parametersOf(offer) })
    // collectAsState recomposes this screen each time the view model's flow emits a new state.
    val uiState by viewModel.uiStateFlow.collectAsState()
    val context = LocalContext.current
    // stringResource is composable, so the share text is read here during composition and captured
    // by the share lambda rather than read in the click handler.
    val shareText = stringResource(id = R.string.offer_details_share_text)
    // The three lambdas are positional: navigate, show what's included, then share. Their order
    // must match the constructor's parameter order. Each one captures the same tracker.
    val interactions = WhatsIncludedOfferScreenInteractions(
        { viewModel.onNavigate(navigator, tracker) },
        { viewModel.onWhatsIncludedClicked(tracker) },
        { shareOffer(context, shareText, tracker) },
    )
    // The view model reports that the screen was shown through onStart; ScreenContainer decides
    // when that fires.
    ComposeHelpers.ScreenContainer(onStart = { viewModel.onScreenShown(tracker) }) {
        WhatsIncludedScreen(
            state = uiState,
            interactions = interactions
        )
    }
}

@Composable
fun OfferDetailsRoute(
    navigator: u_2,
    offer: Offer
) {
    // Does the same as OfferRoute, passing the arguments positionally to OfferDetailsScreen.
    OfferDetailsScreen(navigator, offer)
}
