/*
 * Holds three captured objects, a flags word and a case selector, and when invoked with a Composer
 * and an int it re-issues one composable call chosen by caseId. Each value from 0 to 12 maps to a
 * fixed call, such as a text field root box, an Android view, a dialog, a saveable state provider,
 * a layout or a subcompose layout. Every other value reaches the default branch, which provides
 * common composition locals. Each branch casts first, second and third to the types its target
 * needs, so a caseId paired with the wrong objects throws a ClassCastException when invoked.
 */
package app.coroutine;

import androidx.compose.material.K1_2;

import app.actions.ActionLambda;
import composable.ComposableLambda;
import app.content.ActionContent;
import app.functions.SuspendFunction3;
import app.layout.LayoutComposables;
import app.layout.SubcomposeLayoutState;
import app.measure.ContentMeasurePolicy;
import app.navigation.NavBackStackEntry;
import app.nodes.Owner;
import app.platform.CompositionLocals;
import app.platform.UriHandler;
import app.saveable.SaveableStateHolder;
import app.saveable.SaveableStateHolderImpl;
import app.selection.HandlePositionProvider;
import app.selection.HandleReferencePoint;
import app.selection.TextFieldSelectionManager;
import app.ui.ComposeUtils;
import app.ui.helpers.ComposeHelpersKt;
import app.viewinterop.AndroidViewComposables;
import app.views.ViewFactory;
import app.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ComposeLambda extends Lambda implements Function2 {
    /**
     * Selects the branch of invoke and is fixed at construction, so one instance always issues the
     * same call.
     */
    public final int caseId;
    /**
     * The meaning of these three fields depends on caseId, but every branch that takes a Modifier
     * reads it from first.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Changed bits from the creating call; most branches set bit 1 and pass the result through
     * p_2.T before forwarding it.
     */
    public final int flags;

    /**
     * The parameter order differs from the field order: the Modifier goes to first and the leading
     * parameter goes to third, so callers must pass first the value that the chosen branch reads
     * from third.
     */
    public ComposeLambda(Object third, androidx.compose.ui.Modifier modifier, Object second, int flags, int caseId) {
        super(2);
        this.caseId = caseId;
        this.third = third;
        this.first = modifier;
        this.second = second;
        this.flags = flags;
    }

    /**
     * General form for any caseId; third comes before second in the parameter list, so the
     * argument order must match the branch's reads.
     */
    public ComposeLambda(Object first, Object third, Object second, int flags, int caseId) {
        super(2);
        this.caseId = caseId;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Fixes caseId at 11, so the instance always forwards to LayoutComposables.layout with the
     * modifier, the content and the measure policy.
     */
    public ComposeLambda(androidx.compose.ui.Modifier modifier, ComposableLambda lambda, ContentMeasurePolicy policy, int flags) {
        super(2);
        this.caseId = 11;
        this.first = modifier;
        this.second = lambda;
        this.third = policy;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Every branch casts arg1 to a Composer, reads arg2 as a Number only to discard the int,
        // and returns Unit.INSTANCE, so a non-Number arg2 throws before the target call runs.
        switch (this.caseId) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    ((Number) arg2).intValue();
                    // Case 0 hands the modifier, the selection manager from third and the content
                    // to TextFieldComposables.rootBox.
                    int changed = androidx.compose.runtime.p_2.T(this.flags | 1);
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                    ComposableLambda content = (ComposableLambda) this.second;
                    TextFieldComposables.rootBox(modifier, (TextFieldSelectionManager) this.third, content, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    ((Number) arg2).intValue();
                    int changed = androidx.compose.runtime.p_2.T(this.flags | 1);
                    HandlePositionProvider provider = (HandlePositionProvider) this.first;
                    ComposableLambda content = (ComposableLambda) this.second;
                    // Case 1 forwards the position provider, the reference point from third and
                    // the content to d_2.g in that order.
                    com.bumptech.glide.d_2.g(provider, (HandleReferencePoint) this.third, content, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    ((Number) arg2).intValue();
                    int changed = androidx.compose.runtime.p_2.T(this.flags | 1);
                    // Case 2 reorders the fields: the view factory comes from third, the modifier
                    // from first and the Function1 from second.
                    AndroidViewComposables.androidView((ViewFactory) this.third, (androidx.compose.ui.Modifier) this.first,
                            (Function1) this.second, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    ((Number) arg2).intValue();
                    int changed = androidx.compose.runtime.p_2.T(this.flags | 1);
                    Function0 onDismiss = (Function0) this.first;
                    ComposableLambda content = (ComposableLambda) this.second;
                    // Case 3 passes the dismiss callback from first, the DialogProperties from
                    // third and the content to ComposeUtils.dialog.
                    ComposeUtils.dialog(onDismiss, (DialogProperties) this.third, content, composer, changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    ((Number) arg2).intValue();
                    // Here 1 is ORed into the result of p_2.T(flags) rather than into its
                    // argument, and the ComposableLambda in first then receives third before
                    // second.
                    int changed = androidx.compose.runtime.p_2.T(this.flags) | 1;
                    Object third = this.third;
                    Object second = this.second;
                    ((ComposableLambda) this.first).invoke(third, second, composer, changed);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    ((Number) arg2).intValue();
                    int changed = androidx.compose.runtime.p_2.T(this.flags | 1);
                    // Case 5 calls saveableStateProvider on the holder in first, with third as its
                    // first argument and then the content.
                    SaveableStateHolderImpl holder = (SaveableStateHolderImpl) this.first;
                    ComposableLambda content = (ComposableLambda) this.second;
                    holder.saveableStateProvider(this.third, content, composer, changed);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    ((Number) arg2).intValue();
                    // Case 6 skips p_2.T and passes flags | 1 directly to b_2.o, along with the
                    // ActionLambda from third, the modifier and the ActionContent from second.
                    int changed = this.flags | 1;
                    com.google.common.util.concurrent.b_2.o((ActionLambda) this.third,
                            (androidx.compose.ui.Modifier) this.first, (ActionContent) this.second, composer, changed);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    ((Number) arg2).intValue();
                    int changed = androidx.compose.runtime.p_2.T(this.flags | 1);
                    NavBackStackEntry entry = (NavBackStackEntry) this.first;
                    ComposableLambda content = (ComposableLambda) this.second;
                    // Case 7 passes the back stack entry, the SaveableStateHolder from third and
                    // the content to ComposeUtils.localOwnersProvider.
                    ComposeUtils.localOwnersProvider(entry, (SaveableStateHolder) this.third, content, composer, changed);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    ((Number) arg2).intValue();
                    int changed = androidx.compose.runtime.p_2.T(this.flags | 1);
                    androidx.compose.foundation.lazy.layout.n_2 third = (androidx.compose.foundation.lazy.layout.n_2) this.third;
                    SubcomposeLayoutState state = (SubcomposeLayoutState) this.second;
                    // Case 8 passes first, third and the SubcomposeLayoutState from second to
                    // ComposeHelpersKt.lazyLayoutEffect in that order.
                    ComposeHelpersKt.lazyLayoutEffect((androidx.compose.foundation.lazy.layout.u_2) this.first, third, state, composer, changed);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    ((Number) arg2).intValue();
                    int changed = androidx.compose.runtime.p_2.T(this.flags | 1);
                    androidx.compose.foundation.lazy.layout.D_2 first = (androidx.compose.foundation.lazy.layout.D_2) this.first;
                    ComposableLambda content = (ComposableLambda) this.second;
                    // Case 9 calls b on the object in first, handing it third and then the
                    // content.
                    first.b(this.third, content, composer, changed);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    ((Number) arg2).intValue();
                    int changed = androidx.compose.runtime.p_2.T(this.flags | 1);
                    SuspendFunction3 content = (SuspendFunction3) this.second;
                    // Case 10 forwards the K1_2 from third, the modifier from first and the
                    // SuspendFunction3 from second to q_2.i.
                    androidx.compose.material.q_2.i((K1_2) this.third, (androidx.compose.ui.Modifier) this.first, content, composer, changed);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    ((Number) arg2).intValue();
                    int changed = androidx.compose.runtime.p_2.T(this.flags | 1);
                    ComposableLambda content = (ComposableLambda) this.second;
                    ContentMeasurePolicy policy = (ContentMeasurePolicy) this.third;
                    // Case 11 is what the typed constructor produces, and it passes the modifier,
                    // the content and the measure policy to LayoutComposables.layout.
                    LayoutComposables.layout((androidx.compose.ui.Modifier) this.first, content, policy, composer, changed);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    ((Number) arg2).intValue();
                    int changed = androidx.compose.runtime.p_2.T(this.flags | 1);
                    Function2 measure = (Function2) this.second;
                    // Case 12 forwards the SubcomposeLayoutState from third, the modifier from
                    // first and the measure function from second.
                    LayoutComposables.subcomposeLayout((SubcomposeLayoutState) this.third, (androidx.compose.ui.Modifier) this.first,
                            measure, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    ((Number) arg2).intValue();
                    int changed = androidx.compose.runtime.p_2.T(this.flags | 1);
                    UriHandler uriHandler = (UriHandler) this.third;
                    Function2 content = (Function2) this.second;
                    // Any caseId outside 0 to 12, including negative values, lands here and
                    // forwards the Owner from first, the UriHandler from third and the content
                    // from second.
                    CompositionLocals.provideCommonLocals((Owner) this.first, uriHandler, content, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
