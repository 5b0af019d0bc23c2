/*
 * A stateless composable body, shared through INSTANCE, that draws an image. The painter comes
 * from a drawable resource and the second argument is a string resource. When the change flags and
 * the composer both allow it, the body skips and draws nothing.
 */
package app.ui.composables;

import androidx.compose.foundation.m_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.util.compat.ImageResources;
import resources.StringResources;

public final class IconWithLabel implements Function2 {
    public static final IconWithLabel INSTANCE = new IconWithLabel();

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        o_2 composerImpl;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) changed).intValue() & 11) == 2 && (composerImpl = o_2.of(composer)).D()) {
            // Skipping only happens when o_2.D() also returns true; otherwise the image is drawn.
            composerImpl.R();
        } else {
            m_2.c(ImageResources.painterResource(2131230999, composer), StringResources.getStringResource(2132017829, composer), null, null, null, 0.0f, null, composer, 8, 124);
        }
        return Unit.INSTANCE;
    }
}
