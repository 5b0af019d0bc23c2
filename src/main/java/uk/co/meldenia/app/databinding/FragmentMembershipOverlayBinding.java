/*
 * Typed references to the full-screen card overlay: a NestedScrollView root and the card inside
 * it, wrapped in its own nested binding.
 */
package uk.co.meldenia.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uk.co.meldenia.app.R;

/** Binds fragment_membership_overlay: the card full screen in a scroll view. */
public final class FragmentMembershipOverlayBinding implements ViewBinding {
	private final NestedScrollView rootView;
	/**
	 * The same object as the root; bind passes rootView for both.
	 */
	public final NestedScrollView scrollView;
	public final MembershipCardViewBinding cardFullscreen;

	public FragmentMembershipOverlayBinding(NestedScrollView rootView, NestedScrollView scrollView, MembershipCardViewBinding cardFullscreen) {
		this.rootView = rootView;
		this.scrollView = scrollView;
		this.cardFullscreen = cardFullscreen;
	}

	@NonNull
	@Override
	public NestedScrollView getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentMembershipOverlayBinding bind(@NonNull View rootView) {
		// The root is cast twice to NestedScrollView; only cardFullscreen is looked up, and its
		// view goes to MembershipCardViewBinding.bind.
		return new FragmentMembershipOverlayBinding((NestedScrollView) rootView, (NestedScrollView) rootView, MembershipCardViewBinding.bind(required(rootView, R.id.cardFullscreen)));
	}

	private static <T extends View> T required(View rootView, int id) {
		// Searches below the scroll view, so the card may sit inside its single direct child.
		T view = ViewBindings.findChildViewById(rootView, id);
		if (view == null) {
			throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
		}
		return view;
	}
}
