/*
 * Builds one offer card each time it is invoked with a composer and change flags. It may return
 * early without drawing anything. Otherwise it reads a color from the composer, pads the stored
 * modifier and makes a rounded shape. It then passes everything it captured at construction into
 * an OfferCardContent lambda and hands that, with the modifier and shape, to a single call.
 */
package app.offers2;

import app.offers.OfferChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OfferCardLayout implements Function2 {
    public final boolean enabled;
    public final OfferChange content;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState subtitleState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState resultState;

    public OfferCardLayout(androidx.compose.ui.Modifier modifier, OfferChange content, boolean enabled, OfferCardCallback onConfirm, OfferCardCallback onCancel, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState subtitleState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState resultState) {
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.selectionState = selectionState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2) {
            androidx.compose.runtime.o_2 composerImpl = androidx.compose.runtime.o_2.of(composer);
            if (composerImpl.D()) {
                composerImpl.R();
                return Unit.INSTANCE;
            }
        }
        androidx.compose.runtime.o_2 composerImpl2 = androidx.compose.runtime.o_2.of(composer);
        // This long is passed to OfferCardContent as its color argument; it is read on every
        // drawing pass, not stored.
        long color = ((androidx.compose.material.S_2) composerImpl2.n(androidx.compose.material.U_2.a)).i();
        androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.b_2.p(this.modifier, 16f, 8);
        B.d_2 shape = B.e_2.a(16f);
        // The constructor only accepts OfferCardCallback and the fields are final, so these casts
        // back from Function0 hold for every instance built here.
        OfferCardCallback onConfirm = (OfferCardCallback) this.onConfirm;
        OfferCardCallback onCancel = (OfferCardCallback) this.onCancel;
        OfferChange content = this.content;
        boolean enabled = this.enabled;
        androidx.compose.runtime.MutableState titleState = this.titleState;
        androidx.compose.runtime.MutableState subtitleState = this.subtitleState;
        androidx.compose.runtime.MutableState selectionState = this.selectionState;
        androidx.compose.runtime.MutableState resultState = this.resultState;
        Function2 cardContent;
        // Field values are copied into locals first, so the content lambda captures the values as
        // they were when this pass ran. The integer key is passed along unchanged.
        cardContent = Q.f_2.b(composer, -1202201137,
                new OfferCardContent(content, enabled, onConfirm, onCancel,
                        color, titleState, subtitleState, selectionState,
                        resultState));
        // The integer arguments are fixed and passed through as-is; changing them changes how the
        // call treats the other arguments.
        androidx.compose.material.q_2.d(paddedModifier, shape, 0L, null, 4, cardContent, composer, 1769472, 28);
        return Unit.INSTANCE;
    }
}
