/*
 * Holds the latest constraint state behind a lock. When updateState receives a changed value, it
 * hands a snapshot of the listener set to the main-thread executor as a ListScrollTask of type 0,
 * which notifies each listener.
 */
package app.constraints

import android.content.Context
import app.constraintlisteners.ConstraintChangeListener
import app.taskexecutor.BackgroundTaskExecutor
import java.util.LinkedHashSet

abstract class ConstraintTracker(
    context: Context,
    @JvmField
    val taskExecutor: BackgroundTaskExecutor
) {
    @JvmField
    val appContext: Context = context.applicationContext

    @JvmField
    val lock = Any()

    @JvmField
    val listeners = LinkedHashSet<ConstraintChangeListener<Any?>>()

    @JvmField
    var currentState: Any? = null

    fun updateState(newState: Any?) {
        synchronized(lock) {
            if (currentState == null || currentState != newState) {
                currentState = newState
                // The copy is taken under the lock, so listeners can be added or removed while the
                // posted task walks its own list.
                val listenersList = listeners.toList()
                taskExecutor.mainThreadExecutor.execute(ListScrollTask(
                    0,
                    listenersList,
                    this
                ))
            }
        }
    }

    abstract fun readCurrentState(): Any?
    abstract fun startTracking()
    abstract fun stopTracking()
}
