/*
 * Builds the text field's modifier chain and inner content on each non-skipped pass. It first
 * derives a base modifier from state.selectionOffset and the line limits, then picks a cursor
 * offset by comparing the current selection with the one stored in scrollState.size on the
 * previous pass, and writes the current selection back for the next pass. The transformed text,
 * cursor offset and a click thunk go into a vertical or horizontal scroll layout chosen by
 * scrollState.orientation. That layout is chained with the caller's modifiers, and the result plus
 * a TextFieldInnerContent lambda is handed to IconTextComponent.layoutContent.
 */
package app.coroutine;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.c0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import app.cache2.IconTextComponent;
import app.notifications.ServiceDispatcher;

import composable.ComposableLambda;
import composable.ComposableLambdas;
import input.ClickActionThunk;
import input.EditorValue;
import input.TransformedValue;
import inspect.InspectorInfos;
import modifiers.ComposedModifiers;
import selection.SelectionController;
import textlayout.StyledText;
import textlayout.TextRanges;
import textlayout.TextStyle;
import units.Density;
import units.DpValue;
import viewrequest.SheetState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class TextFieldLayout extends Lambda implements Function2 {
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

    public TextFieldLayout(TextFieldState state, TextStyle textStyle, int minLines, int maxLines, ScrollOffsetState scrollState,
                           EditorValue value, ServiceDispatcher onValueChange, Modifier contentModifier, Modifier focusModifier, Modifier scrollModifier,
                           Modifier boundsModifier, SheetState bringIntoViewRequester, SelectionController textLayoutState, boolean isEnabled,
                           boolean isFocused, Function1 onKeyAction, TextKeyboardOptions keyboardOptions, Density density) {
        super(2);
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
        if ((((Number) changedArg).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
            Modifier offsettedModifier = c0_2.f(((DpValue) state.selectionOffset.getValue()).value, Float.NaN);
            // minLines, maxLines and textStyle reach the modifier chain only through this factory;
            // the inner content built below receives maxLines but not minLines.
            Modifier alignedModifier = ComposedModifiers.composed(offsettedModifier, InspectorInfos.NONE, new LineHeightModifierFactory(minLines, maxLines, textStyle));
            // One thunk is shared by whichever scroll layout is chosen.
            ClickActionThunk clickAction = new ClickActionThunk(2, state);

            long selection = this.value.selection;
            int rangeDefault = TextRanges.DEFAULT;
            // The packed selection is split into its high and low 32-bit halves and the high half
            // is tried first; if it changed, say from 2 to 4, then 4 is used directly.
            int cursorOffset = (int) (selection >> 32);
            // scrollState.size holds the selection stored on the previous pass, so this read must
            // happen before it is overwritten below.
            long previousSelection = scrollState.size;

            // Follow whichever selection end moved since the last pass; if neither did, use the start of the range.
            if (cursorOffset == (int) (previousSelection >> 32)) {
                // The high half is unchanged, so the low half is tried; previous (2, 5) and
                // current (2, 9) give 9, while current (2, 5) falls through to TextRanges.min.
                cursorOffset = (int) (selection & 0xFFFFFFFFL);
                if (cursorOffset == (int) (previousSelection & 0xFFFFFFFFL)) {
                    cursorOffset = TextRanges.min(selection);
                }
            }

            // Written after the comparison so the next pass compares against this one; writing
            // first would make both halves look unchanged every time.
            scrollState.size = this.value.selection;
            StyledText text = this.value.text;
            // The result goes to the chosen scroll layout together with the cursor offset.
            TransformedValue offsetTarget = TextFieldSupport.transformText(this.onValueChange, text);
            // The orientation is read on every pass, so a change in scrollState.orientation swaps
            // the layout type on the next run.
            int orientation = ((Orientation) scrollState.orientation.getValue()).ordinal();
            Modifier gestureModifier;
            switch (orientation) {
                case 0:
                    gestureModifier = new VerticalScrollLayout(scrollState, cursorOffset, offsetTarget, clickAction);
                    break;
                case 1:
                    gestureModifier = new HorizontalScrollLayout(scrollState, cursorOffset, offsetTarget, clickAction);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // Modifier order matters: the line-height base comes first, then the scroll layout,
            // the caller's content and focus modifiers, the style-bound modifier, the scroll and
            // bounds modifiers, and finally a_2.a applied with bringIntoViewRequester around all
            // of them.
            Modifier withAlignment = com.google.common.util.concurrent.b_2.z(alignedModifier).then(gestureModifier);
            Modifier withContentModifier = withAlignment.then(contentModifier);
            Modifier withFocusModifier = withContentModifier.then(focusModifier);
            Modifier withScrollableBounds = ComposedModifiers.composed(withFocusModifier, InspectorInfos.NONE, new StyleBoundLambda(1, textStyle));
            Modifier withScrollModifier = withScrollableBounds.then(scrollModifier).then(boundsModifier);
            Modifier withBringIntoViewRequester = androidx.compose.foundation.relocation.a_2.a(withScrollModifier, bringIntoViewRequester);

            Density currentDensity = density;
            int lineCount = maxLines;
            SelectionController layoutState = textLayoutState;
            TextFieldState textFieldState = state;
            boolean enabled = isEnabled;
            boolean focused = isFocused;
            Function1 onKeyAction = this.onKeyAction;
            EditorValue currentValue = this.value;
            TextKeyboardOptions keyboardOpts = keyboardOptions;

            // The inner content gets maxLines as its line count and reads the same value, state
            // and keyboard options as the outer chain.
            TextFieldInnerContent composableLambda = new TextFieldInnerContent(layoutState, textFieldState, enabled, focused, onKeyAction, currentValue, keyboardOpts, currentDensity, lineCount);
            ComposableLambda content = ComposableLambdas.composableLambda(composer, -363167407, composableLambda);
            IconTextComponent.layoutContent(withBringIntoViewRequester, content, composer, 48);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
