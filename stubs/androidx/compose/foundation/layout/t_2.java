// Adapter under a shrinker name for BoxScope: b = BoxScopeInstance, whose f = align(modifier, alignment) and
// h = matchParentSize(modifier).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class t_2 {
    public static final t_2 b = new t_2();

    private t_2() {}

    public Modifier f(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    public Modifier h(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }
}
