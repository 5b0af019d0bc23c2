// An adapter under a shrinker name for androidx.compose.ui.layout.Placeable.PlacementScope (the receiver of a
// layout's placement block): g = place(placeable, x, y) with the default zIndex, on the real scope it wraps.
package l0;

import androidx.compose.ui.layout.Placeable;

public final class T_2 {
    public final Placeable.PlacementScope scope;

    public T_2(Placeable.PlacementScope scope) {
        this.scope = scope;
    }

    public static void g(T_2 scope, U_2 placeable, int x, int y) {
        scope.scope.place(placeable.placeable, x, y, 0f);
    }
}
