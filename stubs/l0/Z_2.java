// An adapter under a shrinker name for androidx.compose.ui.layout.LayoutKt: k = materializerOf(modifier),
// the lambda that an inline Layout runs to set its modifier on the node.
package l0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.jvm.functions.Function3;

public final class Z_2 {
    private Z_2() {}

    @SuppressWarnings("rawtypes")
    public static Function3 k(Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }
}
