/*
 * Composable body for padded content. It applies the given insets and further modifiers, then
 * paints a themed background. Idle, failed and in-progress states render AmountSection with that
 * background. A completed state renders nothing and calls the completion callback from an effect.
 */
package donation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.c0_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.ui.common.AmountSection

internal class DonateContentLambda(
  private val amount: Double,
  private val interactions: DonateConfirmationInteractions,
  private val state: DonateConfirmationState,
  private val donateAmount: String,
) : (PaddingValues, Composer, Int) -> Unit {
  @Composable
  override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
    val modifier = c0_2.c(
      Modifier.padding(padding),
      1.0f
    )
    val color = MaterialTheme.colors.b()
    val backgroundModifier = modifier.background(
      color,
      RectangleShape
    )
    val currentState = this.state
    // These three states share one section, so a failure stays on the same input screen for a
    // retry.
    if (currentState is ConfirmationIdle || currentState is DonationFailed || currentState is DonationInProgress) {
      AmountSection(
        backgroundModifier,
        currentState,
        this.interactions,
        this.donateAmount
      )
    } else if (currentState is DonationCompleted) {
      // Invoked once when the completed state is entered, not on each recomposition.
      val interactions = this.interactions
      val amount = this.amount
      // Keyed on the state, the effect restarts only when an unequal completed state arrives.
      LaunchedEffect(currentState) {
        interactions.onDonationComplete(amount)
      }
    } else {
      // Any other DonateConfirmationState subtype throws here, so each new subtype needs its own
      // branch.
      throw NoWhenBranchMatchedException()
    }
  }
}
