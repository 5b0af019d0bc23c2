/*
 * Collects an attempt's state flow into an AuthStateCollector built with the view model and 0.
 * Because it returns Nothing, invoke only ends by throwing, such as on cancellation.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope
import uk.co.meldenia.app.engine.models.auth.AuthAttempt

internal class AuthStateCollector2(
    private val attempt: AuthAttempt,
    private val authViewModel: AuthViewModel
) : suspend (CoroutineScope) -> Nothing {

    override suspend operator fun invoke(scope: CoroutineScope): Nothing {
        val flow = attempt.state
        val collector = AuthStateCollector(authViewModel, 0)
        flow.collect(collector)
    }

}
