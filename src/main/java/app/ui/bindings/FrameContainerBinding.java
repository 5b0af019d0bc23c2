package app.ui.bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import binding.BindingContract;

/**
 * The caller-supplied kind must match the container's real type, or getRoot throws
 * ClassCastException.
 */
public final class FrameContainerBinding implements BindingContract {
	public final int kind;
	public final ViewGroup container;
	public final View overlay;

	public FrameContainerBinding(int kind, View overlay, ViewGroup container) {
		this.kind = kind;
		this.container = container;
		this.overlay = overlay;
	}

	@Override
	public View getRoot() {
		// Kinds 0 and 2 expect a FrameLayout; 1 and any other value expect a LinearLayout.
		switch(kind) {
			case 0:
				return (FrameLayout)container;
			case 1:
				return (LinearLayout)container;
			case 2:
				return (FrameLayout)container;
			default:
				return (LinearLayout)container;
		}
	}
}
