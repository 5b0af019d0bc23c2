// An adapter under a shrinker name for ComposableLambdaKt: b = composableLambda(composer, key, tracked, block),
// the restartable wrapper the Compose compiler puts around a composable lambda.
package Q;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class f_2 {
    private f_2() {}

    public static ComposableLambda b(Composer composer, int key, Object block) {
        // Fixes tracked true; composableLambda takes it as argument.
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
