/*
 * Composables for an offer screen: a tappable code chip with press and copy animations, a section
 * header, an overlay and a text button whose fading is driven by a caller-supplied alpha, a fixed
 * help list and a postcode availability search. PostcodeSearchView takes one EcommState and splits
 * it up. Availability drives two crossfading children, loadingState gives two loading flags, and
 * errorState decides whether the search field is valid. State is hoisted to callers and user
 * actions go back up through callbacks. The only local state is CopyableCode's gesture and
 * animation values and the search field's bring-into-view requester.
 */
@file:JvmName("OfferComponents")

package app.offers.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animate
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ecomm.EcommState
import app.ecomm.LoadingState
import app.ecomm.PostcodeAvailability
import app.ecomm.ValidationState
import app.ui.common.ActionTextButton
import app.ui.common.BorderedCard
import app.ui.common.DialogContainer
import app.ui.common.IconBadge
import app.ui.common.inputBorder
import kotlinx.coroutines.launch
import uk.co.meldenia.app.engine.models.EcommOffer

// Individual UI components for the offer screen

val firstHelpItem = HelpItem(2131231000, 2132017413, 2132017412)
/**
 * HelpItemList shows these three items in declaration order, reading each through its iconRes,
 * titleRes and bodyRes properties.
 */
val secondHelpItem = HelpItem(2131230956, 2132017409, 2132017408)
val thirdHelpItem = HelpItem(2131230922, 2132017411, 2132017410)

@Composable
fun CopyableCode(code: String, onCopy: () -> Unit) {
    // The nudge launched from onTap runs in this scope, so it keeps going after the tap handler
    // returns and is cancelled when the composable leaves the composition.
    val scope = rememberCoroutineScope()
    val scale = remember { mutableStateOf(1f) }
    val pressed = remember { mutableStateOf(false) }
    // Horizontal shift in pixels, applied through translationX. It rests at 0 and is non-zero only
    // while a copy nudge runs.
    val offset = remember { mutableStateOf(0f) }
    val haptic = LocalHapticFeedback.current
    Card(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .padding(1.dp),
        shape = RoundedCornerShape(4.dp)
    ) {
        Box(
            modifier = Modifier
                .graphicsLayer {
                    // These state reads happen inside the layer block, so changes to scale or
                    // offset update the drawn layer without recomposing the Text.
                    scaleX = scale.value
                    scaleY = scale.value
                    translationX = offset.value
                }
                .pointerInput(onCopy) {
                    // The pointerInput key is onCopy, so gesture detection restarts whenever a
                    // different callback instance is passed in. onPress shrinks the card to 97%
                    // and waits. tryAwaitRelease returns both when the finger lifts and when the
                    // gesture is cancelled, so the scale goes back to 1 in either case.
                    detectTapGestures(
                        onPress = {
                            pressed.value = true
                            scale.value = 0.97f
                            tryAwaitRelease()
                            pressed.value = false
                            scale.value = 1f
                        },
                        onTap = {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            onCopy()
                            // Short nudge to acknowledge the copy
                            scope.launch {
                                // With its default spec, animate moves the offset from 0 to 4 px,
                                // and the next line snaps it back to 0, so the card slides right
                                // and jumps home. Each tap launches its own coroutine, so rapid
                                // taps run nudges that write the same state.
                                animate(0f, 4f) { value, _ -> offset.value = value }
                                offset.value = 0f
                            }
                        }
                    )
                }
                .padding(horizontal = 12.dp, vertical = 8.dp)
        ) {
            Text(text = code, style = MaterialTheme.typography.button)
        }
    }
}

@Composable
fun SectionHeader(modifier: Modifier, title: String) {
    // fillMaxHeight stretches the header to the height the parent allows, while defaultMinSize
    // keeps it at least 44 dp tall when the parent sets no minimum. Kotlin's uppercase() ignores
    // the device locale, so the title is capitalised the same way everywhere.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .background(MaterialTheme.colors.primary)
            .defaultMinSize(minHeight = 44.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = title.uppercase(),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = MaterialTheme.colors.onPrimary,
            letterSpacing = 1.sp,
            style = MaterialTheme.typography.h5
        )
    }
}

