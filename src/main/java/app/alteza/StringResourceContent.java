/*
 * Renders a string resource in one of several ways chosen by a type code, with the resource id
 * supplied at construction or, for the no-argument constructor, fixed. Every branch first runs the
 * same skip check and returns Unit; the branches differ only in how the text is emitted.
 */
package app.alteza;

import androidx.compose.material.U_2;
import androidx.compose.material.s2_2;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.preferences.ui.MarketingPreferencesKt;
import app.ui.common.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringResourceContent implements Function2 {
    public final int stringResId;
    public final int type;

    public StringResourceContent(int stringResId, int type) {
        this.type = type;
        this.stringResId = stringResId;
    }

    /**
     * The no-argument form always uses mode 1 with resource 2132017336.
     */
    public StringResourceContent() {
        this.type = 1;
        this.stringResId = 2132017336;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Any code other than 0, 1 or 2 behaves exactly like 0; modes 1 and 2 differ.
        switch (this.type) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Skips recomposition when nothing has changed.
                if ((((Number) obj2).intValue() & 11) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R();
                } else {
                    // Mode 0 resolves the stored id through ComposeHelpers and emits it with every
                    // optional slot left null or zero; OffersNotificationsComposables uses this
                    // mode for its dialog text.
                    s2_2.b(ComposeHelpers.getStringResource(this.stringResId, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && androidx.compose.runtime.o_2.of(composer2).D()) {
                    androidx.compose.runtime.o_2.of(composer2).R();
                } else {
                    // Mode 1 adds a modifier built from the values 12 and 4, and passes in the
                    // third slot a value read via g from the composition local U_2.a.
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.b_2.p(androidx.compose.ui.j_2.d, 12, 4);
                    String stringResource = ComposeHelpers.getStringResource(this.stringResId, composer2);
                    ProvidableCompositionLocal local = U_2.a;
                    s2_2.b(stringResource, modifier, ((androidx.compose.material.S_2) androidx.compose.runtime.o_2.of(composer2).n(local)).g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 48, 0, 131064);
                }
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && androidx.compose.runtime.o_2.of(composer3).D()) {
                    androidx.compose.runtime.o_2.of(composer3).R();
                } else {
                    // Mode 2 passes the raw id, not resolved text, on to
                    // MarketingPreferencesKt.TitleText.
                    MarketingPreferencesKt.TitleText(this.stringResId, 0, composer3);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && androidx.compose.runtime.o_2.of(composer4).D()) {
                    androidx.compose.runtime.o_2.of(composer4).R();
                } else {
                    s2_2.b(ComposeHelpers.getStringResource(this.stringResId, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
