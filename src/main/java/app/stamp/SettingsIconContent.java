/*
 * Stateless composable body, shared through INSTANCE, that draws the ic_settings drawable labelled
 * with the menu_drawer_settings string. J0_2.a receives a modifier built by c0_2.i from j_2.d and
 * 28.
 */
package app.stamp;

import app.ui.common.ComposeHelpers;
import app.util.compat.ImageResources;

import androidx.compose.foundation.layout.c0_2;
import androidx.compose.material.J0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;
import androidx.compose.ui.j_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.meldenia.app.R;

public final class SettingsIconContent implements Function2 {
    public static final SettingsIconContent INSTANCE = new SettingsIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Worked example: flags 2 with D() false still draws, and flags 3 masks to 3 and draws.
        // Only a masked value of 2 together with D() true reaches R().
        if ((((Number) obj2).intValue() & 11) != 2 || !o_2.of(composer).D()) {
            Modifier modifier = c0_2.i(j_2.d, 28);
            J0_2.a(ImageResources.G(R.drawable.ic_settings, composer), ComposeHelpers.getStringResource(R.string.menu_drawer_settings, composer), modifier, 0L, composer, 392, 8);
        } else {
            o_2 composerImpl = o_2.of(composer);
            composerImpl.R();
        }
        return Unit.INSTANCE;
    }
}
