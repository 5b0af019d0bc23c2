/*
 * Composable lambda that renders ExpandableSection from the modifier, state, callbacks and amounts
 * fixed at construction, so showing a changed state or amount needs a new instance.
 */
package donation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.common.ExpandableSection

internal class DonateScreenLambda(
  private val modifier: Modifier,
  private val state: DonateConfirmationState,
  private val interactions: DonateConfirmationInteractions,
  private val amount: Double,
  private val donateAmount: String,
) : (Composer, Int) -> Unit {
  @Composable
  override fun invoke(composer: Composer, changed: Int) {
    ExpandableSection(modifier, state, interactions, amount, donateAmount)
  }
}
