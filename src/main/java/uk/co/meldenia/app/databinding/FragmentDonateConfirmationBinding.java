/*
 * Typed references to the donation confirmation screen: a LinearLayout root with a toolbar, body
 * text and three buttons, resolved by id in bind.
 */
package uk.co.meldenia.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uk.co.meldenia.app.R;

/** Binds fragment_donate_confirmation, where the donation is confirmed. */
public final class FragmentDonateConfirmationBinding implements ViewBinding {
	private final LinearLayout rootView;
	public final Toolbar toolbar;
	public final TextView bodyText;
	/**
	 * The three buttons are told apart only by id: primaryButton, secondaryButton and
	 * tertiaryButton map to the ids of the same names.
	 */
	public final Button primaryButton;
	public final Button secondaryButton;
	public final Button tertiaryButton;

	/**
	 * Public: callers can assemble a binding from existing views, bypassing bind's checks.
	 */
	public FragmentDonateConfirmationBinding(LinearLayout rootView, Toolbar toolbar, TextView bodyText, Button primaryButton, Button secondaryButton, Button tertiaryButton) {
		this.rootView = rootView;
		this.toolbar = toolbar;
		this.bodyText = bodyText;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.tertiaryButton = tertiaryButton;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentDonateConfirmationBinding bind(@NonNull View rootView) {
		// Fails on the first missing or mistyped view; the constructor runs only when all five
		// were found.
		return new FragmentDonateConfirmationBinding((LinearLayout) rootView, required(rootView, R.id.toolbar), required(rootView, R.id.bodyText), required(rootView, R.id.primaryButton), required(rootView, R.id.secondaryButton), required(rootView, R.id.tertiaryButton));
	}

	private static <T extends View> T required(View rootView, int id) {
		// Null here means the id isn't anywhere below the root; the root itself is never matched.
		T view = ViewBindings.findChildViewById(rootView, id);
		if (view == null) {
			throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
		}
		return view;
	}
}
