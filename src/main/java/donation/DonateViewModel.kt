/*
 * Holds donation state: each state holder result is mapped to a confirmation state and kept in a
 * StateFlow, shared eagerly on the view model scope and starting as ConfirmationIdle.
 */
package donation

import app.crashreport.CrashReporter
import app.customer.CustomerRepository
import app.state.StateHolder
import app.viewmodel2.ScopedViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class DonateViewModel(
  val crashlytics: CrashReporter,
  val customerRepository: CustomerRepository,
) : ScopedViewModel(null) {
  val stateHolder = StateHolder(scope, 0)
  val state = stateHolder.results
    .map { it.toConfirmationState() }
    .stateIn(scope, SharingStarted.Eagerly, ConfirmationIdle)
}
