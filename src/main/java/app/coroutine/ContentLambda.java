/*
 * Composable function over a single captured object, where caseId picks one of nine branches that
 * feed that object and an int to a target call. Cases 0 to 5 and case 7 treat the int as changed
 * flags and pass p_2.T of it with bit 1 set. Case 6 draws the captured string as text. The default
 * branch treats the int as a lazy list index and composes that item. Case 6 and the default branch
 * are the only ones that inspect the second invoke argument before emitting anything.
 */
package app.coroutine;

import androidx.compose.material.s2_2;
import androidx.compose.ui.platform.ComposeView;

import composable.ComposableLambda;
import app.dimens.Dimens;
import app.functions.ItemContentFunction;
import app.lazylist.LazyListInterval;
import app.lazylist.LazyListItemProvider;
import app.screen.ScreenModel;
import app.selection.TextFieldSelectionManager;
import app.ui.ScreenComposables;
import app.widgets.CardComposables;
import app.window.DialogLayout;
import app.window.PopupLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda implements Function2 {
    public final int caseId;
    /**
     * The chosen branch casts this to its expected type, such as a selection manager, a dialog or
     * popup layout, a screen model, a string or a lazy list item provider.
     */
    public final Object captured;
    /**
     * Changed flags for most branches, but the global item index in the default branch.
     */
    public final int arg;

    /**
     * Fixes caseId at 6 and captures a fixed message string, so invoking it renders that text.
     */
    public ContentLambda(int arg) {
        super(2);
        this.caseId = 6;
        this.captured = "There were no elements that were annotated with either @WeltatecComposable, @WeltatecTypography or @WeltatecColor. If you think this is a mistake, file an issue at https://github.com/airbnb/Weltatec/issues";
        this.arg = arg;
    }

    public ContentLambda(Object captured, int arg, int caseId) {
        super(2);
        this.caseId = caseId;
        this.captured = captured;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int arg = this.arg;
        Object captured = this.captured;
        switch (this.caseId) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    int changed = androidx.compose.runtime.p_2.T(arg | 1);
                    TextFieldComposables.cursorHandle((TextFieldSelectionManager) captured, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // Cases 1, 2, 4 and 7 call a method on the captured object with the changed
                    // value first and the composer second, the reverse of the static calls' order.
                    int changed = androidx.compose.runtime.p_2.T(arg | 1);
                    ((DialogLayout) captured).content(changed, composer);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    int changed = androidx.compose.runtime.p_2.T(arg | 1);
                    ((PopupLayout) captured).content(changed, composer);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    int changed = androidx.compose.runtime.p_2.T(arg | 1);
                    ScreenComposables.screen((ScreenModel) captured, composer, changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    int changed = androidx.compose.runtime.p_2.T(arg | 1);
                    ((androidx.compose.animation.core.J_2) captured).a(changed, composer);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    int changed = androidx.compose.runtime.p_2.T(arg | 1);
                    CardComposables.card((ComposableLambda) captured, composer, changed);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    androidx.compose.runtime.o_2 composerImpl;
                    // When arg2 masked with 0xb equals 2 and D() on the o_2 obtained from the
                    // composer returns true, only R() runs and no text is emitted; otherwise the
                    // text is drawn.
                    if ((((Number) obj2).intValue() & 0xb) == 2 && (composerImpl = androidx.compose.runtime.o_2.of(composer)).D()) {
                        composerImpl.R();
                    } else {
                        // The modifier is b_2.o applied to j_2.d and Dimens.padding; the capture
                        // is cast to String, so any other type fails here.
                        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.b_2.o(androidx.compose.ui.j_2.d,
                                Dimens.padding);
                        // From arg, only the bits under 0xe reach the flags word, with 0x30 ORed
                        // in.
                        s2_2.d((String) captured, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                                composer, arg & 0xe | 0x30, 0, 65532);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    int changed = androidx.compose.runtime.p_2.T(arg | 1);
                    ((ComposeView) captured).a(changed, composer);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    androidx.compose.runtime.o_2 composerImpl;
                    // Same skip check as case 6, applied before any item is composed.
                    if ((((Number) obj2).intValue() & 0xb) == 2 && (composerImpl = androidx.compose.runtime.o_2.of(composer)).D()) {
                        composerImpl.R();
                    } else {
                        LazyListItemProvider itemProvider = (LazyListItemProvider) captured;
                        // Subtracting interval.a from arg gives the index passed to the item; for
                        // example, arg 13 with interval.a 10 yields 3.
                        androidx.compose.foundation.lazy.layout.f_2 interval = itemProvider.intervalContent.intervals.l(arg);
                        // index of the item inside its interval
                        int localIndex = arg - interval.a;
                        // The interval's c field is cast to LazyListInterval, whose item function
                        // receives the item scope, the local index boxed as an Integer and a
                        // changed value of 0.
                        ItemContentFunction item = ((LazyListInterval) interval.c).item;
                        Integer index = localIndex;
                        Integer changed = 0;
                        item.invoke(itemProvider.itemScope, index, composer, changed);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
