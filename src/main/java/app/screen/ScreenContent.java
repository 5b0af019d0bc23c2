/*
 * Builds the sign-in screen content in two nested Compose steps chosen by which constructor ran.
 * The outer step (variant 1) calls ComposeHelpers.StateContent with the screen state. It passes a
 * composable lambda wrapping a variant-0 ScreenContent built from the same three values. The inner
 * step calls C1_2.b with emptyContent, ColorStop.background and a lambda wrapping AuthContent. The
 * modifier, state and callbacks therefore reach AuthContent unchanged.
 */
package app.screen;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.material.C1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;
import androidx.compose.ui.j_2;
import androidx.compose.ui.Modifier;

import app.ui.common.ComposeHelpers;
import auth.AuthContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import composable.ComposableLambdas;
import app.theme.ColorStop;

public final class ScreenContent implements Function2 {
    public final int variant;
    public final ScreenState state;
    public final Modifier modifier;
    public final SignInScreenInteractions callbacks;

    public ScreenContent(ScreenState screenState, Modifier modifier, SignInScreenInteractions signInScreenInteractions) {
        // This constructor takes the state first and is the outer entry point; it is told apart
        // from the other constructor only by parameter order.
        this.variant = 1;
        this.state = screenState;
        this.modifier = modifier;
        this.callbacks = signInScreenInteractions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Both branches use the same flag test as ComposeLambda: only when the flags
                // masked with 11 equal 2 and D() is true is R() called instead of the body.
                if ((((Number) obj2).intValue() & 11) != 2 || !o_2.of(composer).D()) {
                    Modifier fillModifier = b_2.v(j_2.d);
                    // The composable lambda is recreated on every composition from the current
                    // modifier, state and callbacks. Its AuthContent uses variant 1.
                    C1_2.b(fillModifier, null, ComposeContentHolder.emptyContent, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, ColorStop.background, 0L, ComposableLambdas.composableLambda(composer, 786932179, new AuthContent(this.modifier, this.state, this.callbacks, 1)), composer, 384, 12779520, 98298);
                } else {
                    o_2.of(composer).R();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !o_2.of(composer2).D()) {
                    // The inner lambda swaps the argument order to (modifier, state, callbacks),
                    // which selects variant 0 so the nested call takes the other branch.
                    ComposeHelpers.StateContent(this.state, ComposableLambdas.composableLambda(composer2, 93287701, new ScreenContent(this.modifier, this.state, this.callbacks)), composer2, 48);
                } else {
                    o_2.of(composer2).R();
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public ScreenContent(Modifier modifier, ScreenState screenState, SignInScreenInteractions signInScreenInteractions) {
        // This constructor takes the modifier first and is used only as the inner content built by
        // variant 1.
        this.variant = 0;
        this.modifier = modifier;
        this.state = screenState;
        this.callbacks = signInScreenInteractions;
    }
}
