/*
 * Shared Compose pieces for screens: a flat top bar with a back arrow, full-width tappable rows
 * with a label and an optional trailing icon, and a rounded surface that groups content. It also
 * has a helper that sizes a worker thread pool from the processor count. ActionButton resolves a
 * string resource and hands it to TextActionButton, so both kinds of row share one layout. None of
 * the composables keeps state, and callers supply the callbacks that run on click.
 */
@file:JvmName("ComponentsKt")

package app.ui.components

import app.theme.ColorStop
import app.concurrent.WorkerThreadFactory

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.math.max
import kotlin.math.min

/**
 * The title comes from a string resource, and zero elevation keeps the bar flat against the
 * content below.
 */
@Composable
fun BackPressButton(
    @StringRes stringResId: Int,
    onBackPressed: () -> Unit,
) = TopAppBar(
    title = {
        Text(text = stringResource(stringResId))
    },
    navigationIcon = {
        IconButton(onClick = onBackPressed) {
            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
        }
    },
    backgroundColor = ColorStop.topBarBackground,
    elevation = 0.dp
)

@Composable
fun ActionButton(
    @StringRes stringResId: Int,
    action: () -> Unit,
    @DrawableRes icon: Int?
) {
    TextActionButton(
        text = stringResource(stringResId),
        action = action,
        icon = icon
    )
}

@Composable
fun TextActionButton(text: String, action: () -> Unit, icon: Int?) {
    // clickable comes before padding, so the whole row, padding included, takes the tap, and
    // onClickLabel gives accessibility services the row text as the action label.
    Row(
        modifier = Modifier
            .clickable(onClickLabel = text, onClick = action)
            .fillMaxWidth()
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the label fill the leftover width, which pushes any icon to the end of
        // the row.
        Text(
            modifier = Modifier.weight(1f).padding(start = 4.dp),
            text = text
        )
        // With a null icon the row shows only the text.
        if (icon != null) {
            Image(
                modifier = Modifier.size(32.dp),
                painter = painterResource(icon),
                contentDescription = null
            )
        }
    }
}

@Composable
fun ContentSurface(
    content: @Composable () -> Unit,
) {
    // The same shape is used for both the clip and the Surface, so the content and the background
    // round off at the same corners.
    val shape = RoundedCornerShape(4.dp)
    Surface(
        modifier = Modifier.fillMaxWidth().clip(shape),
        shape = shape,
        color = MaterialTheme.colors.surface
    ) {
        content()
    }
}

/**
 * The thread count is the processor count minus one, capped at 4 and never below 2: with 8 cores,
 * min(7, 4) gives 4, and with 2 cores, min(1, 4) gives 1, which max raises to 2.
 */
fun createThreadPool(bool: Boolean): ExecutorService =
    Executors.newFixedThreadPool(
        max(
            2,
            min(Runtime.getRuntime().availableProcessors() - 1, 4)
        ),
        WorkerThreadFactory(bool)
    )
