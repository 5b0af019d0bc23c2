/*
 * Typed references to the donation thanks screen's FrameLayout root and five children, including a
 * KonfettiView from the konfetti library, all looked up by id in bind.
 */
package uk.co.meldenia.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.dionsegijn.konfetti.KonfettiView;
import uk.co.meldenia.app.R;

/** Binds fragment_donate_completion, the thanks after a donation. */
public final class FragmentDonateCompletionBinding implements ViewBinding {
	private final FrameLayout rootView;
	public final ImageView heroImage;
	/**
	 * Typed as KonfettiView, so the layout element with id konfettiView must be that class or a
	 * subclass, else bind throws ClassCastException.
	 */
	public final KonfettiView konfettiView;
	public final ImageButton closeButton;
	public final TextView titleText;
	public final Button doneButton;

	public FragmentDonateCompletionBinding(FrameLayout rootView, ImageView heroImage, KonfettiView konfettiView, ImageButton closeButton, TextView titleText, Button doneButton) {
		this.rootView = rootView;
		this.heroImage = heroImage;
		this.konfettiView = konfettiView;
		this.closeButton = closeButton;
		this.titleText = titleText;
		this.doneButton = doneButton;
	}

	@NonNull
	@Override
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentDonateCompletionBinding bind(@NonNull View rootView) {
		// Every view is required: a layout variant lacking any one of these ids makes bind throw
		// NullPointerException with that id's resource name.
		return new FragmentDonateCompletionBinding((FrameLayout) rootView, required(rootView, R.id.heroImage), required(rootView, R.id.konfettiView), required(rootView, R.id.closeButton), required(rootView, R.id.titleText), required(rootView, R.id.doneButton));
	}

	/**
	 * Each binding class carries its own copy of this helper, and the copies behave identically.
	 */
	private static <T extends View> T required(View rootView, int id) {
		T view = ViewBindings.findChildViewById(rootView, id);
		if (view == null) {
			throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
		}
		return view;
	}
}
