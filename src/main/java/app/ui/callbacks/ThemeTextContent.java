/*
 * Stateless content that, unless skipped, looks up string resource 2132017483 through
 * StringResources.stringResource and passes it as the first argument to s2_2.b, with the remaining
 * arguments fixed constants.
 */
package app.ui.callbacks;

import androidx.compose.material.s2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

public final class ThemeTextContent implements Function2 {
    /**
     * Holds no fields, so one shared instance serves every use, including
     * SettingsLambdas.thirdLambda.
     */
    public static final ThemeTextContent INSTANCE = new ThemeTextContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
            s2_2.b(StringResources.stringResource(2132017483, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
