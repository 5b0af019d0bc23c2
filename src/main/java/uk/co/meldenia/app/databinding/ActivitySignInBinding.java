/*
 * Wraps the sign-in layout's root FrameLayout; inflate creates the views, and bind wraps an
 * existing root.
 */
package uk.co.meldenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uk.co.meldenia.app.R;

/** Binds activity_sign_in, the sign-in flow's NavHostFragment holder. */
public final class ActivitySignInBinding implements ViewBinding {
	private final FrameLayout rootView;

	private ActivitySignInBinding(FrameLayout rootView) {
		this.rootView = rootView;
	}

	@NonNull
	@Override
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the root's layout_ attributes are not applied; the caller attaches the
		// returned root.
		return bind(inflater.inflate(R.layout.activity_sign_in, null, false));
	}

	@NonNull
	public static ActivitySignInBinding bind(@NonNull View rootView) {
		// Throws ClassCastException if the layout's root isn't a FrameLayout.
		return new ActivitySignInBinding((FrameLayout) rootView);
	}
}
