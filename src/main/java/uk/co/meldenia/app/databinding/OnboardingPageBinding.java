/*
 * Inflates one onboarding page and holds its title and subtitle texts. Unlike the bind-based
 * bindings, the constructor is private, so outside code can get one only through inflate().
 */
package uk.co.meldenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import uk.co.meldenia.app.R;

/** Binds onboarding_page, one page of the onboarding carousel. */
public final class OnboardingPageBinding implements ViewBinding {
	private final LinearLayout rootView;
	public final TextView titleText;
	public final TextView subtitleText;

	private OnboardingPageBinding(LinearLayout rootView, TextView titleText, TextView subtitleText) {
		this.rootView = rootView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static OnboardingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.onboarding_page, parent, attachToParent);
		// findViewById also checks the root itself, so no ViewBindings helper is needed here. The
		// inflated root must be a LinearLayout, or the cast throws ClassCastException.
		return new OnboardingPageBinding((LinearLayout) root, root.findViewById(R.id.titleText), root.findViewById(R.id.subtitleText));
	}
}
