// An adapter under a shrinker name for ui-text's TextAlign companion: j = TextAlign.End (how the services
// sheet's price is aligned).
package A0

import androidx.compose.ui.text.style.TextAlign

object B_2 {
    val j: TextAlign = TextAlign.End
}
