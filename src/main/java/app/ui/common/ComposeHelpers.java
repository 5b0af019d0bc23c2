package app.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import java.util.Arrays;
import java.util.Objects;

/** Helpers that the composables here share: string resources read in composition, the fragment's navigation. */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    /** stringResource(id) in composition. */
    public static String getStringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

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
        return StringResources_androidKt.stringResource(id, Arrays.copyOf(formatArgs, formatArgs.length), composer, 64);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return getFormattedStringResource(id, formatArgs, composer);
    }

    /** The NavController of the fragment's navigation host. */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
