/*
 * Renders two Compose screens for marketing notification choices: one with a single master toggle
 * and Customise/Done actions, and one listing a switch per topic with a Done button. The public
 * entry points, PreferencesScreen and OfferList, read StateFlows from NotificationTopicsViewModel
 * with collectAsState and pass plain values and callbacks down to private stateless composables.
 * Those composables never change state themselves. Every tap goes out through the caller's
 * callbacks, so the UI only updates when the view model emits again. The master-toggle screen also
 * paints a light-theme surface gradient behind its content through drawEdgeShadow.
 */
package app.preferences.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.PreferenceToggle
import app.notifications2.NotificationTopicsViewModel
import salesforce.SalesforceOffer
import app.salesforce.Topic
import theme.AppTheme
import uk.co.meldenia.app.R

private val offers = listOf(
    SalesforceOffer(Topic.OFFERS, true),
    SalesforceOffer(Topic.COOP_LIVE, false),
    SalesforceOffer(Topic.LOCAL_AREA, true),
)

@Composable
fun PreferencesScreen(
    viewModel: NotificationTopicsViewModel,
    onCheckedChange: (Boolean) -> Unit,
    onDoneClicked: () -> Unit,
    onCustomiseClicked: () -> Unit,
) {
    // enabled drives the toggle, while anyTopicSelected only decides whether the Customise button
    // is shown; each emission of either flow recomposes the screen.
    val enabled by viewModel.enabled.collectAsState()
    val anyTopicSelected by viewModel.anyTopicSelected.collectAsState()
    // Hoisted to the screen level so the scroll position is owned here and handed down with the
    // other state.
    val scrollState = rememberScrollState()

    PreferenceSurface(enabled, anyTopicSelected, onCheckedChange, onDoneClicked, onCustomiseClicked, scrollState)
}

@Composable
private fun PreferenceSurface(
    enabled: Boolean,
    anyTopicSelected: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onDoneClicked: () -> Unit,
    onCustomiseClicked: () -> Unit,
    scrollState: ScrollState,
) {
    AppTheme(false) {
        // The actions sit in the bottom bar, so Scaffold includes their height in padding, which
        // PreferenceContent adds to its bottom inset so the last rows are not hidden behind the
        // buttons.
        Scaffold(
            bottomBar = { PreferenceActions(anyTopicSelected, onCustomiseClicked, onDoneClicked) },
        ) { padding ->
            PreferenceContent(padding, scrollState, enabled, onCheckedChange)
        }
    }
}

@Composable
private fun PreferenceActions(showCustomise: Boolean, onCustomiseClicked: () -> Unit, onDoneClicked: () -> Unit) {
    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 48.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Qualified so the plain AnimatedVisibility is used rather than the ColumnScope one.
        androidx.compose.animation.AnimatedVisibility(visible = showCustomise) {
            // Shown, with an animation, only while showCustomise is true; the Done button below is
            // always present.
            TextButton(onClick = onCustomiseClicked, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.customise))
            }
        }

        Button(
            onClick = onDoneClicked,
            modifier = Modifier.fillMaxWidth(),
            elevation = null,
            shape = RoundedCornerShape(8.dp),
            contentPadding = PaddingValues(10.dp),
        ) {
            Text(text = stringResource(R.string.done))
        }
    }
}

@Composable
private fun PreferenceContent(
    padding: PaddingValues,
    scrollState: ScrollState,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Modifier order matters: drawEdgeShadow comes first so the gradient covers the whole filled
    // column, and padding precedes verticalScroll so the insets stay outside the scrolling area.
    // If Scaffold reports 0dp top and 120dp bottom, the content gets 24dp top and 136dp bottom.
    Column(
        modifier = drawEdgeShadow()
            .fillMaxSize()
            .padding(
                start = 16.dp,
                top = padding.calculateTopPadding() + 24.dp,
                end = 16.dp,
                bottom = padding.calculateBottomPadding() + 16.dp,
            )
            .verticalScroll(scrollState),
    ) {
        Text(
            text = stringResource(R.string.secondary_preference_header),
            modifier = Modifier.padding(bottom = 24.dp),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.h5,
        )

        // enabled is a plain value here, so a flip reported through onCheckedChange only shows
        // once viewModel.enabled emits a new value.
        PreferenceToggle(enabled, onCheckedChange, MaterialTheme.colors.onSurface)
    }
}

