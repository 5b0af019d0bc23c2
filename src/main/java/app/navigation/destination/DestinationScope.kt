/*
 * Gives a destination's content its destination, back stack entry, nav controller and dependencies
 * builder, and delegates ColumnScope so column-only modifiers work inside it.
 */
package app.navigation.destination

import S1.L_2
import S1.q_2
import androidx.compose.foundation.layout.ColumnScope
import dependencies.DependenciesContainerBuilder
import scope.DestinationScopeBase
import spec.Destination

class DestinationScope(
    override val destination: Destination<*>,
    override val navBackStackEntry: q_2,
    override val navController: L_2,
    columnScope: ColumnScope,
    override val dependenciesContainerBuilder: DependenciesContainerBuilder,
) : DestinationScopeBase(2), ColumnScope by columnScope
