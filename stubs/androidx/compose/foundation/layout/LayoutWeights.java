// Part of the adapter for LayoutWeightElement (LayoutWeight.kt beside it): the element is internal to
// foundation-layout in Kotlin, public on the JVM, so Java makes it.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class LayoutWeights {
    private LayoutWeights() {}

    public static Modifier element(float weight, boolean fill) {
        return new LayoutWeightElement(weight, fill);
    }
}
