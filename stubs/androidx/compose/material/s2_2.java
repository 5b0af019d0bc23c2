// Adapter under a shrinker name for material's TextKt: a = LocalTextStyle, b = Text(String, ...) with
// minLines, d = Text(String, ...) without it (@Composable; called by their JVM names).
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.JvmComposable;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;

public final class s2_2 {
    private s2_2() {}

    public static final ProvidableCompositionLocal<TextStyle> a = TextKt.getLocalTextStyle();

    /**
     * fontStyle, fontWeight, fontFamily, textDecoration and textAlign are typed Object here, where
     * material's Text takes a nullable FontStyle, FontWeight, FontFamily, TextDecoration and
     * TextAlign, so javac does not check what is passed.
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1<?, ?> onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int mask) {
        JvmComposable.call(TextKt.class, "Text--4IGK_g", text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
                letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                style, composer, changed, changed1, mask);
    }

    public static void d(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, Function1<?, ?> onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int mask) {
        JvmComposable.call(TextKt.class, "Text-fLXpl1I", text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
                letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout,
                style, composer, changed, changed1, mask);
    }
}
