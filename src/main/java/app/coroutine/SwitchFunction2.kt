/*
 * Implements many two-argument callbacks behind one class: kind picks the branch, and target holds
 * the object that branch acts on. Branches cover drag and position updates, lock-free queuing of
 * snapshot change sets, waking a waiting continuation, skip checks and child node emission during
 * composition, modifier materialization and a visibility test. Most branches return Unit. Kinds 4
 * and 5 return the delegate's result, 10 returns what p yields, and the last returns a Boolean.
 */
package app.coroutine

import androidx.compose.runtime.l_2
import androidx.compose.runtime.n0_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.u0_2
import androidx.compose.ui.a_2
import androidx.compose.ui.b_2
import androidx.compose.ui.d_2
import androidx.compose.ui.g_2
import androidx.compose.ui.j_2
import androidx.compose.ui.k_2
import androidx.compose.ui.m_2
import androidx.compose.ui.input.pointer.q_2
import channel.ChangeChannel
import collection.ArraySetView
import content.ContentBlock
import dispatch.SwitchAction
import geometry.PointValue
import handler.DefaultHandlers
import layout.LayoutHelpers
import modifier.ModifierMaterializer
import node.NodeCallbacks
import ref.LongHolder
import snapshot.StateObserver
import snapshot.TrackedState
import state.ExpandableState
import transition.TransitionOwner
import transition.VisibilityState
import unit.Direction
import unit.OffsetValue
import unit.SizeValue
import kotlin.coroutines.resume