@Composable
fun IconMessageOverlay(alpha: Float) {
    // The background fills the whole area at full opacity, while only the icon and text row fade
    // by alpha. At alpha 0 the overlay still hides what lies beneath it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .padding(1.dp)
                .alpha(alpha),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(2131231012),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .fillMaxHeight()
            )
            Text(
                text = stringResource(2132017406),
                lineHeight = 24.sp,
                style = MaterialTheme.typography.button
            )
        }
    }
}

@Composable
fun FadingTextButton(alpha: Float, onClick: () -> Unit) {
    // alpha fades only the Text and the Box keeps its size, so the touch target is there even
    // while the label is invisible. The enabled check decides whether it responds. The same string
    // serves as the accessibility click label.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            // Only clickable once fully visible
            .clickable(
                enabled = alpha == 1f,
                onClickLabel = stringResource(2132017407),
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(2132017407),
            modifier = Modifier
                .widthIn(max = 120.dp)
                .padding(horizontal = 12.dp, vertical = 8.dp)
                .alpha(alpha),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
    }
}

@Composable
fun HelpItemList() {
    // The list is rebuilt on each composition from the three top-level items, so adding an entry
    // means declaring another HelpItem and listing it here.
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        for (item in listOf(firstHelpItem, secondHelpItem, thirdHelpItem)) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                IconBadge(false) {
                    Icon(painter = painterResource(item.iconRes), contentDescription = null)
                }
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(
                        text = stringResource(item.titleRes),
                        style = MaterialTheme.typography.h6
                    )
                    Text(
                        text = stringResource(item.bodyRes),
                        style = MaterialTheme.typography.body1
                    )
                }
            }
        }
    }
}

@Composable
fun OfferDetails(
    offer: EcommOffer,
    onInfoClicked: () -> Unit,
    onCopyClicked: () -> Unit
) {
    // Title content sits above the code content, 16 dp apart. Both callbacks pass straight
    // through, so the caller handles the clicks.
    BorderedCard {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            OfferTitleContent(offer = offer, onInfoClicked = onInfoClicked)
            OfferCodeContent(offer = offer, onCopyClicked = onCopyClicked)
        }
    }
}

@Composable
fun RoundIconButton(onClick: () -> Unit) {
    // Background and clip both use CircleShape, so the 28 dp button and its press indication stay
    // round.
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .background(MaterialTheme.colors.background, CircleShape)
            .clip(CircleShape)
            .size(28.dp)
    ) {
        Icon(imageVector = Icons.Filled.Info, contentDescription = null)
    }
}

@Composable
fun AvailabilityActions(
    availability: PostcodeAvailability,
    isLoading: Boolean,
    onGoToShop: (PostcodeAvailability) -> Unit
) {
    // Crossfade keeps the outgoing availability on screen while it fades, and each button's
    // onClick reports the availability it was composed with. During a fade, the old button still
    // passes the old value. isLoading is read from the outer scope, so both buttons show the
    // current loading flag.
    Crossfade(targetState = availability) { current ->
        GoToShopButton(
            availability = current,
            isLoading = isLoading,
            onClick = { onGoToShop(current) }
        )
    }
}

@Composable
fun PostcodeResult(postcode: String, isLoading: Boolean, onAction: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The postcode is a format argument to the string resource. The action button hands back
        // that same postcode, not any newer search text.
        Text(
            text = stringResource(2132017424, postcode),
            style = MaterialTheme.typography.h5
        )
        ActionTextButton(
            color = MaterialTheme.colors.secondary,
            textRes = 2132017423,
            isLoading = isLoading,
            fullWidth = false,
            onClick = { onAction(postcode) }
        )
    }
}

