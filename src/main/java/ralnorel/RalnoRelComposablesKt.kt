/*
 * Draws the collapsed promo offers bar. CollapsedModalContent cross-fades a RalnoRelSection for
 * each state, RalnoRelSection picks a theme from the offer count, and ModalBody lays out the
 * heading, an optional count badge and an icon button. The row click and the icon button both call
 * the same expand callback.
 */
package ralnorel

import Z.s_2
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.N_2
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import promostate.RalnoRelState
import theme.AppTheme
import theme.AppTokens
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.PromoOffer
import uk.co.meldenia.app.engine.models.Theme

@Composable
public fun RalnoRelSection(
  ralnoRel: List<PromoOffer>,
  onExpand: () -> Unit,
  modifier: Modifier = Modifier
) {
  // An empty list gives null content, so the let below draws nothing; this also keeps ModalBody
  // from calling first() on an empty list.
  val content = ralnoRel.firstOrNull()?.additionalContent
  val singleOffer = ralnoRel.size == 1

  content?.let {
    Box(
      modifier = modifier,
    ) {
      if (singleOffer) {
        Theme(
          it.collapsedConfig,
          it.modal.secondaryButtonConfig,
        ) {
          ModalBody(ralnoRel, onExpand)
        }
      } else {
        // With two or more offers, the first offer's content only gates drawing; styling comes
        // from AppTheme(false).
        AppTheme(false) {
          ModalBody(ralnoRel) {
            onExpand()
          }
        }
      }
    }
  }
}

@Composable
public fun CollapsedModalContent(
  state: RalnoRelState,
  onExpand: (Boolean) -> Unit,
  modifier: Modifier,
) {
  // Keyed by the state's class, so the fade runs only when the state changes to another
  // RalnoRelState type; new offers in a state of the same type redraw without a transition. Any
  // expand from this bar reports true.
  AnimatedContent(
    targetState = state,
    modifier = modifier,
    transitionSpec = { fadeIn() togetherWith fadeOut() },
    label = "Promo Offers Collapsed Modal content visibility",
    contentKey = { it::class },
  ) { targetState ->
    RalnoRelSection(
      ralnoRel = targetState.ralnoRel,
      onExpand = { onExpand(true) },
      modifier = Modifier,
    )
  }
}

@Composable
private fun ModalBody(offers: List<PromoOffer>, onAddToCardClicked: () -> Unit) {
  // Only a list with exactly one offer shows that offer's own collapsed text
  val singleOffer = offers.first().takeIf { offers.size == 1 }
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .background(
        MaterialTheme.colors.m(),
        RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
      )
      .clickable { onAddToCardClicked() },
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The generic heading is used when there are several offers or when the single offer has no
    // collapsed text.
    val text = singleOffer?.additionalContent?.collapsedConfig?.text
      ?: stringResource(R.string.promo_offers_section_collapsed_heading)
    Row(
      modifier = Modifier.weight(1f, true).padding(16.dp),
    ) {
      Text(
        text = text,
        modifier = Modifier.weight(1f, false),
        color = MaterialTheme.colors.h(),
        style = MaterialTheme.typography.g,
      )

      // Shown only for two or more offers; for example, three offers show the heading with a badge
      // reading 3. A single offer without collapsed text gets the heading but no badge.
      if (singleOffer == null) {
        Spacer(modifier = Modifier.width(8.dp))
        N_2.a(null, AppTokens.collapsedBadge, s_2.c) {
          Text(text = offers.size.toString())
        }
      }
    }

    // The icon is painted and tinted on the modifier, so the button's own content is empty.
    IconButton(
      onClick = onAddToCardClicked,
      modifier = Modifier
        .size(48.dp)
        .paint(
          painterResource(2131230926),
          colorFilter = ColorFilter.tint(MaterialTheme.colors.k()),
        )
        .padding(horizontal = 6.dp, vertical = 4.dp),
    ) {}
  }
}
