/*
 * Typed references to the notification settings screen: a LinearLayout root holding a toolbar and
 * a ComposeView that hosts Compose content.
 */
package uk.co.meldenia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uk.co.meldenia.app.R;

/** Binds fragment_notification_settings: the toolbar and the Compose content below it. */
public final class FragmentNotificationSettingsBinding implements ViewBinding {
	private final LinearLayout rootView;
	/**
	 * Looked up by the id toolbarCompose.
	 */
	public final ComposeView composeView;
	/**
	 * Looked up by the id toolbarComposeBinding; renaming either id in the layout makes bind throw
	 * NullPointerException.
	 */
	public final Toolbar toolbar;

	public FragmentNotificationSettingsBinding(LinearLayout rootView, ComposeView composeView, Toolbar toolbar) {
		this.rootView = rootView;
		this.composeView = composeView;
		this.toolbar = toolbar;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
		// Constructor order is root, composeView, toolbar, so the two lookups must stay in this
		// order.
		return new FragmentNotificationSettingsBinding((LinearLayout) rootView, required(rootView, R.id.toolbarCompose), required(rootView, R.id.toolbarComposeBinding));
	}

	private static <T extends View> T required(View rootView, int id) {
		T view = ViewBindings.findChildViewById(rootView, id);
		if (view == null) {
			throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
		}
		return view;
	}
}
