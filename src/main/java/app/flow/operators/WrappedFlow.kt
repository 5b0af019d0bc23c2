/*
 * Wraps an upstream ValueFlow with a suspending block, and the mode fixed at construction decides
 * how the two meet. Mode 0, which the StartAction constructor selects, runs the block fully before
 * upstream starts. Mode 1 passes the block and collector to a ResultCollector along with a fresh
 * BooleanHolder. The remaining modes hand both to BlockCollector in opposite argument orders, and
 * mode 2 also ends quietly on its own abort.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.operators

import app.flow.collectors.ScopedCollector
import app.flow.start.StartAction
import app.wallet.ResultCollector
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.internal.AbortFlowException
import reflect.BooleanHolder

internal class WrappedFlow<T>(
    private val upstream: ValueFlow<T>,
    private val block: suspend (FlowCollector2<T>) -> Unit,
    private val mode: Int,
) : ValueFlow<T> {
    /**
     * StartAction is passed where the suspend block is expected, and mode 0 is always chosen.
     */
    constructor(block: StartAction, upstream: ValueFlow<T>) : this(upstream, block, 0)

    override suspend fun collect(collector: FlowCollector2<T>) {
        when (mode) {
            0 -> {
                // runs block on a scoped collector, then collects upstream into collector
                val wrapped = ScopedCollector(collector, currentCoroutineContext())
                try {
                    block(wrapped)
                } finally {
                    // Cancelling in finally closes the scoped collector even if block throws; in
                    // that case upstream is never collected.
                    wrapped.cancel()
                }
                upstream.collect(collector)
            }
            1 -> {
                val bounceFired = BooleanHolder(0)
                val blockFn = block
                val down = collector
                upstream.collect(ResultCollector(bounceFired, down, blockFn, 4))
            }
            2 -> {
                // the collector may stop upstream by throwing an AbortFlowException it owns
                val aborted = BlockCollector(block, collector)
                try {
                    upstream.collect(aborted)
                } catch (e: AbortFlowException) {
                    // An abort owned by another collector is rethrown so that its own owner can
                    // stop there.
                    if (e.owner !== aborted) throw e
                }
            }
            else -> {
                upstream.collect(BlockCollector(collector, block))
            }
        }
    }
}
