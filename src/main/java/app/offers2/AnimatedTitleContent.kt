/*
 * Picks the header title for an offer list item shown in animated content. Primary and secondary
 * header items each show their own string resource in the h4 style and the onPrimary colour, and
 * any other item renders nothing.
 */
package app.offers2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import promotions.OfferListItem
import promotions.PrimaryHeaderItem
import promotions.SecondaryHeaderItem

object AnimatedTitleContent {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, newState: OfferListItem) = when (newState) {
        is PrimaryHeaderItem -> Text(
            text = stringResource(2132017649),
            style = MaterialTheme.typography.h4,
            color = MaterialTheme.colors.onPrimary
        )
        is SecondaryHeaderItem -> Text(
            text = stringResource(2132017648),
            style = MaterialTheme.typography.h4,
            color = MaterialTheme.colors.onPrimary
        )
        else -> Unit
    }
}
