/*
 * Feeds a Boolean snapshot state into StateCollector branch 0, which starts or ends the load
 * session for each value; the finally block ends it once collection stops or is cancelled.
 */
package app.coroutine

import androidx.compose.runtime.S0_2
import androidx.compose.runtime.snapshotFlow
import app.input.ConfigParams
import app.input.ConfigStore
import app.state.CheckoutState

suspend fun collectingCoroutine(
    scope: LoadSession,
    store: S0_2<Boolean>,
    account: ConfigStore,
    activity: CheckoutState,
    onboarding: ConfigParams,
) {
    try {
        snapshotFlow(StateReaderSwitch(store, 0)).collect(
            StateCollector(scope, account, activity, onboarding, 0)
        )
    } finally {
        SessionHelper.endSession(scope)
    }
}
