// An adapter under a shrinker name for androidx.compose.ui.res.StringResources_androidKt: y0 = stringResource(id)
// (@Composable).
package x4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class d_2 {
    private d_2() {}

    public static String y0(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