// One lambda class shared by several call sites; kind selects the behaviour.
class SwitchFunction2(val kind: Int, val target: Any?) : Function2<Any?, Any?, Any?> {
    /**
     * The single-argument constructor picks the target: DefaultHandlers.defaultAction for kind 9,
     * a_2.q for every other kind.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            9 -> DefaultHandlers.defaultAction
            else -> a_2.q
        }
    )

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> { (target as DragScrollState).onDrag((p2 as PointValue).packedValue); Unit }
        1 -> { (target as ExpandableState).position.update((p1 as Number).toFloat()); Unit }
        // Calls a() on the first argument before storing the second argument's packed point in the
        // LongHolder.
        2 -> {
            (p1 as q_2).a()
            (target as LongHolder).value = (p2 as PointValue).packedValue
            Unit
        }
        // Appends the change set p1 to pendingChanges without locking. A null value becomes the
        // set, a single set becomes a two-element list, and a list gets the set appended; for
        // example, pending A with incoming B becomes [A, B]. The inner loop retries compareAndSet
        // while the reference is unchanged. Once another writer swaps it, the outer loop
        // recomputes from the new value, so no set is dropped. After a successful swap,
        // drainChanges returning true schedules SwitchAction(18) on onChangedExecutor.
        3 -> {
            val snapshotDefinedBy = p1 as Set<*>
            while (true) {
                val should = target as StateObserver
                val pending = should.pendingChanges
                val old = pending.get()
                val new: Any = when (old) {
                    null -> snapshotDefinedBy
                    is Set<*> -> listOf(old, snapshotDefinedBy)
                    is List<*> -> old + listOf(snapshotDefinedBy)
                    else -> p_2.x("Unexpected notification")
                }
                do {
                    if (pending.compareAndSet(old, new)) {
                        if (StateObserver.drainChanges(should))
                            should.onChangedExecutor.invoke(SwitchAction(18, should))
                        return Unit
                    }
                } while (pending.get() === old)
            }
        }
        4 -> { (target as b_2).a(0, (p1 as Number).toInt(), p2 as Direction) }
        5 -> { OffsetValue((target as d_2).a(0L, (p1 as SizeValue).packedValue, p2 as Direction)) }
        6 -> {
            // The mask 0xb keeps bits 0, 1 and 3 of p2. Only a masked value of exactly 2 with D()
            // true reaches R() and returns: p2 = 2 does, p2 = 3 does not. Every other case throws
            // NullPointerException.
            if (((p2 as Number).toInt() and 0xb) == 2) {
                val composer = o_2.of(p1)
                if (o_2.of(composer).D()) {
                    o_2.of(composer).R()
                    return Unit
                }
            }
            throw NullPointerException()
        }
        // Runs under the lock on should.b, and only when r holds an n0_2 at or above Idle.
        // Elements that are not TrackedState, or that carry flag 1, are added to g, and x()
        // supplies the continuation. Resuming happens after the synchronized block; a null result,
        // from the state check or from x(), resumes nothing.
        7 -> {
            val snapshotDefinedBy = p1 as Set<*>
            val should = target as u0_2
            val need = synchronized(should.b) {
                if ((should.r.value as n0_2) >= n0_2.Idle) {
                    // Reads the backing array directly up to count; a null slot within that range
                    // throws NullPointerException.
                    if (snapshotDefinedBy is ArraySetView) {
                        val values = snapshotDefinedBy.values
                        val count = snapshotDefinedBy.count
                        for (index in 0 until count) {
                            val element = values[index]
                                ?: throw NullPointerException("null cannot be cast to non-null type T of androidx.compose.runtime.collection.IdentityArraySet")
                            if (element !is TrackedState || element.hasFlag(1))
                                should.g.add(element)
                        }
                    } else {
                        for (element in snapshotDefinedBy)
                            if (element !is TrackedState || element.hasFlag(1))
                                should.g.add(element)
                    }
                    should.x()
                } else
                    null
            }
            need?.resume(Unit)
            Unit
        }
        8 -> {
            val snapshotDefinedBy = p1 as Set<*>
            // The set is offered only if some element is not a TrackedState or has flag 4, so an
            // empty set is never offered.
            if (snapshotDefinedBy.any { it !is TrackedState || it.hasFlag(4) })
                (target as ChangeChannel).offer(snapshotDefinedBy)
            Unit
        }
        // Passes only p1 to the stored one-argument function and drops p2.
        9 -> { (target as Function1<Any?, Any?>).invoke(p1); Unit }
        10 -> {
            var new: m_2 = p2 as k_2
            // For a g_2 element, its factory is invoked with j_2.d, the composer and 0, and the
            // result is materialized before being passed to p on p1. Other elements are passed as
            // they are.
            if (new is g_2) {
                val factory = new.f as m_2.(l_2, Int) -> m_2
                val composer = target as l_2
                new = ModifierMaterializer.materialize(composer, factory.invoke(j_2.d, composer, 0))
            }
            (p1 as m_2).p(new)
        }
        11 -> {
            val composer = p1 as l_2
            // Uses the same skip test as kind 6: a masked value of 2 with D() true calls R() and
            // emits nothing.
            if (((p2 as Number).toInt() and 0xb) == 2 && o_2.of(composer).D()) {
                o_2.of(composer).R()
            } else {
                val functions = target as List<*>
                val size = functions.size
                // Emits one layout node for each child content.
                for (index in 0 until size) {
                    // For each child, keyHash is read from impl.P before a group with key
                    // -692256719 starts. The node is created through NodeCallbacks.create when
                    // impl.O is set, otherwise l0() runs. The composite key is rewritten when O is
                    // set or M() differs from keyHash. The child is then invoked with impl and 0,
                    // followed by v(true) and v(false) in that order.
                    val function = functions[index] as Function2<Any?, Any?, Any?>
                    val impl = o_2.of(composer)
                    val keyHash = impl.P
                    val create = NodeCallbacks.create
                    impl.X(-692256719)
                    if (impl.a_4 !is androidx.compose.runtime.d_2) {
                        p_2.F()
                    }
                    impl.a0()
                    if (impl.O) impl.p(create) else impl.l0()
                    val setKeyHash = NodeCallbacks.setKeyHash
                    if (impl.O || impl.M() != keyHash) {
                        LayoutHelpers.updateCompositeKey(keyHash, impl, keyHash, setKeyHash)
                    }
                    function.invoke(impl, 0)
                    impl.v(true)
                    impl.v(false)
                }
            }
            Unit
        }
        12 -> {
            val composer = p1 as l_2
            // Renders the ContentBlock with 8 and the composer unless the kind 6 skip test holds.
            if (((p2 as Number).toInt() and 0xb) == 2 && o_2.of(composer).D()) {
                o_2.of(composer).R()
            } else {
                (target as ContentBlock).render(8, composer)
            }
            Unit
        }
        else -> { (p1 as VisibilityState) == VisibilityState.PostExit && (p2 as VisibilityState) == VisibilityState.PostExit && !(target as TransitionOwner).state.isPending }
    }
}
