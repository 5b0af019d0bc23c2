/*
 * Binds the member id row, a LinearLayout whose only looked-up child is the value text. bind()
 * passes the root both as the root and as container, so the two fields refer to the same view.
 */
package uk.co.meldenia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uk.co.meldenia.app.R;

/** Binds view_member_id_row: the member id row of the card's details. */
public final class MemberIdRowBinding implements ViewBinding {
	private final LinearLayout rootView;
	public final LinearLayout container;
	public final TextView value;

	public MemberIdRowBinding(LinearLayout rootView, LinearLayout container, TextView value) {
		this.rootView = rootView;
		this.container = container;
		this.value = value;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static MemberIdRowBinding bind(@NonNull View rootView) {
		// container is not looked up by id, because findChildViewById only searches below
		// rootView; passing the root is how it reaches that field.
		return new MemberIdRowBinding((LinearLayout) rootView, (LinearLayout) rootView, required(rootView, R.id.value));
	}

	/**
	 * Throws NullPointerException when value is missing.
	 */
	private static <T extends View> T required(View rootView, int id) {
		T view = ViewBindings.findChildViewById(rootView, id);
		if (view == null) {
			throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
		}
		return view;
	}
}
