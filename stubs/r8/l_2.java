// Adapter under a shrinker name for androidx.compose.ui.res.PainterResources_androidKt: G = painterResource(id)
// (@Composable).
package r8;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class l_2 {
    private l_2() {}

    public static Painter G(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
