/*
 * Gives Java callers static entry points into Compose. These cover string resources read during
 * composition, a fragment's navigation controller, equality that accepts null, and forwards to
 * h0.a_2 for an inline layout's steps. The last is a group whose content starts over when its
 * state changes. The several names for one helper all make the same call, so any of them may be
 * used.
 */
package app.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.z0_2;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import java.util.Arrays;
import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Helpers that the composables here share: string resources read in composition, the fragment's navigation, and
 * the steps of an inline Layout (see h0.a_2).
 */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    /** stringResource(id) in composition. */
    public static String getStringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * stringResource, resourceString and localizedString are other names for getStringResource.
     */
    public static String stringResource(int id, Composer composer) {
        return getStringResource(id, composer);
    }

    public static String resourceString(int id, Composer composer) {
        return getStringResource(id, composer);
    }

    public static String localizedString(int id, Composer composer) {
        return getStringResource(id, composer);
    }

    /** stringResource(id, formatArgs) in composition. */
    public static String getFormattedStringResource(int id, Object[] formatArgs, Composer composer) {
        // Arrays.copyOf passes a fresh array of the same length, so the callee never holds the
        // caller's array of format arguments.
        return StringResources_androidKt.stringResource(id, Arrays.copyOf(formatArgs, formatArgs.length), composer, 64);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return getFormattedStringResource(id, formatArgs, composer);
    }

    public static String formattedResourceString(int id, Object[] formatArgs, Composer composer) {
        return getFormattedStringResource(id, formatArgs, composer);
    }

    /** The NavController of the fragment's navigation host. */
    public static NavController findNavController(Fragment fragment) {
        // NavHostFragment.findNavController throws IllegalStateException when the fragment is not
        // inside a navigation host.
        return NavHostFragment.findNavController(fragment);
    }

    public static boolean areEqual(Object first, Object second) {
        // Returns true when both arguments are null; otherwise it returns first.equals(second).
        return Objects.equals(first, second);
    }

    public static void updateKeyHash(int keyHash, Composer composer, int value, Function2<?, ?, ?> setter) {
        h0.a_2.E(keyHash, composer, value, setter);
    }

    public static void startContent(int changed, Function3<?, ?, ?, ?> materializer, z0_2 updater, Composer composer, int key) {
        h0.a_2.D(changed, materializer, updater, composer, key);
    }

    public static void endContent(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        h0.a_2.F(composer, first, second, third, fourth);
    }

    /** Draws a screen's content for its state (@Composable): a new state starts a new group, so its content is composed afresh. */
    public static void StateContent(Object state, Function2<? super Composer, ? super Integer, ?> content, Composer composer, int changed) {
        // The group key is fixed and the state is compared with equals. A state object whose
        // fields change but which stays equal therefore keeps its old group and everything
        // remembered in it.
        composer.startMovableGroup(1478452880, state);
        content.invoke(composer, 0);
        composer.endMovableGroup();
    }
}
