// Adapter under a shrinker name for material's ColorsKt: a = LocalColors, b = contentColorFor(color)
// (@Composable).
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.JvmComposable;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class U_2 {
    private U_2() {}

    public static final ProvidableCompositionLocal<Colors> a = ColorsKt.getLocalColors();

    public static long b(long color, Composer composer) {
        return (Long) JvmComposable.call(ColorsKt.class, "contentColorFor-ek8zF_U", color, composer, 0);
    }
}
