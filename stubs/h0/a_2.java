// An adapter under a shrinker name for the pieces of Compose's inline Layout / ReusableComposeNode that the
// shrinker outlined into one class: E sets the compound key hash on the node, D runs the modifier
// materializer and opens the content group, F closes the groups and the node (each flag: end a node when
// true, a replaceable group when false), G is an empty group for a when with no matching branch. Each hands on to the real composer (through o_2).
// Also a custom layout's measure helpers: r = layout(width, height) { placement }, c/g/k/o = MeasurePolicy's default intrinsics.
package h0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.z0_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 {
    private a_2() {}

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) on insert or when the hash changed. */
    public static void E(int keyHash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(keyHash);
        composer.apply(value, setter);
    }

    /** materializer(SkippableUpdater(composer), composer, changed), then startReplaceableGroup(key). */
    public static void D(int changed, Function3 materializer, z0_2 updater, Composer composer, int key) {
        materializer.invoke(updater.box(), composer, changed);
        composer.startReplaceableGroup(key);
    }

    /** Ends four groups in turn: a node where the flag is true, a replaceable group where it is false. */
    public static void F(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        o_2 impl = o_2.of(composer);
        impl.v(first);
        impl.v(second);
        impl.v(third);
        impl.v(fourth);
    }

    /** A when with no matching branch: an empty replaceable group (startReplaceableGroup(key), end(isNode)), and
     *  the exception that the caller throws. */
    public static kotlin.NoWhenBranchMatchedException G(Composer composer, int key, boolean isNode) {
        o_2 impl = o_2.of(composer);
        impl.X(key);
        impl.v(isNode);
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** layout(width, height) { placement(this) } in the measure scope: the measure result. */
    public static androidx.compose.ui.layout.MeasureResult r(l0.L_2 scope, int width, int height, kotlin.jvm.functions.Function1 placement) {
        return scope.r(width, height, placement);
    }

    /** MeasurePolicy's default intrinsics, measured with the policy itself: c = maxIntrinsicHeight,
     *  g = maxIntrinsicWidth, k = minIntrinsicHeight, o = minIntrinsicWidth. */
    public static int c(l0.J_2 policy, androidx.compose.ui.layout.IntrinsicMeasureScope scope, java.util.List measurables, int width) {
        return policy.maxIntrinsicHeight(scope, l0.J_2Kt.unwrap(measurables), width);
    }

    public static int g(l0.J_2 policy, androidx.compose.ui.layout.IntrinsicMeasureScope scope, java.util.List measurables, int height) {
        return policy.maxIntrinsicWidth(scope, l0.J_2Kt.unwrap(measurables), height);
    }

    public static int k(l0.J_2 policy, androidx.compose.ui.layout.IntrinsicMeasureScope scope, java.util.List measurables, int width) {
        return policy.minIntrinsicHeight(scope, l0.J_2Kt.unwrap(measurables), width);
    }

    public static int o(l0.J_2 policy, androidx.compose.ui.layout.IntrinsicMeasureScope scope, java.util.List measurables, int height) {
        return policy.minIntrinsicWidth(scope, l0.J_2Kt.unwrap(measurables), height);
    }
}
