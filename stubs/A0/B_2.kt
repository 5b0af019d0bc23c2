// An adapter under a shrinker name for ui-text's TextAlign companion: j = TextAlign.End (how the services
// sheet's price is aligned). The shrinker merged FontWeight's companion into it too: e = FontWeight.W500,
// f = FontWeight.W600 (the fifth and sixth weights of the companion, as app.typography.TypographyDefaults reads them).
package A0

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

object B_2 {
    val j: TextAlign = TextAlign.End

    @JvmField val e: FontWeight = FontWeight.W500
    @JvmField val f: FontWeight = FontWeight.W600
}
