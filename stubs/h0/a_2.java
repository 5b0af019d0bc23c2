// An adapter under a shrinker name for the pieces of Compose's inline Layout / ReusableComposeNode that the
// shrinker outlined into one class: E sets the compound key hash on the node, D runs the modifier
// materializer and opens the content group, F closes the groups and the node (each flag: end a node when
// true, a replaceable group when false), G is an empty group for a when with no matching branch. Each hands on to the real composer (through o_2).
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
}
