/*
 * Runs one deferred call chosen by kind. Kind 0 notifies a copied list of init callbacks, while
 * every other kind casts target to a fixed type and calls one method on it with arg. The
 * RecyclerView constructor sets kind 6, which reaches the default branch and calls k0 on the
 * RecyclerView.
 */
package app.emoji;

import androidx.compose.runtime.i0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import app.host.BottomSheetHost;
import app.position.PositionTarget;
import app.selection.SelectionController;
import app.tabs.TabController;

import java.util.ArrayList;
import java.util.List;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final int arg;
    public final Object target;

    /**
     * Note the argument order: the first int becomes arg and the second becomes kind.
     */
    public DispatchRunnable(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.arg = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ArrayList list = (ArrayList) this.target;
                int size = list.size();
                int i = this.arg;
                // An arg of 1 calls onInitialized on every callback; any other value, such as 0 or
                // 2, calls onFailed on each instead.
                if (i != 1) {
                    for (int i2 = 0; i2 < size; i2++) {
                        ((Callback) list.get(i2)).onFailed();
                    }
                    break;
                } else {
                    for (int i3 = 0; i3 < size; i3++) {
                        ((Callback) list.get(i3)).onInitialized();
                    }
                    break;
                }
            case 1:
                ((SystemForegroundService) this.target).h.cancel(this.arg);
                break;
            case 2:
                ((com.google.android.material.datepicker.k_2) this.target).k.k0(this.arg);
                break;
            case 3:
                ((TabController) this.target).select(this.arg);
                break;
            case 4:
                PositionTarget positionTarget = (PositionTarget) ((i0_2) this.target).d;
                // The target's d field may be null, in which case nothing is moved.
                if (positionTarget != null) {
                    positionTarget.moveTo(this.arg);
                    break;
                }
                break;
            case 5:
                ((SelectionController) this.target).select(this.arg);
                break;
            default:
                ((RecyclerView) this.target).k0(this.arg);
                break;
        }
    }

    public DispatchRunnable(int i, RecyclerView recyclerView) {
        this.kind = 6;
        this.arg = i;
        this.target = recyclerView;
    }

    public DispatchRunnable(List list, int i, Throwable throwable) {
        this.kind = 0;
        BottomSheetHost.requireNonNull(list, "initCallbacks cannot be null");
        // Copying the list keeps later changes to the caller's list from altering which callbacks
        // run.
        this.target = new ArrayList(list);
        this.arg = i;
    }
}
