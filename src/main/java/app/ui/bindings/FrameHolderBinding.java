/*
 * Wraps a FrameLayout that is itself the layout's root. bind always uses kind 0, and getRoot
 * returns the container whatever the kind.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameHolderBinding implements ViewBinding {
	public final int kind;
	public final FrameLayout container;

	/**
	 * kind is stored without any check, and no value of it changes what getRoot returns.
	 */
	public FrameHolderBinding(FrameLayout container, int kind) {
		this.kind = kind;
		this.container = container;
	}

	public static FrameHolderBinding bind(View rootView) {
		// The container is the layout's root.
		return new FrameHolderBinding((FrameLayout) rootView, 0);
	}

	@Override
	public View getRoot() {
		switch(kind) {
			case 0:
				return container;
			case 1:
				return container;
			default:
				return container;
        }
	}
}
