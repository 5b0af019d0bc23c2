/*
 * Compose pieces of the card screen's info sheet. ScreenContent wraps MembershipCardScreen as a
 * (Composer, Int) function for callers outside Compose. MembershipCardScreen collects the view
 * model's screen state and hands each value to the fragment's content. The rest are small layout
 * and theme wrappers and the brightness button's contents.
 */
package cardscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.membershipCard.MembershipCardFragment

/** The card screen's info sheet content, from its view model's screen state (MembershipCardFragment.membershipCardContent). */
@Composable
fun MembershipCardScreen(fragment: MembershipCardFragment) {
    // collectAsState recomposes this screen with every new screen state.
    val state by fragment.getViewModel().screenState.collectAsState()
    MembershipCardFragment.membershipCardContent(fragment, state, currentComposer, 0)
}

/** [content] in a column padded by [spacing] dp, its children [spacing] dp apart. */
@Composable
fun SpacedColumn(spacing: Float, content: @Composable () -> Unit) {
    // One value sets both the padding and the gap: 8f gives 8 dp on each side and 8 dp between
    // children.
    Column(Modifier.padding(spacing.dp), verticalArrangement = Arrangement.spacedBy(spacing.dp)) { content() }
}

/** [content] on a surface of the theme's primary colour with corners of 4 dp. */
@Composable
fun PrimarySurface(modifier: Modifier, content: @Composable () -> Unit) {
    Surface(modifier, RoundedCornerShape(4.dp), MaterialTheme.colors.primary, content = content)
}

/** [content] in the app's (light) material theme. */
@Composable
fun LightTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}

/** The info sheet's help line while it is shown. */
@Composable
fun InfoSheetText(state: InfoSheetState) {
    // A hidden state draws nothing, not even a placeholder.
    if (state.visible) Text(stringResource(R.string.membership_card_help_1_content_description), Modifier.padding(16.dp))
}

/**
 * Holds composable lambdas that are built once and shared by all callers.
 */
object ComposableSingletons {
    /** The brightness button's icon and label. */
    @JvmField
    val brightnessButtonContent: @Composable () -> Unit = {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The icon has no description; screen readers announce the label beside it.
            Icon(painterResource(R.drawable.ic_brightness_off), null)
            Text(stringResource(R.string.membership_card_open_overlay), Modifier.padding(start = 8.dp))
        }
    }
}

/** The compose content of the card screen's info sheet ([kind] 2). */
class ScreenContent(private val fragment: MembershipCardFragment, private val kind: Int) : (androidx.compose.runtime.Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { MembershipCardScreen(fragment) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) =
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
}
