/*
 * Runs one of many unrelated small jobs as a Runnable, selected by the integer type given at
 * construction, with arg1 and arg2 cast to whatever that branch expects. A caller such as
 * ConstraintTracker builds an instance and hands it to an executor, and nothing happens until
 * run() is called. The largest branch, type 10, computes a Myers diff between a BraveZoFragment
 * adapter's current items and a new list. It swaps the list in, replays removals, insertions,
 * moves and changes through a batching callback, and then records a nudge-presented event. The
 * other branches complete futures, forward callbacks, adjust thread or view settings, or post
 * delayed work.
 */
package app.constraints

import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import androidx.compose.runtime.i0_2
import androidx.fragment.app.strictmode.Violation
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.activity.BackHandlingActivity
import app.activity.IndexedCreatorFactory
import app.analytics.AnalyticsEventTracker
import app.analytics.DefaultAnalyticsEventTracker
import app.animation.ElevationAnimationListener
import app.common.ItemDiffCallback
import app.common.WorkLauncher
import app.components.DeferredProvider
import app.components.LazyProviderSet
import app.composeview.ComposeHostView
import app.composeview.TranslationResponses
import app.concurrent.PriorityThreadFactory
import app.concurrent.ResultFuture
import app.quadetra.Nudge
import app.quadetra.PageItem
import app.constraintlisteners.ConstraintChangeListener
import app.diff.BatchingUpdateCallback
import app.diff.DiagonalComparator
import app.diff.DiffDiagonal
import app.diff.DiffOutcome
import app.diff.DiffRange
import app.diff.DiffSnake
import app.diff.PendingMove
import app.dispatch.CallHandler
import app.dispatch.PendingCall
import app.events.QuadeTraNudgePresented
import app.fonts.FontLoadCallback
import app.futures.CancellationMarker
import app.futures.SettableResultFuture
import app.logging.LogTags
import app.perfconfig.PerfPreferences
import app.perfmetrics.MetricRecord
import app.perfmetrics.MetricRecordBuilder
import app.perfmetrics.ProcessState
import app.priority.SendPriority
import app.profile.AsyncHandlers
import app.profile.ProfileInstallTask
import app.providers.ComponentProvider
import app.sending.ForcedSendTask
import app.taskresults.TaskResultSource
import app.tasks.CallableTask
import app.transport.DefaultTransport
import app.transport.SendRuntime
import app.work.RetryResult
import app.workers.WorkerTags
import app.workimpl.WorkToken
import app.workimpl.WorkerRunner
import app.workutils.ForegroundInfoRunnable
import app.workutils.SerialTaskExecutor
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.measurement.internal.P0_2
import com.google.android.gms.measurement.internal.Y_2
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.l_2
import com.google.firebase.perf.metrics.AppStartTrace
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.WhenReadyHandler
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyHandler
import java.util.ArrayDeque
import java.util.Collections
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future
import uk.co.meldenia.app.ui.screens.main.quadeTra.page.BraveZoFragment

/**
 * The type picks the branch in run(). arg1 and arg2 are cast without checks, so a pairing that
 * doesn't match the branch fails with ClassCastException only when the task runs.
 */
class ListScrollTask(@JvmField val type: Int, @JvmField val arg1: Any?, @JvmField val arg2: Any?) : Runnable {

    /**
     * Builds a type 10 task: the new page items go in arg1 and the fragment whose adapter receives
     * them goes in arg2.
     */
    constructor(
        fragment: BraveZoFragment,
        items: List<Any>
    ) : this(
        10,
        items,
        fragment
    )

