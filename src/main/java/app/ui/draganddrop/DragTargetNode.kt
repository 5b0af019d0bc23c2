/*
 * Routes drag events down a tree of nested drag target modifier nodes. Each node remembers in
 * child the nearest descendant target under the pointer. Moves choose or replace that child and
 * fire enter and exit. Other events follow only that chain, while end and transfer checks reach
 * every nearest descendant target.
 */
package app.ui.draganddrop

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.traverseDescendants
import app.ui.bounds.isWithinBounds
import app.ui.dragevents.DragTargetEvent
import com.google.common.util.concurrent.b_2

internal class DragTargetNode :
    Modifier.Node(),
    TraversableNode,
    DelegatableNode {

    /**
     * Null when no descendant target is under the pointer; onExited, onEnded and onDetach reset
     * it.
     */
    private var child: DragTargetNode? = null

    fun onEntered(event: DragTargetEvent) {
        child?.onEntered(event)
    }

    fun onMoved(event: DragTargetEvent) {
        val currentChild = child
        // Keep the current target while the pointer is still inside it, otherwise look for one among the descendants.
        val newChild: DragTargetNode? =
            if (currentChild != null &&
                isWithinBounds(currentChild, b_2.k(event.dragEvent.x, event.dragEvent.y))
            ) {
                currentChild
            } else if (node.isAttached) {
                var match: DragTargetNode? = null
                // Visits only nodes keyed by DragTargetTraversalKey, which keeps the cast below
                // valid; the first hit wins.
                traverseDescendants(DragTargetTraversalKey) { candidate ->
                    val target = candidate as DragTargetNode
                    if (isWithinBounds(target, b_2.k(event.dragEvent.x, event.dragEvent.y))) {
                        match = target
                        TraverseDescendantsAction.CancelTraversal
                    } else {
                        TraverseDescendantsAction.ContinueTraversal
                    }
                }
                match
            } else {
                null
            }

        // Moving from A to B exits A, then enters and moves B; from none only enters, to none only
        // exits, and staying put just recurses the move.
        if (newChild != null && currentChild == null) {
            newChild.onEntered(event)
            newChild.onMoved(event)
        } else if (newChild == null && currentChild != null) {
            currentChild.onExited(event)
        } else if (newChild != currentChild) {
            currentChild?.onExited(event)
            if (newChild != null) {
                newChild.onEntered(event)
                newChild.onMoved(event)
            }
        } else {
            newChild?.onMoved(event)
        }
        child = newChild
    }

    fun onChanged(event: DragTargetEvent) {
        child?.onChanged(event)
    }

    fun onExited(event: DragTargetEvent) {
        child?.onExited(event)
        child = null
    }

    fun onEnded(event: DragTargetEvent) {
        if (!node.isAttached) return
        traverseDescendants { candidate ->
            candidate.onEnded(event)
            // Skipping the subtree reaches only the nearest targets, and each of them passes
            // onEnded on to its own descendants.
            TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        }
        child = null
    }

    override fun onDetach() {
        child = null
    }

    override val traverseKey: Any
        get() = DragTargetTraversalKey

    fun acceptTransfer(event: DragTargetEvent): Boolean {
        if (!isAttached) return false
        var accepted = false
        // Asks every nearest target with no early stop; the result is true if any of them
        // accepted.
        traverseDescendants { candidate ->
            if (candidate.acceptTransfer(event)) {
                accepted = true
            }
            TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        }
        return accepted
    }

    fun onDrop(event: DragTargetEvent): Boolean {
        // Only the target under the pointer gets the drop; with none it is false.
        return child?.onDrop(event) ?: false
    }
}
