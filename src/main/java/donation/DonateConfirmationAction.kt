/*
 * Routes a target code to a callback: 0 goes back with true, 1 opens donate info, and any other
 * code goes back with false.
 */
package donation

class DonateConfirmationAction(
  private val interactions: DonateConfirmationInteractions,
  private val target: Int,
) : () -> Unit {
  override fun invoke() {
    when (target) {
      0 -> interactions.onBackPressed(true)
      1 -> interactions.onDonateInfoClicked()
      else -> interactions.onBackPressed(false)
    }
  }
}
