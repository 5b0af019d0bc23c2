// Part of the adapters under shrinker names: the weight modifier of a Row's child (LayoutWeightElement, internal to
// Kotlin, public on the JVM), for hand-driven code that lays out a Row without its RowScope.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class LayoutWeight {
    private LayoutWeight() {}

    /** Modifier.weight(weight, fill) of RowScope. */
    public static Modifier of(float weight, boolean fill) {
        return new LayoutWeightElement(weight, fill);
    }
}
