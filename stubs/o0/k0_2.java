// An adapter under a shrinker name for ViewCompositionStrategy: e = DisposeOnViewTreeLifecycleDestroyed, the
// strategy a ComposeView in a fragment takes.
package o0;

import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class k0_2 {
    private k0_2() {}

    public static final ViewCompositionStrategy e = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
}
