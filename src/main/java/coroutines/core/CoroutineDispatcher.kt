package coroutines.core

import coroutines.internal.DispatcherChecks
import coroutines.internal.LimitedDispatcher
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

/**
 * Base class for coroutine dispatchers.
 *
 * Subclasses override [dispatch], which is handed the [CoroutineContext] and a [Runnable] block to run.
 */
@OptIn(ExperimentalStdlibApi::class)
public abstract class CoroutineDispatcher :
    AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    /**
     * Registers this dispatcher under the ContinuationInterceptor key, so a dispatcher in a
     * context replaces any other interceptor and can be looked up by either key.
     */
    public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher>(
        ContinuationInterceptor,
        DispatchersHolder.asDispatcher
    )

    /** @suppress */
    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = minusPolymorphicKey(key)

    /** @suppress */
    final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        getPolymorphicElement(key)

    /** @suppress */
    override fun toString(): String = "${javaClass.simpleName}@${CoroutineLauncher.hexAddress(this)}"

    /**
     * Returns `false` for [UnconfinedDispatcher] and `true` for every other dispatcher.
     */
    public open fun isDispatchNeeded(): Boolean = this !is UnconfinedDispatcher

    /**
     * Requests execution of the given [runnable][block] task on this dispatcher.
     *
     * @param context the coroutine context
     * @param block the runnable task to execute
     */
    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Dispatches a runnable [block] in the given [context].
     *
     * The default implementation is to invoke [dispatch].
     *
     * @param context the coroutine context
     * @param block the continuation to run
     */
    public open fun dispatchYield(context: CoroutineContext, block: Runnable): Unit = dispatch(context, block)

    /**
     * Validates [parallelism] and returns a [LimitedDispatcher] view of this dispatcher
     * that runs at most [parallelism] tasks at once.
     *
     * @param parallelism parallelism level
     */
    public open fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        // Validation runs before the wrapper is built, so an invalid parallelism value fails here
        // instead of inside LimitedDispatcher.
        DispatcherChecks.checkParallelism(parallelism)
        // The returned view shares this dispatcher; it caps how many tasks run at once but adds no
        // threads of its own.
        return LimitedDispatcher(this, parallelism)
    }
}
