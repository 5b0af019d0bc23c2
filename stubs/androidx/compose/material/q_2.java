// Adapter under a shrinker name for material composables that the shrinker merged into one class
// (SurfaceKt, DividerKt, ButtonKt, CardKt, AlertDialog): d = Surface, k = Surface(onClick), e = Divider,
// c = Button, l = TextButton(onClick, modifier, content) with the rest at their defaults, j = Card, a = AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text,
// shape, backgroundColor, contentColor, properties) (@Composable; called by their JVM names). The shrinker dropped Surface's and Card's contentColor
// argument; it is passed here as left at its default (its bit set in the mask).
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.JvmComposable;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class q_2 {
    private q_2() {}

    public static void d(Modifier modifier, Shape shape, long color, Object border, float elevation,
            Function2<?, ?, ?> content, Composer composer, int changed, int mask) {
        JvmComposable.call(SurfaceKt.class, "Surface-F-jzlyU", modifier, shape, color, 0L, border, elevation, content,
                composer, changed, mask | 8);
    }

    public static void k(Function0<?> onClick, Modifier modifier, boolean enabled, Shape shape, long color,
            long contentColor, Object border, float elevation, Object interactionSource, Function2<?, ?, ?> content,
            Composer composer, int changed, int mask) {
        JvmComposable.call(SurfaceKt.class, "Surface-LPr_se0", onClick, modifier, enabled, shape, color, contentColor,
                border, elevation, interactionSource, content, composer, changed, mask);
    }

    public static void e(Modifier modifier, long color, float thickness, float startIndent, Composer composer,
            int changed, int mask) {
        JvmComposable.call(DividerKt.class, "Divider-oMI9zvI", modifier, color, thickness, startIndent, composer, changed, mask);
    }

    public static void c(Function0<?> onClick, Modifier modifier, boolean enabled, Object interactionSource,
            Object elevation, Shape shape, Object border, Object colors, Object contentPadding,
            Function3<?, ?, ?, ?> content, Composer composer, int changed, int mask) {
        JvmComposable.call(ButtonKt.class, "Button", onClick, modifier, enabled, interactionSource, elevation, shape,
                border, colors, contentPadding, content, composer, changed, mask);
    }

    public static void j(Modifier modifier, Shape shape, long backgroundColor, long contentColor, Object border,
            float elevation, Function2<?, ?, ?> content, Composer composer, int changed, int mask) {
        JvmComposable.call(CardKt.class, "Card-F-jzlyU", modifier, shape, backgroundColor, contentColor, border,
                elevation, content, composer, changed, mask);
    }

    public static void a(Function0<?> onDismissRequest, Function2<?, ?, ?> confirmButton, Modifier modifier,
            Function2<?, ?, ?> dismissButton, Object title, Object text, Shape shape, long backgroundColor,
            long contentColor, Object properties, Composer composer, int changed, int mask) {
        JvmComposable.call(AndroidAlertDialog_androidKt.class, "AlertDialog-6oU6zVQ", onDismissRequest, confirmButton,
                modifier, dismissButton, title, text, shape, backgroundColor, contentColor, properties, composer, changed, mask);
    }

    /**
     * TextButton's enabled goes in as false, and interactionSource through contentPadding as null,
     * with $changed fixed at 0. Each takes its default (enabled true) only where the caller's mask
     * sets its bit, 4 for enabled, so the mask decides whether the button is enabled.
     */
    public static void l(Function0<?> onClick, Modifier modifier, Function3<?, ?, ?, ?> content, Composer composer,
            int mask) {
        JvmComposable.call(ButtonKt.class, "TextButton", onClick, modifier, false, null, null, null, null, null, null,
                content, composer, 0, mask);
    }
}
