/*
 * Composable content function that forwards its captured text-field settings one level down. When
 * it runs, it builds a new TextFieldLayout from every field except header, wraps it with
 * ComposableLambdas.composableLambda under a fixed key, and passes that wrapper to header along
 * with the composer. Nothing is computed here; the only decision is whether to run the body or
 * skip the group. State lives in the objects it forwards, such as state and scrollState, not in
 * this class.
 */
package app.coroutine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import app.notifications.ServiceDispatcher;

import composable.ComposableLambda;
import composable.ComposableLambdas;
import functions.SuspendFunction3;
import input.EditorValue;
import selection.SelectionController;
import textlayout.TextStyle;
import units.Density;
import viewrequest.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import reflect.LambdaBase;

public final class TextFieldContent extends LambdaBase implements Function2 {
    /**
     * Called once per non-skipped run with the wrapped layout as its first argument, then the
     * composer and 6.
     */
    public final SuspendFunction3 header;
    public final TextFieldState state;
    public final TextStyle textStyle;
    public final int minLines;
    public final int maxLines;
    public final ScrollOffsetState scrollState;
    public final EditorValue value;
    public final ServiceDispatcher onValueChange;
    public final Modifier contentModifier;
    public final Modifier focusModifier;
    public final Modifier scrollModifier;
    public final Modifier boundsModifier;
    public final SheetState bringIntoViewRequester;
    public final SelectionController textLayoutState;
    public final boolean isEnabled;
    public final boolean isFocused;
    public final Function1 onKeyAction;
    public final TextKeyboardOptions keyboardOptions;
    public final Density density;

    /**
     * Stores every argument unchanged; all except header are forwarded to TextFieldLayout in the
     * same order, so a parameter added here must also be added there.
     */
    public TextFieldContent(SuspendFunction3 header, TextFieldState state, TextStyle textStyle, int minLines, int maxLines,
                            ScrollOffsetState scrollState, EditorValue value, ServiceDispatcher onValueChange, Modifier contentModifier,
                            Modifier focusModifier, Modifier scrollModifier, Modifier boundsModifier, SheetState bringIntoViewRequester,
                            SelectionController textLayoutState, boolean isEnabled, boolean isFocused, Function1 onKeyAction,
                            TextKeyboardOptions keyboardOptions, Density density) {
        super(2);
        this.header = header;
        this.state = state;
        this.textStyle = textStyle;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.scrollState = scrollState;
        this.value = value;
        this.onValueChange = onValueChange;
        this.contentModifier = contentModifier;
        this.focusModifier = focusModifier;
        this.scrollModifier = scrollModifier;
        this.boundsModifier = boundsModifier;
        this.bringIntoViewRequester = bringIntoViewRequester;
        this.textLayoutState = textLayoutState;
        this.isEnabled = isEnabled;
        this.isFocused = isFocused;
        this.onKeyAction = onKeyAction;
        this.keyboardOptions = keyboardOptions;
        this.density = density;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Runs the body unless the changed bits masked with 11 equal 2 and the composer reports
        // skipping; for example changed 2 gives 2 and may skip, while changed 3 gives 3 and always
        // runs.
        if ((((Number) changedArg).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
            // A new TextFieldLayout is created on every run, so it always sees this object's
            // current fields.
            ComposableLambda composableLambda = ComposableLambdas.composableLambda(composer, 2032502107, new TextFieldLayout(
                        state,
                        textStyle,
                        minLines,
                        maxLines,
                        scrollState,
                        value,
                        onValueChange,
                        contentModifier,
                        focusModifier,
                        scrollModifier,
                        boundsModifier,
                        bringIntoViewRequester,
                        textLayoutState,
                        isEnabled,
                        isFocused,
                        onKeyAction,
                        keyboardOptions,
                        density));
            header.invoke(composableLambda, composer, (Integer) 6);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        // Unit is returned on both the run and skip paths.
        return Unit.INSTANCE;
    }
}
