/*
 * Pairs a header TextView and a sub TextView and reports the header as the root.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class HeaderTextBinding implements ViewBinding {
	public final TextView headerText;

	public final TextView subText;

	/**
	 * The two fields may be one and the same view, as CardListItemBinding also passes them; text
	 * set through either field then shows in that single view.
	 */
	public HeaderTextBinding(TextView headerText, TextView subText) {
		this.headerText = headerText;
		this.subText = subText;
	}

	public static HeaderTextBinding bind(View rootView) {
		// The button layouts are a single TextView, which fills both slots.
		return new HeaderTextBinding((TextView) rootView, (TextView) rootView);
	}

	@Override
	public View getRoot() {
		return this.headerText;
	}
}
