// Adapter under a shrinker name for material's AppBarKt: b = TopAppBar(modifier, backgroundColor, contentColor,
// elevation, contentPadding, content), d = TopAppBar(title, modifier, navigationIcon, actions, backgroundColor,
// contentColor, elevation) (@Composable; called by their JVM names).
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.JvmComposable;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class L_2 {
    private L_2() {}

    public static void b(Modifier modifier, long backgroundColor, long contentColor, float elevation, Object contentPadding,
            Function3<?, ?, ?, ?> content, Composer composer, int changed, int mask) {
        JvmComposable.call(AppBarKt.class, "TopAppBar-HsRjFd4", modifier, backgroundColor, contentColor, elevation,
                contentPadding, content, composer, changed, mask);
    }

    public static void d(Function2<?, ?, ?> title, Modifier modifier, Function2<?, ?, ?> navigationIcon,
            Function3<?, ?, ?, ?> actions, long backgroundColor, long contentColor, float elevation, Composer composer,
            int changed, int mask) {
        JvmComposable.call(AppBarKt.class, "TopAppBar-xWeB9-s", title, modifier, navigationIcon, actions, backgroundColor,
                contentColor, elevation, composer, changed, mask);
    }
}