@Composable
fun OfferList(
    viewModel: NotificationTopicsViewModel,
    titleRes: Int,
    onBack: (() -> Unit)?,
    onCheckedChange: (Topic, Boolean) -> Unit,
    onDoneClicked: () -> Unit,
) {
    val topics = viewModel.topics.collectAsState().value
    // Keyed on the callback, so the same lambda instance is reused across recompositions until the
    // caller passes a different callback.
    val onTopicCheckedChange = remember(onCheckedChange) {
        { topic: Topic, checked: Boolean -> onCheckedChange(topic, checked) }
    }
    val onDone = remember(onDoneClicked) { { onDoneClicked() } }

    OfferListSurface(onBack, titleRes, topics, onTopicCheckedChange, onDone)
}

@Composable
private fun OfferListSurface(
    onBack: (() -> Unit)?,
    titleRes: Int,
    topics: List<SalesforceOffer>,
    onCheckedChange: (Topic, Boolean) -> Unit,
    onDoneClicked: () -> Unit,
) {
    AppTheme(false) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { TitleText(titleRes) },
                    navigationIcon = { BackButton(onBack) },
                )
            },
        ) { padding ->
            Column(modifier = Modifier.padding(padding)) {
                // One row per offer, in list order; an empty list leaves only the Done button.
                topics.forEach { offer ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(text = offer.topic.name, modifier = Modifier.weight(1f))
                        // checked comes from offer.default, so the switch shows only what the
                        // topics flow holds; a tap reports the topic and new value, and the switch
                        // stays put until an updated list is emitted.
                        Switch(
                            checked = offer.default,
                            onCheckedChange = { onCheckedChange(offer.topic, it) },
                        )
                    }
                }

                Button(onClick = onDoneClicked, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(R.string.done))
                }
            }
        }
    }
}

@Composable
private fun TitleText(textRes: Int) {
    Text(
        text = stringResource(textRes),
        style = MaterialTheme.typography.h5,
    )
}

@Composable
private fun BackButton(onBack: (() -> Unit)?) {
    // With a null onBack the navigation slot stays empty and the bar shows only the title.
    if (onBack != null) {
        IconButton(onClick = onBack) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null)
        }
    }
}

// The gradient behind the content is only drawn in the light theme.
@Composable
private fun drawEdgeShadow(): Modifier {
    var modifier: Modifier = Modifier
    val color = MaterialTheme.colors.surface
    val darkTheme = isSystemInDarkTheme()
    val density = LocalDensity.current
    // Converted with the current density; at density 2.0, startY is 400px and endY is 1620px.
    val endY = with(density) { 810.dp.toPx() }
    val startY = with(density) { 200.dp.toPx() }

    if (!darkTheme) {
        // Keyed on both positions and the colour, so the draw lambda is rebuilt only when density
        // or the surface colour changes.
        val draw: DrawScope.() -> Unit = remember(startY, endY, color) {
            {
                // verticalGradient clamps by default: the rect is solid surface colour above
                // startY, fades to transparent at endY and stays transparent below it.
                drawRect(
                    brush = Brush.verticalGradient(
                        colors = listOf(color, Color.Transparent),
                        startY = startY,
                        endY = endY,
                    )
                )
            }
        }
        modifier = modifier.drawBehind(draw)
    }
    // In the dark theme the bare Modifier is returned, adding nothing to the caller's chain.
    return modifier
}
