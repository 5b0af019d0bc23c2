package app.coroutine;

import com.google.android.gms.internal.measurement.J1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import collections.ListConcatKt;
import input.EditorValue;
import input.PrefixEditCommand;
import selection.SelectionController;
import selection.SelectionState;

import kotlin.jvm.functions.Function1;

/**
 * Handles key input for a text field and applies lists of edit commands to its value.
 */
public final class TextInputController {
    public final TextFieldState state;
    public final SelectionController textLayoutState;
    public final EditorValue value;
    public final boolean singleLine;
    public final boolean readOnly;
    public final SelectionState selectionManager;
    public final TextKeyboardOptions keyboardOptions;
    public final EditHistory inputSession;
    public final IndexHolder undoManager;
    public final OffersUiState keyMapper;
    public final Function1 onUpdate;
    public final int lineLimit;

    public TextInputController(
        TextFieldState textFieldState,
        SelectionController selectionController,
        EditorValue editorValue,
        boolean singleLine,
        boolean readOnly,
        SelectionState selectionManager,
        TextKeyboardOptions keyboardOptions,
        EditHistory editHistory,
        IndexHolder indexHolder,
        Function1 onUpdate,
        int lineLimit) {
        // keyMapper is not a parameter; every controller uses
        // TextFieldSupport.DEFAULT_KEY_MAPPING.
        StandardKeyMapping keyMapper = TextFieldSupport.DEFAULT_KEY_MAPPING;
        this.state = textFieldState;
        this.textLayoutState = selectionController;
        this.value = editorValue;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.selectionManager = selectionManager;
        this.keyboardOptions = keyboardOptions;
        this.inputSession = editHistory;
        this.undoManager = indexHolder;
        this.keyMapper = keyMapper;
        this.onUpdate = onUpdate;
        this.lineLimit = lineLimit;
    }

    /**
     * Applies a batch of edit commands through the state's edit processor in one call, then reports the
     * resulting value through onUpdate.
     */
    public final void applyEdits(List list) {
        // The processor is read from state each time this runs, not at construction.
        J1_2 session = state.processor;
        ArrayList editList = ListConcatKt.toArrayList((Collection) list);
        // A PrefixEditCommand always goes first, ahead of the caller's commands. An empty list
        // still applies it and still calls onUpdate.
        editList.add(0, new PrefixEditCommand());
        EditorValue newValue = session.i(editList);
        onUpdate.invoke(newValue);
    }
}
