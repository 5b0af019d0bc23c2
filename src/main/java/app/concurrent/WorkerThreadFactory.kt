/*
 * Creates the threads for an executor and names them worker-1, worker-2 and so on. The shared
 * atomic counter keeps the names distinct even when threads are made concurrently.
 */
package app.concurrent

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Names the pool's worker threads; daemon threads do not keep the process alive. */
class WorkerThreadFactory(private val daemon: Boolean) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, "worker-${count.incrementAndGet()}").also { it.isDaemon = daemon }
}
