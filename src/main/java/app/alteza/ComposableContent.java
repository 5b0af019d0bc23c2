/*
 * Renders one of two fixed pieces of composable content, chosen by the type code given at
 * construction. The two shared instances carry codes 0 and 1 and hold no other state, so the same
 * object can be invoked on every composition.
 */
package app.alteza;

import androidx.compose.material.s2_2;
import androidx.compose.material.u2_2;
import androidx.compose.material.t2_2;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.ui.common.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2 {
    public final int type;
    public static final ComposableContent titleContent = new ComposableContent(0);
    public static final ComposableContent spacerContent = new ComposableContent(1);

    public ComposableContent(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only code 0 has its own branch; code 1 and any other code fall to the default.
        switch (this.type) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Skips recomposition when nothing has changed.
                if ((((Number) obj2).intValue() & 11) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R();
                } else {
                    // Code 0 looks up resource 2132017330 through the composer, passes a modifier
                    // built from the base modifier j_2.d with the value 16, and takes field f of
                    // the value read from the composition local u2_2.b.
                    String stringResource = ComposeHelpers.getStringResource(2132017330, composer);
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.b_2.o(androidx.compose.ui.j_2.d, 16);
                    ProvidableCompositionLocal local = u2_2.b;
                    s2_2.b(stringResource, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((t2_2) androidx.compose.runtime.o_2.of(composer).n(local)).f, composer, 48, 0, 65532);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && androidx.compose.runtime.o_2.of(composer2).D()) {
                    androidx.compose.runtime.o_2.of(composer2).R();
                } else {
                    // The default branch passes only the resource 2132017803 and the composer,
                    // leaving the modifier and the style slot null where code 0 fills them.
                    s2_2.b(ComposeHelpers.getStringResource(2132017803, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
