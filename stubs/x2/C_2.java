// An adapter under a shrinker name for androidx.compose.ui.unit.TextUnitKt: K = Int.sp (a packed TextUnit). The
// shrinker merged the app's sheet themes into the same class: f, g, h = theme.AppTheme(darkTheme, content)
// (@Composable; called by its JVM name).
package x2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.JvmComposable;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;

public final class C_2 {
    private C_2() {}

    public static long K(int value) {
        return TextUnitKt.getSp(value);
    }

    public static void f(boolean darkTheme, Function2<?, ?, ?> content, Composer composer, int changed) {
        JvmComposable.call("theme.AppThemeKt", "AppTheme", darkTheme, content, composer, changed, 0);
    }

    public static void g(boolean darkTheme, Function2<?, ?, ?> content, Composer composer, int changed) {
        f(darkTheme, content, composer, changed);
    }

    public static void h(boolean darkTheme, Function2<?, ?, ?> content, Composer composer, int changed) {
        f(darkTheme, content, composer, changed);
    }
}
