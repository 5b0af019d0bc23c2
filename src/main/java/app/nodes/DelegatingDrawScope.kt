/*
 * Runs draw modifiers one after another. draw sets a draw node as currentModifier, runs that
 * node's draw lambda with this scope, and then restores the previous node. Inside the lambda,
 * drawModifiers finds the next draw node below the current one and draws it through the owner's
 * shared scope. If there is none before the chain stops, it asks the coordinator to draw instead.
 * All drawing goes through the delegated CanvasDrawScope.
 */
package app.nodes

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.toSize
import app.collections.NodeStack
import app.platform.ComposeHostView

class DelegatingDrawScope(
    val canvasDrawScope: CanvasDrawScope = CanvasDrawScope()
) : DrawScope by canvasDrawScope {

    var currentModifier: DrawNode? = null

    /**
     * Requires currentModifier to be set, as it is while draw runs its lambda; a null value makes
     * the !! throw.
     */
    fun drawModifiers() {
        val canvas = canvasDrawScope.drawContext.canvas
        val drawNode = currentModifier!!
        val node = drawNode as Modifier.Node

        // Next draw node in the child chain, stopping at a layout node
        var nextDrawNode: Modifier.Node? = null
        var child = node.node.child
        // The aggregate kind set skips the walk when no descendant has bit 4; a node with bit 2
        // ends the search, so no draw node beyond it is picked.
        if (child != null && (child.aggregateChildKindSet and 4) != 0) {
            while (child != null) {
                val kindSet = child.kindSet
                if ((kindSet and 2) != 0) {
                    break
                }
                if ((kindSet and 4) != 0) {
                    nextDrawNode = child
                    break
                }
                child = child.child
            }
        }

        if (nextDrawNode != null) {
            var current: Modifier.Node? = nextDrawNode
            var stack: NodeStack? = null
            while (current != null) {
                if (current is DrawNode) {
                    val coordinator = requireCoordinator(current, 4)
                    val size = coordinator.measuredSize.toSize()
                    val owner = requireOwner(coordinator.layoutNode) as ComposeHostView
                    owner.sharedDrawScope.draw(canvas, size, coordinator, current)
                } else if ((current.kindSet and 4) != 0 && current is NodeDelegator) {
                    var delegate = current.delegate
                    var count = 0
                    while (delegate != null) {
                        if ((delegate.kindSet and 4) != 0) {
                            count++
                            if (count == 1) {
                                current = delegate
                            } else {
                                if (stack == null) {
                                    stack = NodeStack(arrayOfNulls<Modifier.Node>(16))
                                }
                                if (current != null) {
                                    stack.add(current)
                                    current = null
                                }
                                stack.add(delegate)
                            }
                        }
                        delegate = delegate.child
                    }
                    if (count == 1) {
                        continue
                    }
                }
                current = popNext(stack)
            }
        } else {
            // When no draw node follows, the coordinator draws; if this node is its tail, drawing
            // moves to the wrapped coordinator.
            var coordinator = requireCoordinator(drawNode, 4)
            if (coordinator.tail === node.node) {
                coordinator = coordinator.wrapped!!
            }
            coordinator.performDraw(canvas)
        }
    }

    fun draw(canvas: Canvas, size: Size, coordinator: CoordinatorNode, drawNode: DrawNode) {
        // Saving and restoring currentModifier lets nested draw calls, started from drawModifiers,
        // hand back to the outer node when they finish.
        val previousModifier = currentModifier
        currentModifier = drawNode
        canvasDrawScope.draw(coordinator, coordinator.layoutNode.layoutDirection, canvas, size) {
            drawNode.draw(this@DelegatingDrawScope)
        }
        currentModifier = previousModifier
    }
}
