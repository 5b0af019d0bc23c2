/*
 * Provides two shared Function2 bodies, called with a Composer and an int flag word, that each
 * return Unit.INSTANCE. The variant field chooses the body. Variant 0 only runs the flag test.
 * Every other variant draws an image resource through J0_2.a, tinted with ColorStop.tint and sized
 * by screen density.
 */
package app.screen;

import androidx.compose.foundation.layout.c0_2;
import androidx.compose.material.J0_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;
import androidx.compose.ui.j_2;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Density;
import app.theme.ColorStop;
import androidx.compose.ui.platform.CompositionLocalsKt;
import app.util.compat.ImageResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public static final ComposeLambda emptyContent = new ComposeLambda(0);
    public static final ComposeLambda iconContent = new ComposeLambda(1);
    /**
     * This is fixed at construction. Only 0 selects the first branch; 1 and any other value take
     * the default branch.
     */
    public final int variant;

    public ComposeLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                int changed = ((Number) obj2).intValue();
                // 11 is binary 1011, so this keeps bits 0, 1 and 3 and is true only when bit 1
                // alone survives. For example, changed 2 or 6 passes, while 3 or 10 does not.
                if ((changed & 11) == 2) {
                    o_2 composerImpl = o_2.of(composer);
                    if (composerImpl.D()) {
                        composerImpl.R();
                    }
                }
                break;
            default:
                int changed2 = ((Number) obj2).intValue();
                // This is the same mask test inverted: the drawing body runs unless the flags
                // equal 2 and D() also returns true, in which case only R() is called.
                if ((changed2 & 11) != 2 || !o_2.of(composer).D()) {
                    Modifier modifierCompanion = j_2.d;
                    ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
                    o_2 composerImpl2 = o_2.of(composer);
                    // The density read from the composition local scales the fixed 18. At density
                    // 2.0 the size passed to c0_2.i is 36; at 1.5 it is 27.
                    float size = ((Density) composerImpl2.n(localDensity)).getDensity() * 18;
                    Modifier sizedModifier = c0_2.i(modifierCompanion, size);
                    J0_2.a(ImageResources.painterResource(2131230993, composerImpl2), null, sizedModifier, ColorStop.tint, composerImpl2, 3128, 0);
                } else {
                    o_2.of(composer).R();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