    override fun run() {
        when (type) {
            0 -> {
                // The state is read from the tracker when the task runs, not when it was posted,
                // so a newer update that lands first is what every listener sees.
                val arg1 = arg1 as List<ConstraintChangeListener<Any?>>
                val arg2 = arg2 as ConstraintTracker
                for (listener in arg1) {
                    listener.onConstraintChanged(arg2.currentState)
                }
            }

            1 -> {
                val arg1 = arg1 as CallHandler
                val arg2 = arg2 as PendingCall
                arg1.handle(arg2.first, arg2.second)
            }

            2 -> {
                val arg1 = arg1 as ForegroundInfoRunnable
                val arg2 = arg2 as SettableResultFuture<Any?>
                // If the runnable's own future already holds a CancellationMarker, the target
                // future is cancelled instead of being chained to the worker's foreground info.
                if (arg1.future.value is CancellationMarker) {
                    arg2.cancel(true)
                } else {
                    arg2.setFuture(arg1.worker.foregroundInfoAsync())
                }
            }

            3 -> {
                val arg1 = arg1 as View
                val arg2 = arg2 as ElevationAnimationListener
                arg1.setTranslationZ(arg2.savedElevation)
            }

            4 -> {
                val arg1 = arg1 as String
                val arg2 = arg2 as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $arg1", arg2)
                // Rethrowing on the executing thread is what turns the logged violation into a
                // crash.
                throw arg2
            }

            5 -> {
                val arg1 = arg1 as ConstraintTrackingWorker
                val arg2 = arg2 as ListenableFuture<Nothing>
                // Under synchronization on arg1.i, a true arg1.j completes arg1.k with a fresh
                // RetryResult; otherwise arg1.k is chained to arg2 through setFuture.
                synchronized(arg1.i) {
                    if (arg1.j) {
                        val future = arg1.k
                        val tag = WorkerTags.TAG
                        future.set(RetryResult())
                    } else {
                        arg1.k.setFuture(arg2)
                    }
                }
            }

            6 -> {
                val arg1 = arg1 as DeferredProvider<Any?>
                val arg2 = arg2 as ComponentProvider<Any?>
                // EMPTY_PROVIDER marks a provider that hasn't been supplied yet, so a second call
                // finds a real delegate and throws.
                if (arg1.delegate !== DeferredProvider.EMPTY_PROVIDER) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The pending handler is taken and cleared and the delegate is installed inside
                // one lock, but the handler is invoked after the lock is released.
                val callback = synchronized(arg1) {
                    val callback = arg1.handler
                    arg1.handler = null
                    arg1.delegate = arg2
                    callback
                }
                callback.handle(arg2)
            }

            7 -> {
                val arg1 = arg1 as LazyProviderSet<Any?>
                val arg2 = arg2 as ComponentProvider<Any?>
                synchronized(arg1) {
                    // While values is still null, the provider is queued for later; once values
                    // exists, the provider is resolved immediately with get() and its result is
                    // added.
                    if (arg1.values == null) {
                        arg1.pendingProviders.add(arg2)
                    } else {
                        arg1.values!!.add(arg2.get())
                    }
                }
            }

            8 -> {
                val arg1 = arg1 as PriorityThreadFactory
                // Priority and StrictMode policy apply to the thread running this task, so they
                // must be set before the wrapped runnable starts.
                android.os.Process.setThreadPriority(arg1.priority)
                val policy = arg1.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (arg2 as Runnable).run()
            }

            9 -> {
                val arg1 = arg1 as Callable<*>
                val arg2 = arg2 as CallableTask
                // Any Exception from the callable fails the delegate future instead of escaping
                // run().
                try {
                    val value = arg1.call()
                    (arg2.delegate as ResultFuture<Any?>).set(value)
                } catch (e: Exception) {
                    (arg2.delegate as ResultFuture<Any?>).setException(e)
                }
            }

            10 -> {
                val arg1 = arg1 as List<PageItem>
                val arg2 = arg2 as BraveZoFragment
                // Myers diff between the shown items and the new ones, dispatched to the adapter below
                val oldList = arg2.adapter.items
                val newList = arg1
                val callback = ItemDiffCallback(oldList, newList)
                val oldSize = oldList.size
                val newSize = newList.size
                // Diagonals collects runs of matching items. The stack holds ranges still to be
                // split, starting with both whole lists.
                val diagonals = ArrayList<DiffDiagonal>()
                val stack = ArrayList<DiffRange>()
                val root = DiffRange()
                root.oldListStart = 0
                root.oldListEnd = oldSize
                root.newListStart = 0
                root.newListEnd = newSize
                stack.add(root)
                // The result is odd and covers every diagonal from -half to +half. For example,
                // old size 3 and new size 4 give (8 / 2 * 2) + 1 = 9 slots, so maxD is 4.
                val maxSize = ((oldSize + newSize + 1) / 2 * 2) + 1
                val forward = IntArray(maxSize)
                // Adding maxD maps a diagonal k to an array index, so k = -3 uses slot 1 when maxD
                // is 4.
                val maxD = maxSize / 2
                val backward = IntArray(maxSize)
                var snake: DiffSnake?
                val pool = ArrayList<DiffRange>()
                // Each popped range either yields a middle snake and is split into the parts
                // before and after it, or has no snake and goes into the pool for reuse.
                while (!stack.isEmpty()) {
                    val n = stack.removeAt(stack.size - 1)
                    snake = null
                    // A range with an empty side has nothing to match. Its items become pure
                    // removals or insertions, found later from the gaps between diagonals.
                    if (n.oldSize() < 1 || n.newSize() < 1) {
                        snake = null
                    } else {
                        // Half the largest possible edit count, rounded up. Sizes 3 and 4 allow at
                        // most 7 edits, giving (7 + 1) / 2 = 4 rounds.
                        val d = (n.newSize() + n.oldSize() + 1) / 2
                        // Seeds diagonal 1 so that step 0 starts the forward search at the range's
                        // first old item and the backward search at its end.
                        forward[maxD + 1] = n.oldListStart
                        backward[maxD + 1] = n.oldListEnd
                        for (step in 0 until d) {
                            val delta = n.oldSize() - n.newSize()
                            // When the size difference is odd, the paths can first meet during a
                            // forward pass, so only the forward pass checks for overlap. The
                            // backward pass checks when the difference is even.
                            val hasDelta = Math.abs(delta) % 2 == 1
                            val delta2 = n.oldSize() - n.newSize()
                            var k = -step
                            while (k <= step) {
                                var x: Int
                                val prevX: Int
                                // Takes x unchanged from diagonal k+1, a downward insertion step,
                                // at the lower edge or when that neighbour reached further.
                                // Otherwise it takes x from k-1 plus one, a removal step.
                                if (k == -step || (k != step && forward[k + 1 + maxD] > forward[k - 1 + maxD])) {
                                    prevX = forward[k + 1 + maxD]
                                    x = prevX
                                } else {
                                    prevX = forward[k - 1 + maxD]
                                    x = prevX + 1
                                }
                                // y follows from x and the diagonal. With both starts at 0, x = 2
                                // on k = 1 gives y = 1.
                                var y = x - n.oldListStart + n.newListStart - k
                                // If x came unchanged from k+1, the last step was vertical, so the
                                // snake's start is one row above y.
                                val prevY = if (step != 0 && x == prevX) y - 1 else y
                                // Slides along the diagonal while the items match, which extends
                                // the snake as far as possible.
                                while (x < n.oldListEnd && y < n.newListEnd && callback.areItemsTheSame(x, y)) {
                                    x++
                                    y++
                                }
                                forward[k + maxD] = x
                                if (hasDelta) {
                                    val backwardK = delta2 - k
                                    // Forward diagonal k lines up with backward diagonal delta -
                                    // k. If the backward path there has already reached x or less,
                                    // the two paths overlap, and this forward snake becomes the
                                    // middle snake.
                                    if (backwardK >= -step + 1 && backwardK <= step - 1 && backward[backwardK + maxD] <= x) {
                                        val result = DiffSnake()
                                        result.startX = prevX
                                        result.startY = prevY
                                        result.endX = x
                                        result.endY = y
                                        result.reverse = false
                                        snake = result
                                        break
                                    }
                                }
                                k += 2
                            }
                            if (snake != null) break

                            val delta3 = n.oldSize() - n.newSize()
                            val hasDelta2 = delta3 % 2 == 0
                            val delta4 = n.oldSize() - n.newSize()
                            var k2 = -step
                            while (k2 <= step) {
                                var x2: Int
                                val prevY2: Int
                                // Mirror of the forward choice: keep the value from k+1, or take
                                // k-1's value minus one, preferring whichever neighbour reached
                                // further toward the start.
                                if (k2 == -step || (k2 != step && backward[k2 + 1 + maxD] < backward[k2 - 1 + maxD])) {
                                    prevY2 = backward[k2 + 1 + maxD]
                                    x2 = prevY2
                                } else {
                                    prevY2 = backward[k2 - 1 + maxD]
                                    x2 = prevY2 - 1
                                }
                                // Backward diagonals are measured from the range's end corner, so
                                // y is derived from the distance back from oldListEnd and
                                // newListEnd.
                                var y2 = n.newListEnd - ((n.oldListEnd - x2) - k2)
                                val prevY2Adjusted = if (step != 0 && x2 == prevY2) y2 + 1 else y2
                                while (x2 > n.oldListStart && y2 > n.newListStart && callback.areItemsTheSame(x2 - 1, y2 - 1)) {
                                    x2--
                                    y2--
                                }
                                backward[k2 + maxD] = x2
                                if (hasDelta2) {
                                    val forwardK = delta4 - k2
                                    // An even size difference lets the backward pass find the
                                    // overlap. The snake is stored with its start at the matched
                                    // point and marked reverse.
                                    if (forwardK >= -step && forwardK <= step && forward[forwardK + maxD] >= x2) {
                                        val result = DiffSnake()
                                        result.startX = x2
                                        result.startY = y2
                                        result.endX = prevY2
                                        result.endY = prevY2Adjusted
                                        result.reverse = true
                                        snake = result
                                        break
                                    }
                                }
                                k2 += 2
                            }
                            if (snake != null) break
                        }
                    }
                    val s = snake
                    if (s != null) {
                        if (s.diagonalSize() > 0) {
                            // If the snake's x and y extents are equal, it is entirely a diagonal.
                            // If not, one step is an insertion or a removal. A reverse snake keeps
                            // its start. A forward snake with more y than x skips one new item,
                            // and otherwise skips one old item.
                            val k3 = if (s.endY - s.startY != s.endX - s.startX) {
                                if (s.reverse) {
                                    DiffDiagonal(s.startX, s.startY, s.diagonalSize())
                                } else if (s.endY - s.startY > s.endX - s.startX) {
                                    DiffDiagonal(s.startX, s.startY + 1, s.diagonalSize())
                                } else {
                                    DiffDiagonal(s.startX + 1, s.startY, s.diagonalSize())
                                }
                            } else {
                                DiffDiagonal(s.startX, s.startY, s.endX - s.startX)
                            }
                            diagonals.add(k3)
                        }
                        // The part before the snake reuses a pooled range when one is available.
                        // The popped range is then narrowed to the part after the snake, and both
                        // parts are pushed.
                        val n2 = if (pool.isEmpty()) DiffRange() else pool.removeAt(pool.size - 1)
                        n2.oldListStart = n.oldListStart
                        n2.newListStart = n.newListStart
                        n2.oldListEnd = s.startX
                        n2.newListEnd = s.startY
                        stack.add(n2)
                        n.oldListEnd = n.oldListEnd
                        n.newListEnd = n.newListEnd
                        n.oldListStart = s.endX
                        n.newListStart = s.endY
                        stack.add(n)
                    } else {
                        pool.add(n)
                    }
                }
                // The dispatch loop below walks this list from its last entry backward, so it
                // relies on this ordering.
                Collections.sort(diagonals, DiagonalComparator.INSTANCE)
                val result = DiffOutcome(callback, diagonals, forward, backward)
                // The adapter already holds the new list before any update is reported to it.
                arg2.adapter.items = newList
                val propagatingAdapter = i0_2(arg2.adapter)
                // An existing BatchingUpdateCallback is reused as is; anything else is wrapped, so
                // every update below goes through one callback.
                val batchingCallback = if ((propagatingAdapter as Any) is BatchingUpdateCallback) {
                    (propagatingAdapter as Any) as BatchingUpdateCallback
                } else {
                    BatchingUpdateCallback(propagatingAdapter)
                }
                val postponedUpdates = ArrayDeque<PendingMove>()
                // Dispatch runs from the end of both lists toward the start. posX and posY mark
                // the old and new positions not yet handled.
                var diagonalIdx = diagonals.size - 1
                var currentListSize = result.oldListSize
                var posY = result.newListSize
                var posX = currentListSize
                while (diagonalIdx >= 0) {
                    val diag = diagonals[diagonalIdx]
                    val endX = diag.x + diag.size
                    val endY = diag.y + diag.size
                    // Old items between the current position and the end of this diagonal are
                    // either removed or moved.
                    while (posX > endX) {
                        posX--
                        val status = result.oldItemStatuses[posX]
                        // A status with either bit of 0xC set is handled as a move. Its upper bits
                        // (status shr 4) are the index searched for among the postponed moves, and
                        // bit 4 also reports a content change.
                        if ((status and 0xC) != 0) {
                            val batchChangeIdx = status shr 4
                            val update = DiffOutcome.findPostponedUpdate(postponedUpdates, batchChangeIdx, false)
                            if (update != null) {
                                // Postponed positions are stored as offsets from the end of the
                                // list and converted back here, since shifts happen ahead of them.
                                val pos = currentListSize - update.currentPos - 1
                                batchingCallback.onMoved(posX, pos)
                                if ((status and 4) != 0) {
                                    batchingCallback.onChanged(pos, 1)
                                }
                            } else {
                                // The partner hasn't been reached yet, so the move waits. With
                                // currentListSize 6 and posX 4, the stored offset is 1; if the
                                // size is still 6 when the partner arrives, 6 - 1 - 1 gives
                                // position 4 again.
                                postponedUpdates.add(PendingMove(posX, true, currentListSize - posX - 1))
                            }
                        } else {
                            // Each removal shrinks the working list size that later offsets are
                            // based on.
                            batchingCallback.onRemoved(posX, 1)
                            currentListSize--
                        }
                    }
                    // New items in the gap are inserted at posX, because everything past posX
                    // already matches the new list.
                    while (posY > endY) {
                        posY--
                        val status2 = result.newItemStatuses[posY]
                        if ((status2 and 0xC) != 0) {
                            val batchChangeIdx2 = status2 shr 4
                            val update2 = DiffOutcome.findPostponedUpdate(postponedUpdates, batchChangeIdx2, true)
                            if (update2 == null) {
                                // The offset counts from the end of the list as it stands, so the
                                // later conversion yields the insertion point.
                                postponedUpdates.add(PendingMove(posY, false, currentListSize - posX))
                            } else {
                                batchingCallback.onMoved(currentListSize - update2.currentPos - 1, posX)
                                if ((status2 and 4) != 0) {
                                    batchingCallback.onChanged(posX, 1)
                                }
                            }
                        } else {
                            batchingCallback.onInserted(posX, 1)
                            currentListSize++
                        }
                    }
                    // Items on a diagonal match, but those whose low four status bits equal 2
                    // still get a change notification.
                    for (i in 0 until diag.size) {
                        val adapterPos1 = diag.x + i
                        if ((result.oldItemStatuses[adapterPos1] and 0xF) == 2) {
                            batchingCallback.onChanged(adapterPos1, 1)
                        }
                    }
                    // The next diagonal to handle ends at or before this one's start.
                    posX = diag.x
                    posY = diag.y
                    diagonalIdx--
                }
                // Called once, after all updates, so any event still held by the batching callback
                // is delivered.
                batchingCallback.dispatchLastEvent()

                // Nudges are collected from the list now held by the adapter, that is, the new
                // list.
                val list = arg2.adapter.items
                val result2 = ArrayList<Nudge>()
                for (item in list) {
                    val item2 = if (item is Nudge) item else null
                    if (item2 != null) {
                        result2.add(item2)
                    }
                }
                for (nudge in result2) {
                    val analytics: AnalyticsEventTracker = arg2.analyticsTracker
                    val screenTitle = arg2.viewModel.title
                    val tracker = analytics as DefaultAnalyticsEventTracker
                    val presentedNudgeIds = tracker.presentedNudgeIds
                    // The id is fixed, so the event is sent only while "showCause" is absent from
                    // presentedNudgeIds. Later refreshes with that tracker don't resend it while
                    // the id stays in the set.
                    if (!presentedNudgeIds.contains("showCause")) {
                        presentedNudgeIds.add("showCause")
                        tracker.eventTracker.track(QuadeTraNudgePresented(screenTitle))
                    }
                }
            }

            11 -> {
                val arg1 = arg1 as ForcedSendTask
                try {
                    val eventsBackend = arg1.transport
                    val priority = SendPriority.HIGHEST
                    // Only a DefaultTransport exposes the context needed to request a
                    // HIGHEST-priority upload. Any other transport is logged at warning level and
                    // skipped.
                    if (eventsBackend is DefaultTransport) {
                        val target = eventsBackend.transportContext.withPriority(priority)
                        SendRuntime.getInstance().uploader.upload(target, 1)
                    } else {
                        val tag = LogTags.getTag("ForcedSender")
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, "Expected instance of `TransportImpl`, got `$eventsBackend`.")
                        }
                    }
                } catch (e: Exception) {
                    // send failures are ignored; the latch is released either way
                }
                (arg2 as CountDownLatch).countDown()
            }

