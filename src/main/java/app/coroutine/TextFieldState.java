/*
 * Holds the state of one editable text field: the text delegate, the edit processor, the input
 * session, coordinates and the untransformed text. Focus, minimum height, the layout result, the
 * handle state, toolbar and handle visibility and touch mode each live in a MutableState created
 * with the same policy. The delegate, session, coordinates and untransformed text are plain
 * mutable fields. The two callbacks receive this instance, so they work on the same shared state.
 */
package app.coroutine;

import app.graphics.Paint;
import app.input.EditingBuffer;
import app.input.TextFieldValue;
import app.input.TextInputSession;
import app.layout.LayoutCoordinates;
import app.paint.PaintFactory;
import app.platform.SoftwareKeyboardController;
import app.text.AnnotatedString;
import app.text.AnnotatedStrings;
import app.text.TextRanges;
import app.unit.Dp;

import com.google.android.gms.internal.measurement.J1_2;

import kotlin.jvm.functions.Function1;

public final class TextFieldState {
    public TextDelegate textDelegate;
    public final androidx.compose.runtime.m0_2 recomposeScope;
    public final SoftwareKeyboardController keyboardController;
    public final J1_2 processor;
    public TextInputSession inputSession;
    public final androidx.compose.runtime.MutableState hasFocus;
    public final androidx.compose.runtime.MutableState minHeight;
    public LayoutCoordinates layoutCoordinates;
    public final androidx.compose.runtime.MutableState layoutResult;
    public AnnotatedString untransformedText;
    public final androidx.compose.runtime.MutableState handleState;
    public final androidx.compose.runtime.MutableState toolbarVisible;
    public final androidx.compose.runtime.MutableState startHandleVisible;
    public final androidx.compose.runtime.MutableState endHandleVisible;
    public final androidx.compose.runtime.MutableState cursorHandleVisible;
    public boolean layoutResultStale;
    public final androidx.compose.runtime.MutableState touchMode;
    public final KeyboardActionRunner keyboardActionRunner;
    public Function1 onValueChangeOriginal;
    public final TextFieldStateCallback onValueChange;
    public final TextFieldStateCallback onImeAction;
    public final Paint highlightPaint;

    public TextFieldState(TextDelegate textDelegate, androidx.compose.runtime.m0_2 recomposeScope,
            SoftwareKeyboardController keyboardController) {
        this.textDelegate = textDelegate;
        this.recomposeScope = recomposeScope;
        this.keyboardController = keyboardController;
        // The processor starts with e holding a TextFieldValue of empty text and zero selection,
        // and f holding an EditingBuffer over the same text and selection, so both begin in
        // agreement.
        J1_2 editProcessor = new J1_2(1, false);
        AnnotatedString emptyText;
        TextFieldValue value = new TextFieldValue(emptyText = AnnotatedStrings.EMPTY, TextRanges.ZERO, null);
        editProcessor.e = value;
        editProcessor.f = new EditingBuffer(emptyText, value.selection);
        processor = editProcessor;
        Boolean bool = Boolean.FALSE;
        androidx.compose.runtime.Q_2 policy = androidx.compose.runtime.Q_2.h;
        hasFocus = androidx.compose.runtime.p_2.K(bool, policy);
        minHeight = androidx.compose.runtime.p_2.K(new Dp(0), policy);
        layoutResult = androidx.compose.runtime.p_2.K(null, policy);
        handleState = androidx.compose.runtime.p_2.K(HandleState.None, policy);
        toolbarVisible = androidx.compose.runtime.p_2.K(bool, policy);
        startHandleVisible = androidx.compose.runtime.p_2.K(bool, policy);
        endHandleVisible = androidx.compose.runtime.p_2.K(bool, policy);
        cursorHandleVisible = androidx.compose.runtime.p_2.K(bool, policy);
        // Starts true while no layout result exists yet; the layoutResult state itself starts
        // null.
        layoutResultStale = true;
        touchMode = androidx.compose.runtime.p_2.K(Boolean.TRUE, policy);
        keyboardActionRunner = new KeyboardActionRunner(keyboardController);
        onValueChangeOriginal = SharedLambdas.ignoreValueChange;
        // Both callbacks get this instance and differ only in the int passed: 4 for onValueChange
        // and 3 for onImeAction.
        onValueChange = new TextFieldStateCallback(this, 4);
        onImeAction = new TextFieldStateCallback(this, 3);
        highlightPaint = PaintFactory.create();
    }

    public final HandleState getHandleState() {
        return (HandleState) handleState.getValue();
    }

    public final boolean getHasFocus() {
        return (Boolean) hasFocus.getValue();
    }

    public final LayoutCoordinates getLayoutCoordinates() {
        LayoutCoordinates coordinates = this.layoutCoordinates;
        // Returns null both when coordinates were never set and when they are detached, so callers
        // only ever see attached coordinates.
        return coordinates == null || !coordinates.isAttached() ? null : coordinates;
    }

    public final SelectionAdjuster getLayoutResult() {
        // The layout result state holds a SelectionAdjuster rather than a bare TextLayoutResult,
        // and it is null until one is stored.
        return (SelectionAdjuster) layoutResult.getValue();
    }
}
