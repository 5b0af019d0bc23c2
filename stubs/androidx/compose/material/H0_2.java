// Adapter under a shrinker name for material's IconButtonKt: a = IconButton(onClick, modifier, enabled,
// interactionSource, content) (@Composable).
package androidx.compose.material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class H0_2 {
    private H0_2() {}

    public static void a(Function0<Unit> onClick, Modifier modifier, boolean enabled,
            MutableInteractionSource interactionSource, Function2<? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed, int mask) {
        IconButtonKt.IconButton(onClick, modifier, enabled, interactionSource, content, composer, changed, mask);
    }
}
