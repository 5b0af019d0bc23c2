/*
 * Produces the key-input modifier for a text field. Each call looks up a SelectionState and an
 * IndexHolder through the composer, creating one and passing it to i0 only when the lookup returns
 * the k_2.a sentinel. It then builds a new TextInputController from its own fields plus those two
 * objects. The result is androidx.compose.ui.input.key.a_2.a applied to j_2.d and a
 * KeyEventHandlerRef to that controller's process method.
 */
package app.coroutine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.Q_2;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import functions.SuspendFunction3;
import input.EditorValue;
import selection.SelectionController;
import selection.SelectionState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TextFieldModifierFactory extends Lambda implements SuspendFunction3 {
    public final TextFieldState state;
    public final SelectionController textLayoutState;
    public final EditorValue value;
    public final boolean singleLine;
    public final boolean readOnly;
    public final TextKeyboardOptions keyboardOptions;
    public final EditHistory imeOptions;
    /**
     * Passed to the controller as its onUpdate, which applyEdits calls with each edited
     * EditorValue.
     */
    public final Function1 onKeyEvent;
    public final int lineLimit;

    public TextFieldModifierFactory(
            TextFieldState state, SelectionController layoutState, EditorValue textValue, boolean singleLine,
            boolean readOnly, TextKeyboardOptions keyboardOptions, EditHistory imeOptions, ValueChangeCallback onKeyEvent, int lineLimit) {
        super(3);
        this.state = state;
        this.textLayoutState = layoutState;
        this.value = textValue;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.keyboardOptions = keyboardOptions;
        this.imeOptions = imeOptions;
        this.onKeyEvent = onKeyEvent;
        this.lineLimit = lineLimit;
    }

    @Override // functions.SuspendFunction3
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        o_2 composerImpl = o_2.of(composer);
        // Each X call is paired with a later v(false): the two inner pairs enclose the lookups and
        // the outer pair encloses the whole body, so new steps must keep that nesting.
        composerImpl.X(2057323757);
        composerImpl.X(-492369756);
        Object selectionManager = composerImpl.M();

        Q_2 empty = k_2.a;
        // Only when M returns the same object as k_2.a is a new SelectionState created and given
        // to i0; any other result is cast and reused as is.
        if (selectionManager == empty) {
            selectionManager = new SelectionState();
            composerImpl.i0(selectionManager);
        }
        composerImpl.v(false);
        SelectionState selectionState = (SelectionState) selectionManager;
        composerImpl.X(-492369756);
        Object undoManager = composerImpl.M();
        if (undoManager == empty) {
            undoManager = new IndexHolder();
            composerImpl.i0(undoManager);
        }
        composerImpl.v(false);
        IndexHolder indexHolder = (IndexHolder) undoManager;

        // A new controller is built on every call, so it always holds the current value and flags,
        // while the two looked-up objects are whatever the lookups returned.
        var controller = new TextInputController(
                this.state,
                this.textLayoutState,
                this.value,
                this.singleLine,
                this.readOnly,
                selectionState,
                this.keyboardOptions,
                this.imeOptions,
                indexHolder,
                this.onKeyEvent,
                this.lineLimit
        );

        Modifier keyboardInputModifier = androidx.compose.ui.input.key.a_2.a(
                androidx.compose.ui.j_2.d,
                new KeyEventHandlerRef(1, controller, TextInputController.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 0));

        composerImpl.v(false);
        return keyboardInputModifier;
    }
}
