/*
 * Checks that confirming account deletion sends one deletion request for the signed-in member and
 * ends in Finished(true). It also checks that the flow ends in Finished(false) when the server has
 * been shut down. The view model runs on an IO scope, and the coroutine that finishes the deletion
 * is launched on that same scope. Each test then waits on the view model's request state for a
 * Finished value.
 */
package app.deleteaccount

import backend.AccountRoutes
import backend.SignedInApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeleteAccountViewModelTest {
    @get:Rule
    val app = SignedInApp()

    @Test
    fun confirmingTheDialogRequestsTheDeletionAndFinishes() {
        app.signIn()
        // The supervisor job keeps a failing child from cancelling the whole scope.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val viewModel = DeleteAccountViewModel(DeleteAccountService(app.session, app.api), scope)

        scope.launch(block = FinishDeletionCoroutine(viewModel))

        assertEquals(Finished(true), runBlocking { withTimeout(10_000) { viewModel.requestState.first { it is Finished } } })
        // Exactly one AccountRoutes must be registered on the server, because single throws
        // otherwise.
        assertEquals(listOf("100000001"), app.server.routes.filterIsInstance<AccountRoutes>().single().deletionRequests)
    }

    @Test
    fun aDeletionRequestThatCannotReachTheServerFinishesUnconfirmed() {
        app.signIn()
        // Shut down after sign-in, so a session exists but the request cannot connect.
        app.server.shutdown()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val viewModel = DeleteAccountViewModel(DeleteAccountService(app.session, app.api), scope)

        scope.launch(block = FinishDeletionCoroutine(viewModel))

        assertEquals(Finished(false), runBlocking { withTimeout(10_000) { viewModel.requestState.first { it is Finished } } })
    }
}
