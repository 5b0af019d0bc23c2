/*
 * Pairs two TextViews and reports the first as the root. CardListItemBinding builds one the same
 * way without going through bind.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
	public final TextView primaryText;

	public final TextView secondaryText;

	/**
	 * When both slots hold the same view, writing through either field changes the same text.
	 */
	public TwoTextBinding(TextView primaryText, TextView secondaryText) {
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
	}

	public static TwoTextBinding bind(View rootView) {
		// The button layouts are a single TextView, which fills both slots.
		return new TwoTextBinding((TextView) rootView, (TextView) rootView);
	}

	@Override
	public View getRoot() {
		return this.primaryText;
	}
}
