/*
 * Holds a content cell's LinearLayout container, its indent spacer and two TextViews, together
 * with a viewType that getRoot switches on. Both branches return the container, so viewType has no
 * effect on the root.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;


import androidx.viewbinding.ViewBinding;

public final class MultiStateBinding implements ViewBinding {
	public final int viewType;
	public final LinearLayout container;

    /**
     * Declared as View, although the constructor only accepts a Space.
     */
    public final View indentSpace;

	public final TextView dateFactory;

    public final TextView addresses;

    /**
     * A content cell: its indent spacer, its prefix (bullet or number) and its text.
     */
    public MultiStateBinding(LinearLayout container, Space indentSpace, TextView dateFactory, TextView addresses, int viewType) {
        this.viewType = viewType;
        this.container = container;
        this.indentSpace = indentSpace;
        this.dateFactory = dateFactory;
        this.addresses = addresses;
    }

    @Override
	public View getRoot() {
        switch(this.viewType) {
            case 1: {
                return this.container;
            }
            default: {
                return this.container;
            }
        }
	}
}
