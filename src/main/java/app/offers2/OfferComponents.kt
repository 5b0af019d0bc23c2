/*
 * Renders an offer as a card with an image, headings, two action buttons and details, inside a
 * panel that reacts to OfferChange states. OfferStatePanel keeps the last settled state and an
 * animated black overlay. A LaunchedEffect keyed on the incoming state hides the card once the
 * offer is added, then animates the overlay, and only then passes the new state to the card and
 * the indicator row. OfferCard measures its choose button so that a click can report the button's
 * root position, which the panel stores before calling its own callback.
 */
package app.offers2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import app.offers.GoneState
import app.offers.OfferAdded
import app.offers.OfferAdding
import app.offers.OfferChange
import uk.co.meldenia.app.R

import java.time.ZonedDateTime

import uk.co.meldenia.app.engine.models.Offer
import uk.co.meldenia.app.engine.models.OfferType

private val previewOffer = Offer(
    "id",
    "Offer Heading",
    "Offer Subheading",
    ZonedDateTime.now(),
    ZonedDateTime.now().plusDays(2),
    "",
    "",
    false,
    false,
    false,
    OfferType.REGULAR,
    false,
    null,
    null,
    null
)

/**
 * enabled gates only the choose button; the what's-included button stays clickable. When there is
 * no product image URL, the card shows a bundled logo instead.
 */
@Composable
private fun OfferCard(
    modifier: Modifier,
    offer: Offer,
    enabled: Boolean,
    onWhatsIncludedClicked: OfferInteractionLambda,
    onChooseOfferClicked: (Offset) -> Unit,
) {
    // Layout callbacks overwrite both offsets on every layout pass, so a click reports the most
    // recent placement.
    val chooseButtonPosition = remember { mutableStateOf(Offset.Zero) }
    val actionsRowPosition = remember { mutableStateOf(Offset.Zero) }

    // Merging descendants makes accessibility services treat the card's texts and buttons as one
    // node.
    Column(
        modifier = modifier
            .padding(16.dp)
            .semantics(mergeDescendants = true) { }
    ) {
        Row {
            if (offer.regularOfferProductImageUrl != null) {
                NetworkImage(
                    modifier = Modifier.size(88.dp).clip(RoundedCornerShape(4.dp)),
                    imageUrl = offer.regularOfferProductImageUrl,
                    contentDescription = null
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.no_products_logo),
                    contentDescription = null,
                    modifier = Modifier.size(88.dp).clip(RoundedCornerShape(4.dp))
                )
            }
            Column(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically)
            ) {
                Text(offer.heading, style = MaterialTheme.typography.h2)
                Text(offer.subHeading, style = MaterialTheme.typography.h3)
            }
        }
        // onGloballyPositioned comes after padding in the chain, so the recorded root position is
        // taken inside the 8dp top padding.
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .onGloballyPositioned { coordinates -> actionsRowPosition.value = coordinates.positionInRoot() },
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            OutlinedActionButton(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 4.dp)
                    .semantics { },
                text = stringResource(R.string.offer_card_label_primary_whats_included),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                textColor = MaterialTheme.colors.onSurface,
                onClick = onWhatsIncludedClicked
            )
            // The reported point is the row's root origin plus the button's offset inside the row.
            // For example, a row at (0, 300) and a button at (180, 0) give (180, 300).
            FilledActionButton(
                text = stringResource(R.string.offer_card_label_sec_choose),
                // Reports the button's position on screen to the caller
                onClick = { onChooseOfferClicked(actionsRowPosition.value + chooseButtonPosition.value) },
                modifier = Modifier
                    .semantics { }
                    .onGloballyPositioned { coordinates -> chooseButtonPosition.value = coordinates.positionInParent() }
                    .weight(1f),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                enabled = enabled
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        OfferDetailsSection(expanded = false) {
            OfferDetails(offer = offer)
        }
    }
}

/**
 * Fades the indicators in while the offer is being added or has been added, and fades them out for
 * any other state.
 */
@Composable
private fun AnimatedOfferState(
    modifier: Modifier,
    offerState: OfferChange
) {
    AnimatedVisibility(
        visible = offerState is OfferAdding || offerState is OfferAdded,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            OfferStateIndicators(currentState = offerState)
        }
    }
}

@Composable
fun OfferStatePanel(
    modifier: Modifier,
    offerState: OfferChange,
    enabled: Boolean,
    onWhatsIncludedClicked: OfferInteractionLambda,
    onChooseOfferClicked: OfferInteractionLambda,
) {
    // The overlay starts opaque for adding or added states and transparent otherwise. This value
    // only seeds the Animatable below.
    val bannerAlpha = if (offerState is OfferAdding || offerState is OfferAdded)
        1f
    else
        0f

    // remember keeps one Animatable across recompositions, so after the first composition only the
    // effect changes its value.
    val animatedAlpha = remember { mutableStateOf(Animatable(bannerAlpha)) }
    val choosePosition = remember { mutableStateOf(Offset.Zero) }
    // This value lags behind offerState until the overlay animation finishes, so the card and
    // indicators keep showing the previous offer during the transition.
    val displayedState = remember { mutableStateOf(offerState) }
    val alphaSpec = spring<Float>(dampingRatio = 0.75f, stiffness = 200f)
    val showCard = remember { mutableStateOf(true) }

    // A new offerState restarts the effect and cancels any running animation. A cancelled run
    // never reaches the displayedState assignment, so only states whose animation completes are
    // displayed.
    LaunchedEffect(offerState) {
        // This is set before animating, so the card disappears at once when the offer becomes
        // added and comes back immediately for any other state.
        showCard.value = offerState !is OfferAdded
        animatedAlpha.value.animateTo(
            targetValue = if (offerState is OfferAdding || offerState is OfferAdded) 1f else 0f,
            animationSpec = alphaSpec
        )
        // Runs only after animateTo returns, which happens when the spring settles.
        displayedState.value = offerState
    }

    // Uses the live state rather than displayedState, so collapsing starts as soon as GoneState
    // arrives.
    AnimatedVisibility(
        visible = offerState !is GoneState,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically()
    ) {
        Box(
            modifier = modifier
                .background(Color.Black.copy(alpha = animatedAlpha.value.value))
        ) {
            if (showCard.value) {
                OfferCard(
                    modifier = Modifier,
                    offer = displayedState.value.offer,
                    enabled = enabled,
                    onWhatsIncludedClicked = onWhatsIncludedClicked,
                    onChooseOfferClicked = { position ->
                        choosePosition.value = position
                        onChooseOfferClicked()
                    }
                )
            }
            // The indicators follow displayedState, so they appear only after the overlay has
            // finished fading in.
            AnimatedOfferState(
                modifier = Modifier.align(Alignment.Center),
                offerState = displayedState.value
            )
        }
    }
}
