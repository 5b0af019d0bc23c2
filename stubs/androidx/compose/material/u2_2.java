// Adapter under a shrinker name for material's TypographyKt: b = LocalTypography.
package androidx.compose.material;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class u2_2 {
    private u2_2() {}

    public static final ProvidableCompositionLocal<Typography> b = TypographyKt.getLocalTypography();
}
