/*
 * Bridges Java-shaped calls into kotlinx.coroutines. launch and runBlocking turn a raw Function2
 * of scope and continuation into a suspend block. The other methods build plain scopes and
 * supervisor jobs.
 */
package coroutines.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Starts the app's coroutines through kotlinx.coroutines. The callers pass a suspend block as a
 * plain Function2 of scope and continuation, the start mode as a number (0 for the default, else
 * the CoroutineStart ordinal plus one) and a mask of the arguments left at their defaults (1 the
 * context, 2 the start mode).
 */
object CoroutineLauncher {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: Function2<CoroutineScope, Continuation<Any?>, Any?>,
        defaults: Int,
    ): Job {
        // Bit 1 of defaults, or a null context, gives EmptyCoroutineContext, so the new job adds
        // nothing to the scope's own context.
        val coroutineContext = if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context
        // Example: start 0, or bit 2 set, gives DEFAULT. Start 2 gives entries[1], which is LAZY.
        // A start above the number of entries throws IndexOutOfBoundsException.
        val coroutineStart =
            if (defaults and 2 != 0 || start == 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start - 1]
        return scope.launch(coroutineContext, coroutineStart) {
            // The block gets this coroutine's scope and its continuation. If it returns
            // COROUTINE_SUSPENDED, the coroutine waits to be resumed through that continuation;
            // any other return value ends the launch at once.
            suspendCoroutineUninterceptedOrReturn<Any?> { block(this, it) }
        }
    }

    /**
     * Blocks the calling thread until the block's result is ready; the block is handed over the
     * same way as in launch.
     */
    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<T>, Any?>): T =
        kotlinx.coroutines.runBlocking(context) { suspendCoroutineUninterceptedOrReturn { block(this, it) } }

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** The app-wide scope (AppCoroutineScope) on [context]. */
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /**
     * A supervisor job lets one child fail without cancelling its siblings or itself.
     */
    @JvmStatic
    fun supervisorJob(): CompletableJob = SupervisorJob()
}
