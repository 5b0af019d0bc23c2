/*
 * Scroll position of a text field along one orientation, with a static saver for it. update stores
 * the scrollable range. When the cursor rectangle has moved, update shifts the offset just enough
 * to bring the cursor's span into the container's window. On every call it then passes the offset
 * through b_2.e with 0 and that range.
 */
package app.coroutine;

import app.geometry.LayoutCoordinatesHolder;
import app.saveable.SaverLambda;
import app.saveable.Savers;
import app.text.TextRanges;
import app.widgets.CustomTabsColorBuilder;

import reflect.TypeIntrinsics;

public final class ScrollOffsetState {
    public static final CustomTabsColorBuilder defaultSaver;
    public final androidx.compose.runtime.Z_2 offset;
    public final androidx.compose.runtime.Z_2 maximum;
    public LayoutCoordinatesHolder previousCursorRect;
    public long previousSelection;
    public final androidx.compose.runtime.MutableState orientationState;

    static {
        ScrollerSaveLambda save = ScrollerSaveLambda.INSTANCE;
        SharedLambdas restore = SharedLambdas.restoreScroller;
        SaverLambda saveLambda = new SaverLambda(save, 0);
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(1, restore);
        CustomTabsColorBuilder autoSaver = Savers.autoSaver;
        // The saver pairs a SaverLambda around ScrollerSaveLambda with the restore function, after
        // the restore is checked as a one-argument function.
        defaultSaver = new CustomTabsColorBuilder(7, saveLambda, restore);
    }

    public ScrollOffsetState(androidx.compose.foundation.gestures.Orientation orientation, float initialOffset) {
        offset = androidx.compose.runtime.p_2.I(initialOffset);
        maximum = androidx.compose.runtime.p_2.I(0.0F);
        previousCursorRect = LayoutCoordinatesHolder.ZERO;
        previousSelection = TextRanges.ZERO;
        orientationState = androidx.compose.runtime.p_2.K(orientation, androidx.compose.runtime.Q_2.h);
    }

    public final float getOffset() {
        return offset.g();
    }

    public final void update(androidx.compose.foundation.gestures.Orientation orientation, LayoutCoordinatesHolder cursorRect,
            int containerSize, int textFieldSize) {
        // The range is textFieldSize minus containerSize; for example, 300 and 100 give 200, and a
        // field smaller than its container gives a negative value.
        float difference = textFieldSize - containerSize;
        this.maximum.h(difference);
        LayoutCoordinatesHolder previous = previousCursorRect;
        float previousLeft = previous.left;
        float start = cursorRect.left;
        androidx.compose.runtime.Z_2 offset = this.offset;
        float top = cursorRect.top;
        // Only a change in the cursor's left or top starts a scroll, so a cursor that stays put
        // leaves the current offset alone; previousCursorRect is updated only inside this branch.
        if (start != previousLeft || top != previous.top) {
            int vertical;
            if (orientation == androidx.compose.foundation.gestures.Orientation.Vertical) {
                vertical = 1;
            } else {
                vertical = 0;
            }
            if (vertical != 0) {
                start = top;
            }
            float end;
            if (vertical != 0) {
                end = cursorRect.bottom;
            } else {
                end = cursorRect.right;
            }
            float currentOffset = offset.g();
            float size = containerSize;
            // With container size 100 and offset 50, the window is 50 to 150: a cursor spanning
            // 160 to 170 gives delta 20, one spanning 30 to 40 gives -20, and one inside gives 0.
            // Because && binds tighter than ||, a span wider than the window that starts before it
            // aligns its end instead.
            float visibleEnd = currentOffset + size;
            // scroll just far enough to bring the cursor into the visible range
            float delta = end > visibleEnd || start < currentOffset && end - start > size ? end - visibleEnd
                    : start < currentOffset && end - start <= size ? start - currentOffset : 0.0F;
            offset.h(offset.g() + delta);
            previousCursorRect = cursorRect;
        }
        offset.h(kotlin.ranges.b_2.e(offset.g(), 0.0F, difference));
    }
}
