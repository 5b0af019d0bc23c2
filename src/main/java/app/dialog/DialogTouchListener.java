/*
 * Forwards touches that land outside a dialog's content area to that dialog as outside touches.
 * onTouch rebuilds the content bounds from the content view plus the stored insets and lets
 * touches inside pass through. Any other event is copied, rewritten and handed to
 * Dialog.onTouchEvent, whose result onTouch returns.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    public DialogTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.insetLeft = rect.left;
        this.insetTop = rect.top;
        // Window touch slop in pixels, scaled for the display; only read on platforms below API
        // 28.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View contentView = v.findViewById(android.R.id.content);
        // Insets shift the rect: content left 10 with insetLeft 24 gives contentLeft 34, and width
        // 300 gives contentRight 334, so a touch at x 20 counts as outside.
        int contentLeft = contentView.getLeft() + this.insetLeft;
        int contentRight = contentView.getWidth() + contentLeft;
        int contentTop = contentView.getTop() + this.insetTop;
        int contentBottom = contentView.getHeight() + contentTop;
        if (new RectF(contentLeft, contentTop, contentRight, contentBottom).contains(event.getX(), event.getY())) {
            // Returning false leaves touches inside the content unconsumed, so normal view
            // dispatch handles them.
            return false;
        }
        MotionEvent obtain = MotionEvent.obtain(event);
        // Action 1 is ACTION_UP, rewritten to ACTION_OUTSIDE (4); on API 28 and above, other
        // actions keep their own.
        if (event.getAction() == 1) {
            obtain.setAction(4);
        }
        if (Build.VERSION.SDK_INT < 28) {
            // Older platforms: report a down event just outside the touch slop so the dialog treats it as outside
            obtain.setAction(0);
            int i = this.touchSlop;
            // With slop 8 the point becomes (-9, -9), one pixel past the slop on both axes; here
            // every outside event, whatever its action, goes out as ACTION_DOWN.
            obtain.setLocation(-i - 1, (-i) - 1);
        }
        v.performClick();
        return this.dialog.onTouchEvent(obtain);
    }
}
