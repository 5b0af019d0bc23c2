/*
 * When invoked, places a node's lookahead delegate at a fixed position, using the enclosing
 * coordinator's placement scope or its lookahead delegate's, and falling back to the owner's scope
 * when that is null.
 */
package app.nodes

import androidx.compose.ui.unit.IntOffset
import app.layout.PlacementArea
import app.platform.ComposeHostView

class PlacementBlock(
    val delegate: PlacementDelegate,
    val owner: NodeOwner,
    val position: IntOffset
) : () -> Unit {
    override fun invoke() {
        val placementScope: PlacementArea? = if (usesOwnPlacementScope(delegate.layoutNode)) {
            delegate.outerCoordinator.wrappedBy?.placementScope
        } else {
            delegate.outerCoordinator.wrappedBy?.lookaheadDelegate?.placementScope
        }
        val scope = placementScope ?: (owner as ComposeHostView).placementScope
        val lookahead = delegate.outerCoordinator.lookaheadDelegate!!
        PlacementArea.place(scope, lookahead, position)
    }
}
