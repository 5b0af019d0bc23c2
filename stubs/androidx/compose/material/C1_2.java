// Adapter under a shrinker name for material's ScaffoldKt: b = Scaffold(modifier, scaffoldState, topBar,
// bottomBar, snackbarHost, floatingActionButton, fabPosition, isFabDocked, drawerContent, drawerGesturesEnabled,
// drawerShape, drawerElevation, drawer colours, backgroundColor, contentColor, content) (@Composable).
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.JvmComposable;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class C1_2 {
    private C1_2() {}

    /**
     * The scaffoldState is typed Object and the slot lambdas take wildcard types here, where
     * material's Scaffold takes a ScaffoldState and composable lambdas, so javac checks neither.
     */
    public static void b(Modifier modifier, Object scaffoldState, Function2<?, ?, ?> topBar, Function2<?, ?, ?> bottomBar,
            Function3<?, ?, ?, ?> snackbarHost, Function2<?, ?, ?> floatingActionButton, int floatingActionButtonPosition,
            boolean isFloatingActionButtonDocked, Function3<?, ?, ?, ?> drawerContent, boolean drawerGesturesEnabled,
            Shape drawerShape, float drawerElevation, long drawerBackgroundColor, long drawerContentColor,
            long drawerScrimColor, long backgroundColor, long contentColor, Function3<?, ?, ?, ?> content,
            Composer composer, int changed, int changed1, int mask) {
        JvmComposable.call(ScaffoldKt.class, "Scaffold-27mzLpw", modifier, scaffoldState, topBar, bottomBar, snackbarHost,
                floatingActionButton, floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent,
                drawerGesturesEnabled, drawerShape, drawerElevation, drawerBackgroundColor, drawerContentColor,
                drawerScrimColor, backgroundColor, contentColor, content, composer, changed, changed1, mask);
    }
}
