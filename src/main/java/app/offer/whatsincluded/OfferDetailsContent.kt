/*
 * Draws the scrollable details screen for an offer in whatever UI state it is given. The top bar
 * hands back presses to the interactions object. Below it come the offer image, the heading and an
 * optional subheading, then the what's-included section, the expiry label and a barcode when one
 * exists. Only offer fields are read here, so the header looks the same in Loading, Failed and
 * Success. The whole state and the interactions object are passed on to WhatsIncludedContent.
 */
package app.offer.whatsincluded

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.C0_2
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bumptech.glide.d_2
import components.ExpiryLabel

@Composable
fun OfferDetailsContent(
    uiState: OfferUiState,
    content: WhatsIncludedOfferScreenInteractions,
) {
    CompositionLocalProvider(C0_2.a provides null) {
        Surface(
            modifier = b_2.u(Modifier.background(MaterialTheme.colors.surface)),
        ) {
            // Padding comes before verticalScroll, so the 16dp bottom gap is fixed to the viewport
            // edge rather than scrolling with the content.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 16.dp)
                    .verticalScroll(rememberScrollState()),
            ) {
                TopAppBar(
                    backgroundColor = MaterialTheme.colors.surface,
                ) {
                    // Back handling is left entirely to the interactions object, and this
                    // composable holds no navigation state.
                    IconButton(onClick = { content.onBackClick() }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
                OfferImage(
                    imageUrl = uiState.offer.regularOfferProductImageUrl,
                    modifier = b_2.f(Modifier.fillMaxWidth()),
                )
                Column(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                ) {
                    Text(
                        text = uiState.offer.heading,
                        style = MaterialTheme.typography.h1,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // An empty subheading only drops the Text; the spacers around it still render,
                    // so the heading is always followed by at least 24dp of space.
                    if (uiState.offer.subHeading.isNotEmpty()) {
                        Text(
                            text = uiState.offer.subHeading,
                            style = MaterialTheme.typography.subtitle1,
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // With the 16dp spacers on either side, the divider's 8dp vertical padding
                    // puts 24dp between its line and the content above and below.
                    Divider(modifier = Modifier.padding(vertical = 8.dp))
                    Spacer(modifier = Modifier.height(16.dp))
                    WhatsIncludedContent(
                        uiState = uiState,
                        content = content,
                    )
                    Spacer(modifier = Modifier.height(24.dp))

                    ExpiryLabel(d_2.H(uiState.offer))
                    Spacer(modifier = Modifier.height(4.dp))

                    // Offers without a long barcode end at the expiry label and its 4dp spacer.
                    uiState.offer.longBarcode?.let {
                        OfferBarCode(it)
                    }
                }
            }
        }
    }
}
