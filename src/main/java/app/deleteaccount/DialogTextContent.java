/*
 * Draws one line of dialog text, choosing the string resource by id: 0 for deleteAccountText and
 * any other value for confirmText. Both constants are built once and wrapped as lambda3 and
 * lambda4 in ComposableSingletons.
 */
package app.deleteaccount;

import app.ui.common.ComposeHelpers;

import androidx.compose.material.s2_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogTextContent implements Function2 {
    public static final DialogTextContent deleteAccountText = new DialogTextContent(0);
    public static final DialogTextContent confirmText = new DialogTextContent(1);
    /**
     * Only 0 picks the first string; every other id, not just 1, falls to the default branch.
     */
    public final int id;

    public DialogTextContent(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (id) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    androidx.compose.runtime.o_2 composerImpl;
                    if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = androidx.compose.runtime.o_2.of(composer)).D()) {
                        composerImpl.R();
                    } else {
                        // The resolved string is the first argument to s2_2.b. The remaining
                        // arguments are the same zeros, nulls and fixed ints as in the other
                        // branch, so the two texts differ only in their resource id.
                        s2_2.b(ComposeHelpers.getStringResource(2132017759, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    androidx.compose.runtime.o_2 composerImpl;
                    if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = androidx.compose.runtime.o_2.of(composer)).D()) {
                        composerImpl.R();
                    } else {
                        s2_2.b(ComposeHelpers.getStringResource(2132017756, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
