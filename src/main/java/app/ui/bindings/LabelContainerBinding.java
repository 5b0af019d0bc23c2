/*
 * Binds a LinearLayout root that must contain a label TextView; bind throws NullPointerException
 * naming the label ID if it is absent. bind always sets kind 0, and getRoot returns the container
 * for every kind.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.meldenia.app.R;

public final class LabelContainerBinding implements ViewBinding {
	public final int kind;
	public final LinearLayout container;
	public final TextView label;

	/**
	 * kind is stored as given without validation, and its value never changes the view that
	 * getRoot returns.
	 */
	public LabelContainerBinding(LinearLayout container, TextView label, int kind) {
		this.kind = kind;
		this.container = container;
		this.label = label;
	}

	public static LabelContainerBinding bind(View rootView) {
		TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
		if (label == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.label)));
		}
		return new LabelContainerBinding((LinearLayout) rootView, label, 0);
	}

	@Override
	public View getRoot() {
		switch(kind) {
			case 0:
				return container;
			case 1:
				return container;
			case 2:
				return container;
			default:
				return container;
        }
	}
}
