/*
 * Composable body for a sheet showing a StampContent state. The default mode wraps a new mode-0
 * instance with identical fields into a composable lambda and passes it to p_2.a along with the
 * value of C0_2.a.a(null). Mode 0 then binds the state with onClick and onDismiss and draws the
 * branch matching the state's concrete type. In both modes a masked value of 2 with
 * composerImpl.D() true calls composerImpl.R() instead of drawing.
 */
package app.wallet;

import app.ui.compose.ComposerUtils;
import composable.ComposableLambdas;
import app.util.compat.AbstractDecoderUtils;
import app.util.compat.ImageResources;
import com.valentinilk.shimmer.Shimmer;
import app.streaks.EmptyStamp;
import app.streaks.ErrorStamp;
import app.streaks.LoadingStamp;

import androidx.compose.material.C0_2;

import app.streaks.StampContent;
import app.streaks.StreakStateData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetContentLambda implements Function2 {
    public final int mode;
    public final StampContent state;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Shimmer content;

    public SheetContentLambda(int i, StampContent state, Function0 onClick, Function0 onDismiss, Function1 onSelect, Function1 onChange, Shimmer content) {
        this.mode = i;
        this.state = state;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                androidx.compose.runtime.o_2 composerImpl = androidx.compose.runtime.o_2.of(composer);
                // Masking with 0xb keeps bits 0, 1 and 3, so an argument of 6 gives 2 and may
                // skip, while 7 gives 3 and always draws.
                int skipping = ((Number) o1).intValue() & 0xb;
                if (skipping != 2 || !composerImpl.D()) {
                    StampContent stampContent = this.state;
                    Function0 onDismissFn = this.onClick;
                    // bindContent runs for every state type before the branch, EmptyStamp
                    // included.
                    AbstractDecoderUtils.bindContent(stampContent, onDismissFn, this.onDismiss, composerImpl, 0);
                    if (stampContent instanceof StreakStateData) {
                        // Each branch opens with composerImpl.X and a distinct int key and ends
                        // with composerImpl.v(false), keeping the two calls paired on every path.
                        composerImpl.X(1111170830);
                        StreakStateData streakStateData = (StreakStateData) stampContent;
                        // The streak sheet gets the select and change callbacks, the shimmer, and
                        // the state's own useStepsUI flag.
                        ImageResources.showStreakSheet(streakStateData, this.onSelect, this.onChange, this.content, streakStateData.useStepsUI, composerImpl, 4104);
                        composerImpl.v(false);
                    } else if (stampContent instanceof LoadingStamp) {
                        composerImpl.X(1111590353);
                        AbstractDecoderUtils.showLoadingContent(this.content, composerImpl, 8);
                        composerImpl.v(false);
                    } else if (stampContent instanceof ErrorStamp) {
                        composerImpl.X(1111733511);
                        // The error view receives onClick, the same function passed to bindContent
                        // as its second argument.
                        AbstractDecoderUtils.showErrorContent(this.content, onDismissFn, composerImpl, 8);
                        composerImpl.v(false);
                    } else if (stampContent instanceof EmptyStamp) {
                        composerImpl.X(1112002839);
                        composerImpl.v(false);
                    } else {
                        // A StampContent of any other type throws instead of drawing.
                        throw ComposerUtils.illegalStateError(composerImpl, -241252576, false);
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
                    // The mode-0 rebuild follows the constructor's argument order, so each
                    // callback lands in the same field.
                    androidx.compose.runtime.p_2.a(C0_2.a.a(null), ComposableLambdas.composableLambda(composer2, 476224718, new SheetContentLambda(0, this.state, this.onClick, this.onDismiss, this.onSelect, this.onChange, this.content)), composer2, 56);
                    break;
                } else {
                    composerImpl2.R();
                    break;
                }
        }
        return unit;
    }
}
