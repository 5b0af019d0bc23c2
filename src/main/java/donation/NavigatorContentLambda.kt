/*
 * Composable lambda that shows DonateScreen with the navigator, the numeric amount and the
 * donateAmount string captured when it is created.
 */
package donation

import androidx.compose.foundation.lazy.layout.u_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.common.DonateScreen

internal class NavigatorContentLambda(
  private val navigator: u_2,
  private val amount: Double,
  private val donateAmount: String,
) : (Composer, Int) -> Unit {
  @Composable
  override fun invoke(composer: Composer, changed: Int) {
    DonateScreen(navigator, amount, donateAmount)
  }
}
