/*
 * Holds a LinearLayout root with its ComposeView and Toolbar. All three come from the caller,
 * since the class neither inflates nor looks up views; getRoot returns the root.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

public final class ToolbarComposeBinding implements ViewBinding {
	public final LinearLayout root;

	public final ComposeView composeView;

	public final Toolbar toolbar;

	public ToolbarComposeBinding(LinearLayout root, ComposeView composeView, Toolbar toolbar) {
		this.root = root;
		this.composeView = composeView;
		this.toolbar = toolbar;
	}

	@Override
	public View getRoot() {
		return this.root;
	}
}
