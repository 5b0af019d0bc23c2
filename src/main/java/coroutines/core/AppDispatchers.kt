/*
 * Exposes the IO and Default dispatchers of kotlinx.coroutines as static fields, so Java code
 * reads them without the Dispatchers object.
 */
package coroutines.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app runs its background work on. */
object AppDispatchers {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val default: CoroutineDispatcher = Dispatchers.Default
}
