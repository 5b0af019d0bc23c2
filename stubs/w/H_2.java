// Adapter under a shrinker name for androidx.compose.animation.SingleValueAnimationKt: a = animateColorAsState(
// targetValue, animationSpec, finishedListener) (@Composable; called by its JVM name).
package w;

import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.JvmComposable;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public final class H_2 {
    private H_2() {}

    @SuppressWarnings("rawtypes")
    public static State a(long targetValue, Object animationSpec, Function1<?, ?> finishedListener, Composer composer,
            int changed, int mask) {
        return (State) JvmComposable.call(SingleValueAnimationKt.class, "animateColorAsState-KTwxG1Y", targetValue,
                animationSpec, finishedListener, composer, changed, mask);
    }
}
