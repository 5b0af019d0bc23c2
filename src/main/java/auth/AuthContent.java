/*
 * A Function3 that a scaffold calls with its inner padding, the composer and change flags. invoke
 * applies that padding on top of the stored modifier and draws SignInStateContent for the stored
 * state and callbacks.
 */
package auth;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.screen.ScreenState;
import app.screen.SignInScreenInteractions;
import app.screen.SignInStateContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The sign-in screen's scaffold content (ScreenContent, variant 1): the screen for its state inside
 * the scaffold's padding.
 */
public final class AuthContent implements Function3<Object, Object, Object, Object> {
    public final Modifier modifier;
    public final ScreenState state;
    public final SignInScreenInteractions callbacks;
    public final int variant;

    public AuthContent(Modifier modifier, ScreenState state, SignInScreenInteractions callbacks, int variant) {
        this.modifier = modifier;
        this.state = state;
        this.callbacks = callbacks;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        // The first argument must be PaddingValues and the second the current Composer; change
        // flags of 0 are passed on.
        SignInStateContentKt.SignInStateContent(PaddingKt.padding(this.modifier, (PaddingValues) padding), this.state,
                this.callbacks, (Composer) composer, 0);
        // Returns Unit as the Function3 result.
        return Unit.INSTANCE;
    }
}
