/*
 * Static helpers that read string resources during composition by delegating to Compose's
 * stringResource.
 */
package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.Arrays;

/** String resources read in composition. */
public final class StringResources {
    private StringResources() {}

    /** stringResource(id) in composition. */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * getStringResource, string and load are aliases of stringResource and return the same
     * results.
     */
    public static String getStringResource(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String string(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String load(int id, Composer composer) {
        return stringResource(id, composer);
    }

    /** stringResource(id, formatArgs) in composition. */
    public static String formatted(int id, Object[] formatArgs, Composer composer) {
        // Passes a copy of formatArgs, so the callee never shares the caller's array. A null array
        // throws NullPointerException at formatArgs.length.
        return StringResources_androidKt.stringResource(id, Arrays.copyOf(formatArgs, formatArgs.length), composer, 64);
    }
}
