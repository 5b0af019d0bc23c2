/*
 * Composable body that draws a TitleProvider state. The default mode wraps a new mode-0 instance
 * with the same fields into a composable lambda and passes it to p_2.a with C0_2.a.a(null). Mode 0
 * dispatches on the state's concrete type to one of three static calls on b_2, draws nothing for
 * EmptyState, and throws for any other type.
 */
package app.wallet;

import app.ui.compose.ComposerUtils;
import composable.ComposableLambdas;
import com.valentinilk.shimmer.Shimmer;

import androidx.compose.material.C0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateContentLambda implements Function2 {
    public final int mode;
    public final TitleProvider state;
    public final Shimmer content;
    public final Function1 onValueChange;
    public final Function0 onRetry;
    public final Function0 onCancel;
    public final Function0 onDone;

    /**
     * The constructor takes onRetry, onCancel and onDone before onValueChange and content, an
     * order that differs from the field declarations; the mode-0 rebuild follows the constructor
     * order.
     */
    public StateContentLambda(int i, TitleProvider state, Function0 onRetry, Function0 onCancel, Function0 onDone, Function1 onValueChange, Shimmer content) {
        this.mode = i;
        this.state = state;
        this.content = content;
        this.onValueChange = onValueChange;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                androidx.compose.runtime.o_2 composerImpl = androidx.compose.runtime.o_2.of(composer);
                // The int argument is masked with 0xb: 2 or 6 give 2, which together with
                // composerImpl.D() returning true skips drawing via composerImpl.R(), while 3
                // gives 3 and always draws.
                int skipping = ((Number) o1).intValue() & 0xb;
                if (skipping != 2 || !composerImpl.D()) {
                    TitleProvider titleProvider = this.state;
                    if (titleProvider instanceof LoadingState) {
                        // Each branch pairs composerImpl.X and its own int key with a closing
                        // composerImpl.v(false).
                        composerImpl.X(430062781);
                        com.google.common.util.concurrent.b_2.d(this.content, composerImpl, 8);
                        composerImpl.v(false);
                    } else if (titleProvider instanceof LoadedState) {
                        composerImpl.X(430203831);
                        // The loaded view receives the state, the shimmer, onValueChange, onRetry
                        // and onCancel; onDone is passed only in the error branch.
                        com.google.common.util.concurrent.b_2.i((LoadedState) titleProvider, this.content, this.onValueChange, this.onRetry, this.onCancel, composerImpl, 72);
                        composerImpl.v(false);
                    } else if (titleProvider instanceof ErrorState) {
                        composerImpl.X(430587797);
                        com.google.common.util.concurrent.b_2.j(this.onDone, composerImpl, 0);
                        composerImpl.v(false);
                    } else if (titleProvider instanceof EmptyState) {
                        composerImpl.X(430696297);
                        composerImpl.v(false);
                    } else {
                        // Any TitleProvider other than the four handled types throws rather than
                        // drawing.
                        throw ComposerUtils.illegalStateError(composerImpl, 152419168, false);
                    }
                    break;
                } else {
                    composerImpl.R();
                    break;
                }
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) o;
                androidx.compose.runtime.o_2 composerImpl2 = androidx.compose.runtime.o_2.of(composer2);
                int skipping2 = ((Number) o1).intValue() & 0xb;
                if (skipping2 != 2 || !composerImpl2.D()) {
                    androidx.compose.runtime.p_2.a(C0_2.a.a(null), ComposableLambdas.composableLambda(composer2, 854943783, new StateContentLambda(0, this.state, this.onRetry, this.onCancel, this.onDone, this.onValueChange, this.content)), composer2, 56);
                    break;
                } else {
                    composerImpl2.R();
                    break;
                }
        }
        return unit;
    }
}
