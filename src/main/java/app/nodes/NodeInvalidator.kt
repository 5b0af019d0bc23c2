/*
 * Collects a layout node's alignment lines into scopedValues and turns invalidation flags into
 * requests on this node and its ancestors. kind picks the source: 0 reads the coordinator's own
 * measure results and positions, and any other value reads its lookahead delegate. reset rebuilds
 * scopedValues from each child's values, mapped into this node's frame, plus the inner
 * coordinator's own lines. invalidateNode sends requests and then repeats on the parent's
 * invalidator up to the root. updateTargetNode chooses which node the change is aimed at.
 */
package app.nodes

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.HorizontalAlignmentLine
import app.layout.AlignmentMarker
import java.util.HashMap
import kotlin.math.roundToInt

class NodeInvalidator(
    val layoutNode: LayoutNodeHolder,
    val kind: Int
) {
    var remeasureNeeded: Boolean = false
    var relayoutNeeded: Boolean = false
    var redrawNeeded: Boolean = false
    var placeNeeded: Boolean = false
    var drawNeeded: Boolean = false
    var targetNode: LayoutNodeHolder? = null
    var pendingUpdate: Boolean = true

    val scopedValues = HashMap<AlignmentMarker, Int>()

    // Walks up from the given coordinator to the inner coordinator, translating the value on the way
    fun recordValue(alignmentLine: AlignmentMarker, value: Int, coordinator: CoordinatorNode) {
        var current = coordinator
        var position = Offset(value.toFloat(), value.toFloat())
        while (true) {
            position = convertOffset(current, position)
            // The wrappedBy chain must reach layoutNode.innerCoordinator, or the !! throws; the
            // inner coordinator's own offset is not applied.
            current = current.wrappedBy!!
            if (current == layoutNode.innerCoordinator) {
                break
            }
            if (collectValues(current).containsKey(alignmentLine)) {
                val linePosition = readValue(current, alignmentLine).toFloat()
                position = Offset(linePosition, linePosition)
            }
        }
        var rounded = if (alignmentLine is HorizontalAlignmentLine) {
            position.y.roundToInt()
        } else {
            position.x.roundToInt()
        }
        if (scopedValues.containsKey(alignmentLine)) {
            val previous = scopedValues.getValue(alignmentLine)
            rounded = (alignmentLine.merger.merge(previous, rounded) as Number).toInt()
        }
        scopedValues[alignmentLine] = rounded
    }

    fun convertOffset(coordinator: CoordinatorNode, offset: Offset): Offset {
        return when (kind) {
            0 -> coordinator.toParentPosition(offset)
            else -> {
                // For lookahead, only the delegate's position is added, as a plain translation.
                val lookahead = coordinator.lookaheadDelegate!!
                val position = lookahead.position
                Offset(position.x.toFloat(), position.y.toFloat()) + offset
            }
        }
    }

    fun collectValues(coordinator: CoordinatorNode): Map<AlignmentMarker, Int> {
        return when (kind) {
            0 -> coordinator.measureResult.alignmentLines
            else -> coordinator.lookaheadDelegate!!.measureResult.alignmentLines
        }
    }

    fun readValue(coordinator: CoordinatorNode, alignmentLine: AlignmentMarker): Int {
        return when (kind) {
            0 -> coordinator.get(alignmentLine)
            else -> coordinator.lookaheadDelegate!!.get(alignmentLine)
        }
    }

    fun needsInvalidation(): Boolean {
        return remeasureNeeded || redrawNeeded || placeNeeded || drawNeeded
    }

    fun hasTargetNode(): Boolean {
        updateTargetNode()
        return targetNode != null
    }

    fun invalidateNode() {
        pendingUpdate = true
        val target = layoutNode.parent ?: return

        // A remeasure takes precedence; the parent gets a layout request only when no remeasure
        // was asked for.
        if (remeasureNeeded) {
            target.requestRemeasure()
        } else if (redrawNeeded || relayoutNeeded) {
            target.requestLayout()
        }

        if (placeNeeded) {
            layoutNode.requestRemeasure()
        }
        if (drawNeeded) {
            layoutNode.requestLayout()
        }

        // Recurses up the parent chain and stops at the node with no parent.
        target.invalidator.invalidateNode()
    }

    fun reset() {
        scopedValues.clear()
        layoutNode.forEachChild { child ->
            child.invalidator.scopedValues.forEach { (line, value) ->
                recordValue(line, value, child.innerCoordinator)
            }
        }
        // Own lines are added last, so they replace the children's merged value for any line
        // present in both.
        scopedValues.putAll(collectValues(layoutNode.innerCoordinator))
        pendingUpdate = false
    }

    fun updateTargetNode() {
        // A node that needs invalidation targets itself. Otherwise it takes the parent's target if
        // that target needs it. Failing that, a target that no longer needs it is replaced by the
        // one its parent resolves to. With no parent, or a target that is null or still needed,
        // targetNode stays unchanged.
        var resolved: LayoutNodeHolder? = layoutNode

        if (!needsInvalidation()) {
            val parent = layoutNode.parent ?: return
            resolved = parent.invalidator.targetNode
            if (resolved == null || !resolved.invalidator.needsInvalidation()) {
                val current = targetNode
                if (current == null || current.invalidator.needsInvalidation()) return
                current.parent?.invalidator?.updateTargetNode()
                resolved = current.parent?.invalidator?.targetNode
            }
        }

        targetNode = resolved
    }
}
