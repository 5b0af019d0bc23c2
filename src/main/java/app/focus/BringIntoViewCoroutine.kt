/*
 * Wraps a bring-into-view request as a suspend function of a coroutine scope, so it can be
 * launched as a coroutine body.
 */
package app.focus

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Asks [requester] to scroll its item into view; the continuation argument is unused. */
@OptIn(ExperimentalFoundationApi::class)
class BringIntoViewCoroutine(val requester: BringIntoViewRequester, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the requester's scroll finishes; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        requester.bringIntoView()
    }
}
