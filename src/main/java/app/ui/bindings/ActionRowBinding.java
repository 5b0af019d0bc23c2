/*
 * Holds the views of an error row and returns the container as the binding's root.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The error row of the account page: its empty label, retry button and error message.
 */
public final class ActionRowBinding implements ViewBinding {
	public final LinearLayout container;
	public final AppCompatTextView empty;
	public final ImageButton retryButton;
	public final TextView errorMessage;

	/**
	 * Stores each view as given, without checking for null.
	 */
	public ActionRowBinding(LinearLayout container, AppCompatTextView empty, ImageButton retryButton, TextView errorMessage) {
		this.container = container;
		this.empty = empty;
		this.retryButton = retryButton;
		this.errorMessage = errorMessage;
	}

	@Override
	public View getRoot() {
		return container;
	}
}
