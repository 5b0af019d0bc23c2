/*
 * Binds the membership card layout, including two nested layouts that get their own bindings.
 * bind() resolves the icon, title, subtitle and details container under the root. It then hands
 * the roots of the member id row and the QR code card to MemberIdRowBinding.bind and
 * QrCodeCardBinding.bind, so one call fills the whole tree.
 */
package uk.co.meldenia.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uk.co.meldenia.app.R;

/** Binds view_membership_card: the membership card of the card screen and of its overlay. */
public final class MembershipCardViewBinding implements ViewBinding {
	private final LinearLayout rootView;
	public final ImageButton brightnessIcon;
	public final TextView title;
	public final TextView subtitle;
	public final LinearLayout detailsContainer;
	/**
	 * A nested binding whose root is the view with id memberIdRow, so memberIdRow.getRoot()
	 * returns that view.
	 */
	public final MemberIdRowBinding memberIdRow;
	public final QrCodeCardBinding qrCodeCard;

	public MembershipCardViewBinding(LinearLayout rootView, ImageButton brightnessIcon, TextView title, TextView subtitle, LinearLayout detailsContainer, MemberIdRowBinding memberIdRow, QrCodeCardBinding qrCodeCard) {
		this.rootView = rootView;
		this.brightnessIcon = brightnessIcon;
		this.title = title;
		this.subtitle = subtitle;
		this.detailsContainer = detailsContainer;
		this.memberIdRow = memberIdRow;
		this.qrCodeCard = qrCodeCard;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static MembershipCardViewBinding bind(@NonNull View rootView) {
		// Each nested bind runs its own checks, so a view missing inside the row or the card
		// throws from that binding's required, with its own id in the message. Both nested roots
		// must also be LinearLayouts, because both bind methods cast them.
		return new MembershipCardViewBinding((LinearLayout) rootView, required(rootView, R.id.brightnessIcon), required(rootView, R.id.title), required(rootView, R.id.subtitle), required(rootView, R.id.detailsContainer), MemberIdRowBinding.bind(required(rootView, R.id.memberIdRow)), QrCodeCardBinding.bind(required(rootView, R.id.qrCodeCard)));
	}

	private static <T extends View> T required(View rootView, int id) {
		T view = ViewBindings.findChildViewById(rootView, id);
		if (view == null) {
			throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
		}
		return view;
	}
}
