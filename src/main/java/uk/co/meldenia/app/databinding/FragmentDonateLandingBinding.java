/*
 * Typed references to the donate flow's first screen: a LinearLayout root with a toolbar and two
 * buttons, resolved by id in bind.
 */
package uk.co.meldenia.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uk.co.meldenia.app.R;

/** Binds fragment_donate_landing, the first step of the donate flow. */
public final class FragmentDonateLandingBinding implements ViewBinding {
	private final LinearLayout rootView;
	public final Toolbar toolbar;
	public final Button primaryButton;
	public final Button secondaryButton;

	/**
	 * Stores the views as given and checks nothing, so bind is the path that guarantees non-null
	 * fields.
	 */
	public FragmentDonateLandingBinding(LinearLayout rootView, Toolbar toolbar, Button primaryButton, Button secondaryButton) {
		this.rootView = rootView;
		this.toolbar = toolbar;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentDonateLandingBinding bind(@NonNull View rootView) {
		// Three lookups follow the root cast; the first failure aborts the rest and no binding is
		// made.
		return new FragmentDonateLandingBinding((LinearLayout) rootView, required(rootView, R.id.toolbar), required(rootView, R.id.primaryButton), required(rootView, R.id.secondaryButton));
	}

	private static <T extends View> T required(View rootView, int id) {
		T view = ViewBindings.findChildViewById(rootView, id);
		// A null result means the layout lacks the id below its root.
		if (view == null) {
			throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
		}
		return view;
	}
}
