/*
 * The confirmation screen's states as singletons, and the mapping from a repository Result to
 * them.
 */
package donation

import app.repository.Failure
import app.repository.LoadingState
import app.repository.Result
import app.repository.Success

/** The donate confirmation screen: not yet confirmed, donating, refused or failed, or done. */
sealed class DonateConfirmationState

object ConfirmationIdle : DonateConfirmationState()

object DonationInProgress : DonateConfirmationState()

object DonationFailed : DonateConfirmationState()

object DonationCompleted : DonateConfirmationState()

/** The donation's result as the confirmation screen shows it; none yet is idle. */
fun Result?.toConfirmationState(): DonateConfirmationState = when (this) {
    /**
     * No result yet means the user has not confirmed, so the screen is idle. The when has no else
     * branch, so it must cover null and every subtype of Result.
     */
    null -> ConfirmationIdle
    is LoadingState -> DonationInProgress
    is Success -> DonationCompleted
    is Failure -> DonationFailed
}
