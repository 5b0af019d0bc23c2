/*
 * Function that, given a Composer and an int, calls TextFieldComposables.toolbarAndHandles with
 * the captured selection manager and show flag; it reads the int as a Number and discards it.
 */
package app.coroutine;

import app.selection.TextFieldSelectionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ComposeLambdaFlagged extends Lambda implements Function2 {
    public final TextFieldSelectionManager manager;
    public final boolean show;
    public final int flags;

    public ComposeLambdaFlagged(TextFieldSelectionManager manager, boolean show, int flags) {
        super(2);
        this.manager = manager;
        this.show = show;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The changed value is p_2.T applied to the captured flags with bit 1 set.
        int changed = androidx.compose.runtime.p_2.T(this.flags | 1);
        TextFieldComposables.toolbarAndHandles(this.manager, this.show, composer, changed);
        return Unit.INSTANCE;
    }
}
