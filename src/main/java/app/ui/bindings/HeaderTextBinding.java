package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps two TextView references, with the header text as root.
 */
public final class HeaderTextBinding implements ViewBinding {
	public final TextView headerText;

	public final TextView subText;

	public HeaderTextBinding(TextView headerText, TextView subText) {
		this.headerText = headerText;
		this.subText = subText;
	}

	@Override
	public View getRoot() {
		return this.headerText;
	}
}
