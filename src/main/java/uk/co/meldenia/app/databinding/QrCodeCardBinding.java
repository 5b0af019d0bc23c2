/*
 * Binds the QR code card's image, label and number under a LinearLayout root.
 * MembershipCardViewBinding obtains it by passing the included card's root to bind(), but bind()
 * accepts any LinearLayout whose descendants carry these three ids.
 */
package uk.co.meldenia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uk.co.meldenia.app.R;

/** Binds view_qr_code_card: the card's QR code, label and number. */
public final class QrCodeCardBinding implements ViewBinding {
	private final LinearLayout rootView;
	public final ImageView qrCodeImage;
	public final TextView memberLabel;
	public final TextView cardNumber;

	public QrCodeCardBinding(LinearLayout rootView, ImageView qrCodeImage, TextView memberLabel, TextView cardNumber) {
		this.rootView = rootView;
		this.qrCodeImage = qrCodeImage;
		this.memberLabel = memberLabel;
		this.cardNumber = cardNumber;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static QrCodeCardBinding bind(@NonNull View rootView) {
		// Resolves qrCodeImage, memberLabel and cardNumber in that order; the first one that is
		// absent stops binding with a NullPointerException.
		return new QrCodeCardBinding((LinearLayout) rootView, required(rootView, R.id.qrCodeImage), required(rootView, R.id.memberLabel), required(rootView, R.id.cardNumber));
	}

	/**
	 * The found view must match the receiving parameter's type, or the call site throws
	 * ClassCastException.
	 */
	private static <T extends View> T required(View rootView, int id) {
		T view = ViewBindings.findChildViewById(rootView, id);
		if (view == null) {
			throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
		}
		return view;
	}
}