            12 -> {
                val arg1 = arg1 as BackHandlingActivity
                val arg2 = arg2 as IndexedCreatorFactory
                BackHandlingActivity.addObserverForBackInvoker(arg1, arg2)
            }

            13 -> {
                val arg2 = arg2 as Context
                val mainLooper = Looper.getMainLooper()
                // From API 28 the handler comes from AsyncHandlers; earlier versions use a plain
                // main-looper Handler.
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    AsyncHandlers.createAsync(mainLooper)
                } else {
                    Handler(mainLooper)
                }
                // max(1000, 1) is 1000, so the jitter is 0 to 999 and the profile install runs
                // 5000 to 5999 ms after posting.
                val randomDelay = Random().nextInt(Math.max(1000, 1))
                val delay = (5000 + randomDelay).toLong()
                handler.postDelayed(ProfileInstallTask(arg2, 0), delay)
            }

            14 -> {
                val arg1 = arg1 as JobInfoSchedulerService
                val i = JobInfoSchedulerService.d
                // Passing false tells the scheduler the job needs no reschedule.
                arg1.jobFinished(arg2 as JobParameters, false)
            }

            15 -> {
                val arg2 = arg2 as Intent
                P0_2.a(arg2)
            }

            16 -> {
                val arg2 = arg2 as TaskResultSource<Any?>
                val store = FirebaseMessaging.k
                val arg1 = arg1 as FirebaseMessaging
                try {
                    // The result source completes with the call's value or with any Exception it
                    // throws.
                    arg2.setResult(arg1.a())
                } catch (e: Exception) {
                    arg2.task.setException(e)
                }
            }

            17 -> {
                val arg2 = arg2 as TaskResultSource<Any?>
                val arg1 = arg1 as l_2
                try {
                    // The result source completes with the call's value or with any Exception it
                    // throws.
                    arg2.setResult(arg1.a())
                } catch (e: Exception) {
                    arg2.task.setException(e)
                }
            }

            18 -> {
                val arg1 = arg1 as WhenReadyHandler
                val arg2 = arg2 as SFMCSdk
                WhenReadyHandler.a(arg1, arg2)
            }

            19 -> {
                val arg1 = arg1 as ModuleReadyHandler
                val arg2 = arg2 as ModuleInterface
                ModuleReadyHandler.a(arg1, arg2)
            }

            20 -> {
                val arg1 = arg1 as FontLoadCallback
                val arg2 = arg2 as Typeface
                arg1.onLoaded(arg2)
            }

            21 -> {
                val arg1 = arg1 as SerialTaskExecutor
                val arg2 = arg2 as Runnable
                // The finally block schedules the next queued task even when this one throws, so
                // the serial chain doesn't stall.
                try {
                    arg2.run()
                } finally {
                    arg1.scheduleNext()
                }
            }

            22 -> {
                val arg1 = arg1 as ComposeHostView
                val arg2 = arg2 as LongSparseArray<*>
                TranslationResponses.dispatch(arg1, arg2)
            }

            23 -> {
                val arg1 = arg1 as PerfPreferences
                val arg2 = arg2 as Context?
                if (arg1.sharedPreferences == null && arg2 != null) {
                    arg1.sharedPreferences = arg2.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }

            24 -> {
                val arg1 = arg1 as WorkerRunner
                val arg2: Future<*> = arg2 as ListenableFuture<*>
                // Cancellation is forwarded only when the runner's result future already holds a
                // CancellationMarker.
                if (arg1.resultFuture.value is CancellationMarker) {
                    arg2.cancel(true)
                }
            }

            25 -> {
                val arg1 = arg1 as Y_2
                val arg2 = arg2 as WorkToken
                (arg1.f as WorkLauncher).stopWork(arg2, 3)
            }

            else -> {
                val clock = AppStartTrace.z
                val arg1 = arg1 as AppStartTrace
                val arg2 = arg2 as MetricRecordBuilder
                val metric = arg2.build() as MetricRecord
                arg1.e.c(metric, ProcessState.FOREGROUND_BACKGROUND)
            }
        }
    }
}
