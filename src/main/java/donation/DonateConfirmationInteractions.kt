/*
 * Bundles the callbacks the donation actions and content call; onDonationComplete receives the
 * amount.
 */
package donation

data class DonateConfirmationInteractions(
  val onBackPressed: (Boolean) -> Unit,
  val onDonateInfoClicked: () -> Unit,
  val onDonateClicked: () -> Unit,
  val onDonationComplete: (Double) -> Unit,
  val onNoButtonClicked: () -> Unit,
)
