/*
 * Collects a given flow into an AuthStateCollector built with the view model and 1, suspending
 * until that collection ends.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class AuthFlowStarter(
    private val flow: Flow<*>,
    private val authViewModel: AuthViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(AuthStateCollector(authViewModel, 1))
    }
}
