/*
 * Typed references to the membership card screen: a CoordinatorLayout root with a card area and a
 * bottom sheet. Each holds an included layout wrapped in its own nested binding.
 */
package uk.co.meldenia.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uk.co.meldenia.app.R;

/** Binds fragment_membership_card: the card above its info bottom sheet. */
public final class FragmentMembershipCardBinding implements ViewBinding {
	private final CoordinatorLayout rootView;
	public final FrameLayout cardArea;
	/**
	 * A nested binding built from the view with id membershipCard, so its children are reached
	 * through this field.
	 */
	public final MembershipCardViewBinding membershipCard;
	/**
	 * The sheet container; membershipCardInfo is a separate lookup, not derived from this field.
	 */
	public final LinearLayout bottomSheet;
	public final MembershipCardInfoBinding membershipCardInfo;

	public FragmentMembershipCardBinding(CoordinatorLayout rootView, FrameLayout cardArea, MembershipCardViewBinding membershipCard, LinearLayout bottomSheet, MembershipCardInfoBinding membershipCardInfo) {
		this.rootView = rootView;
		this.cardArea = cardArea;
		this.membershipCard = membershipCard;
		this.bottomSheet = bottomSheet;
		this.membershipCardInfo = membershipCardInfo;
	}

	@NonNull
	@Override
	public CoordinatorLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentMembershipCardBinding bind(@NonNull View rootView) {
		// Each nested view is found here first, then handed to its own class's bind; a missing
		// include id throws before that bind runs.
		return new FragmentMembershipCardBinding((CoordinatorLayout) rootView, required(rootView, R.id.cardArea), MembershipCardViewBinding.bind(required(rootView, R.id.membershipCard)), required(rootView, R.id.bottomSheet), MembershipCardInfoBinding.bind(required(rootView, R.id.membershipCardInfo)));
	}

	private static <T extends View> T required(View rootView, int id) {
		T view = ViewBindings.findChildViewById(rootView, id);
		if (view == null) {
			throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
		}
		return view;
	}
}
