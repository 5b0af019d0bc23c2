package app.ui.bindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

/**
 * One binding type shared by several layouts, told apart by viewType.
 */
public final class MultiStateBinding implements ViewBinding {
	public final int viewType;
	public final LinearLayout container;

    public final View spacer;

	public final TextView label;

    public final View divider;

    /**
     * Stores spacer and divider as plain View fields so both constructors can share them.
     */
    public MultiStateBinding(LinearLayout container, Space spacer, TextView label, TextView divider, int viewType) {
        this.viewType = viewType;
        this.container = container;
        this.spacer = spacer;
        this.label = label;
        this.divider = divider;
    }

    /**
     * This shape always sets viewType to 3 and keeps the icon in the divider field.
     */
    public MultiStateBinding(LinearLayout container, AppCompatTextView spacer, ImageButton icon, TextView label) {
        this.viewType = 3;
        this.container = container;
        this.spacer = spacer;
        this.divider = icon;
        this.label = label;
    }

    @Override
	public View getRoot() {
        // Every branch returns the container, so viewType never changes the root.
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
