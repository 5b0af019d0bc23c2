/*
 * Handles a donate confirmation. It clears an earlier failure and sends a DonateYes analytics
 * event, then either posts a failure for a non-positive balance or loads a donation on the view
 * model scope.
 */
package donation

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventTracker
import app.events.DonateYes
import app.repository.Failure
import kotlinx.coroutines.launch

class DonateAmountAction(
  private val viewModel: DonateViewModel,
  private val donateAmount: String,
  private val balance: Double,
  private val analytics: Lazy<AnalyticsEventTracker>,
) : () -> Unit {
  override fun invoke() {
    val hasFailed = viewModel.state.value is DonationFailed
    val stateHolder = viewModel.stateHolder
    // Clear a previous failure before retrying
    if (hasFailed) {
      stateHolder.post(null)
    }
    analytics.value.analyticsRepository.dispatch(DonateYes(donateAmount))
    when {
      // A zero or negative balance never reaches the repository.
      balance <= 0.0 -> {
        viewModel.crashlytics.log("Attempting to donate non existent balance")
        stateHolder.post(Failure(null, null, null))
      }
      else -> viewModel.viewModelScope.launch {
        // Kind 0 makes BalanceAction treat this view model as DonateViewModel.
        viewModel.stateHolder.load(BalanceAction(viewModel, balance, 0))
      }
    }
  }
}
