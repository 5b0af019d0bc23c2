/*
 * Composable building blocks for an offer card: a Glide-backed network image, two button styles,
 * an animated details section, the expiry line, and the add-state indicators driven by
 * OfferChange. Each one is stateless apart from the image, which holds its loaded bitmap. Callers
 * pass in the modifiers, padding and click handlers.
 */
package app.offers2

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.offers.OfferAdded
import app.offers.OfferAdding
import app.offers.OfferChange
import com.bumptech.glide.Glide
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.Offer

/** An image from the web, loaded through Glide; nothing is drawn until it has loaded. */
@Composable
fun NetworkImage(modifier: Modifier, imageUrl: String, contentDescription: String?) {
    val context = LocalContext.current
    // produceState is keyed on imageUrl, so a new URL restarts the load from null.
    val bitmap by produceState<Bitmap?>(null, imageUrl) {
        // Glide's submit().get() blocks the thread, so it runs on the IO dispatcher. runCatching
        // turns a failed or interrupted load into null.
        value = withContext(Dispatchers.IO) {
            runCatching { Glide.with(context).asBitmap().load(imageUrl).submit().get() }.getOrNull()
        }
    }
    // While the bitmap is null nothing is drawn, so the image takes no space until it arrives.
    bitmap?.let { Image(it.asImageBitmap(), contentDescription, modifier) }
}

/**
 * An outlined button whose text colour applies to the label only.
 */
@Composable
fun OutlinedActionButton(modifier: Modifier, text: String, contentPadding: PaddingValues, textColor: Color, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = modifier, contentPadding = contentPadding) {
        Text(text, color = textColor)
    }
}

/**
 * With enabled false, the button is drawn as disabled and ignores clicks.
 */
@Composable
fun FilledActionButton(text: String, onClick: () -> Unit, modifier: Modifier, contentPadding: PaddingValues, enabled: Boolean) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled, contentPadding = contentPadding) {
        Text(text)
    }
}

/** The offer's details, shown while expanded. */
@Composable
fun OfferDetailsSection(expanded: Boolean, content: @Composable () -> Unit) {
    // AnimatedVisibility animates the column in and out rather than dropping it at once.
    AnimatedVisibility(visible = expanded) { Column { content() } }
}

/** When the offer can be used until. */
@Composable
fun OfferDetails(offer: Offer) {
    // The pattern "d MMMM" gives the day without a leading zero and the full month name in the
    // default locale, with no year. The label and the date are joined by a space.
    Text(
        stringResource(R.string.offer_details_expiry_label) + " " + offer.validTo.format(DateTimeFormatter.ofPattern("d MMMM")),
        style = MaterialTheme.typography.body2,
    )
}

/** A spinner while the offer is being added, a tick with "Offer added" once it is. */
@Composable
fun OfferStateIndicators(currentState: OfferChange) {
    // Only OfferAdding and OfferAdded draw anything; every other change, a failure included, shows
    // nothing here.
    when (currentState) {
        is OfferAdding -> CircularProgressIndicator(color = Color.White)
        is OfferAdded -> {
            // The icon has a null content description because the text beside it carries the
            // meaning.
            Icon(painterResource(R.drawable.ic_tick), contentDescription = null, tint = Color.White)
            Spacer(Modifier.width(8.dp))
            Text(stringResource(R.string.promooffer_success_toast), color = Color.White)
        }
        else -> Unit
    }
}