@Composable
fun SearchHeading() {
    Text(
        text = stringResource(2132017385),
        style = MaterialTheme.typography.h4
    )
}

@Composable
fun AvailabilityMessage(availability: PostcodeAvailability) {
    // Like AvailabilityActions, this crossfades whenever availability changes, so in
    // PostcodeSearchView the message and the button above it change together.
    Crossfade(targetState = availability) { current ->
        AvailabilityText(availability = current)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PostcodeSearchField(
    searchText: String,
    isLoading: Boolean,
    isValid: Boolean,
    onSearch: () -> Unit,
    onSearchTextChanged: (String) -> Unit
) {
    // The requester is attached to the whole SearchFieldContainer, so bringing it into view
    // scrolls in the error message and the input row together.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    SearchFieldContainer(
        modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester),
        isValid = isValid
    ) {
        // weight(1f) is available because content runs in the container's RowScope. The field
        // takes the width left after SearchButton is measured. The keyboard search action and
        // SearchButton both call the same onSearch.
        TextField(
            value = searchText,
            onValueChange = onSearchTextChanged,
            modifier = Modifier
                .weight(1f)
                .onFocusEvent { focusState ->
                    // Keep the field visible above the keyboard
                    if (focusState.isFocused) {
                        // onFocusEvent fires on every focus change, hence the isFocused check.
                        // bringIntoView suspends, so it is launched in the remembered scope.
                        scope.launch { bringIntoViewRequester.bringIntoView() }
                    }
                },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearch() })
        )
        SearchButton(isLoading = isLoading, onClick = onSearch)
    }
}

@Composable
fun PostcodeSearchView(
    state: EcommState,
    onSearch: () -> Unit,
    onSearchTextChanged: (String) -> Unit,
    onAvailable: () -> Unit
) {
    // loadingState holds a single value, so at most one of the go-to-shop and search loading flags
    // is true. For example, SEARCH_LOADING gives the field isLoading true and the availability
    // button false.
    Column {
        AvailabilityActions(
            state.availability,
            state.loadingState == LoadingState.GO_TO_SHOP_LOADING,
            { onAvailable() }
        )
        Spacer(Modifier.height(16.dp))
        AvailabilityMessage(state.availability)
        Spacer(Modifier.height(8.dp))
        // A postcode counts as valid unless errorState contains INVALID_POSTCODE. An empty
        // errorState gives isValid true, the normal border and no error message.
        PostcodeSearchField(
            searchText = state.searchText,
            isLoading = state.loadingState == LoadingState.SEARCH_LOADING,
            isValid = !state.errorState.contains(ValidationState.INVALID_POSTCODE),
            onSearch = { onSearch() },
            onSearchTextChanged = { onSearchTextChanged(it) }
        )
    }
}

@Composable
fun ConfirmationDialog(show: Boolean, onHide: () -> Unit) {
    // DialogContainer is composed on every call, and show is handed only to ConfirmationContent.
    DialogContainer {
        ConfirmationContent(show = show, onHide = onHide)
    }
}

@Composable
fun SearchFieldContainer(
    modifier: Modifier,
    isValid: Boolean,
    content: @Composable RowScope.() -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // When isValid turns false, the error message animates in above the input row and pushes
        // it down. When isValid turns true, the message animates out again.
        AnimatedVisibility(visible = !isValid) {
            InvalidPostcodeMessage()
        }
        // Border switches to the error colour for an invalid postcode
        val borderColor = if (isValid) {
            MaterialTheme.colors.inputBorder
        } else {
            MaterialTheme.colors.error
        }
        // Clip, background and border share one 4 dp rounded shape, so the surface fill stays
        // inside the border. The 1 dp outer padding leaves room around the border edge.
        Row(
            modifier = Modifier
                .padding(1.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.dp))
                .background(MaterialTheme.colors.surface, RoundedCornerShape(4.dp))
                .border(1.dp, borderColor, RoundedCornerShape(4.dp))
        ) {
            content()
        }
    }
}
