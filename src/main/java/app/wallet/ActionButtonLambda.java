/*
 * Composable body with two modes, each drawing an IconTextRow over the same modifier and shimmer
 * with a nested content lambda built from ModifierContentLambda. Mode 0 uses
 * CornerShapes.rounded(4) and a long read through composerImpl.n(...).m(). Any other mode uses an
 * A_2(28) shape, 0L for that long, and a different inner lambda variant and key.
 */
package app.wallet;

import composable.ComposableLambdas;
import app.shape.CornerShape;
import app.shape.CornerShapes;
import com.valentinilk.shimmer.Shimmer;
import app.style.SurfaceStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.cache2.IconTextComponent;

public final class ActionButtonLambda implements Function2 {
    public final int mode;
    public final androidx.compose.ui.Modifier modifier;
    public final Shimmer content;

    public ActionButtonLambda(androidx.compose.ui.Modifier modifier, Shimmer content, int i) {
        this.mode = i;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                androidx.compose.runtime.o_2 composerImpl = androidx.compose.runtime.o_2.of(composer);
                // The int argument is masked with 0xb, so 2 and 6 both give 2 while 3 gives 3;
                // only a result of 2 together with composerImpl.D() returning true skips drawing
                // and calls composerImpl.R() instead.
                int skipping = ((Number) o1).intValue() & 0xb;
                if (skipping != 2 || !composerImpl.D()) {
                    SurfaceStyle surfaceStyle = SurfaceStyle.DEFAULT;
                    CornerShape style1 = CornerShapes.rounded(4);
                    long m = ((androidx.compose.material.S_2) composerImpl.n(androidx.compose.material.U_2.a)).m();
                    androidx.compose.ui.Modifier modifier1 = this.modifier;
                    IconTextComponent.IconTextRow(modifier1, style1, surfaceStyle, this.content, m, true, 0.0f, ComposableLambdas.composableLambda(composer, -850314829, new ModifierContentLambda(modifier1, 1)), composer, 12784000, 64);
                    break;
                } else {
                    composerImpl.R();
                    break;
                }
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) o;
                androidx.compose.runtime.o_2 composerImpl2 = androidx.compose.runtime.o_2.of(composer2);
                int skipping2 = ((Number) o1).intValue() & 0xb;
                if (skipping2 != 2 || !composerImpl2.D()) {
                    SurfaceStyle surfaceStyle2 = SurfaceStyle.DEFAULT;
                    // Same call shape as mode 0, but with a different shape object, 0L in place of
                    // the composer-read long, ModifierContentLambda variant 9 and a final int of
                    // 80 instead of 64.
                    IconTextComponent.IconTextRow(this.modifier, new com.google.android.gms.measurement.internal.A_2(28), surfaceStyle2, this.content, 0L, true, 0.0f, ComposableLambdas.composableLambda(composer2, -1632530145, new ModifierContentLambda(this.modifier, 9)), composer2, 12784000, 80);
                    break;
                } else {
                    composerImpl2.R();
                    break;
                }
        }
        return unit;
    }
}
