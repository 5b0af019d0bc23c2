/*
 * Re-invokes TextFieldSupport.textField with a fixed set of arguments captured at construction.
 * Each call passes the stored values followed by the composer. Last come the two stored flag
 * words, each after passing through androidx.compose.runtime.p_2.T, so every call with the same
 * composer gets identical arguments.
 */
package app.coroutine;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.notifications.ServiceDispatcher;

import functions.SuspendFunction3;
import graphics.PaintBrush;
import input.EditorValue;
import input.InputOptions;
import interaction.InteractionTracker;
import textlayout.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class TextFieldWrapper extends Lambda implements Function2 {
    public final EditorValue value;
    public final Function1 onStateChange;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final ServiceDispatcher onValueChange;
    public final Function1 onKeyEvent;
    public final InteractionTracker scrollState;
    public final PaintBrush keyboardActions;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final InputOptions visualTransformation;
    public final KeyboardActionHandler keyboardOptions;
    public final boolean readOnly;
    public final boolean enabled;
    public final SuspendFunction3 decorationBox;
    /**
     * Flag words kept from construction and reused on every call; changedFlags has bit 0 set
     * before use.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Stores each argument unchanged; invoke passes them back positionally, so the constructor,
     * fields and call must stay in the same order.
     */
    public TextFieldWrapper(
            EditorValue value, Function1 onStateChange, Modifier modifier, TextStyle textStyle, ServiceDispatcher onValueChange,
            Function1 onKeyEvent, InteractionTracker scrollState, PaintBrush keyboardActions, boolean singleLine, int minLines, int maxLines,
            InputOptions visualTransformation, KeyboardActionHandler keyboardOptions, boolean readOnly, boolean enabled,
            SuspendFunction3 decorationBox, int changedFlags, int defaultFlags) {
        super(2);
        this.value = value;
        this.onStateChange = onStateChange;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.onValueChange = onValueChange;
        this.onKeyEvent = onKeyEvent;
        this.scrollState = scrollState;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.decorationBox = decorationBox;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on before T: a stored 6 becomes 7, while a stored 7 stays 7.
        int changedFlags = androidx.compose.runtime.p_2.T(this.changedFlags | 1);
        // defaultFlags goes through T with no bits changed.
        int defaultFlags = androidx.compose.runtime.p_2.T(this.defaultFlags);
        KeyboardActionHandler keyboardOptions = this.keyboardOptions;
        boolean readOnly = this.readOnly;
        // The sixteen stored values come first in declaration order, then the composer, then the
        // two flag values; textField's parameter list must accept them in exactly this order.
        TextFieldSupport.textField(
                this.value,
                this.onStateChange,
                this.modifier,
                this.textStyle,
                this.onValueChange,
                this.onKeyEvent,
                this.scrollState,
                this.keyboardActions,
                this.singleLine,
                this.minLines,
                this.maxLines,
                this.visualTransformation,
                keyboardOptions,
                readOnly,
                this.enabled,
                this.decorationBox,
                composer,
                changedFlags,
                defaultFlags
        );
        return Unit.INSTANCE;
    }
}
