/*
 * Holds typed references to an account card layout's root and four children. bind looks each child
 * up once by id and fails fast if one is absent, so callers can use the fields without null
 * checks.
 */
package uk.co.meldenia.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uk.co.meldenia.app.R;

/** Binds cx_section_account_card: the image, title, description and button of an AccountCard. */
public final class CxSectionAccountCardBinding implements ViewBinding {
	private final LinearLayout rootView;
	public final ImageView body;
	public final TextView errorBanner;
	public final TextView bottomNav;
	public final Button header;

	public CxSectionAccountCardBinding(LinearLayout rootView, ImageView body, TextView errorBanner, TextView bottomNav, Button header) {
		this.rootView = rootView;
		this.body = body;
		this.errorBanner = errorBanner;
		this.bottomNav = bottomNav;
		this.header = header;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static CxSectionAccountCardBinding bind(@NonNull View rootView) {
		// Ids map to fields in order: body, errorBanner, bottomNav, header. A child of the wrong
		// type throws ClassCastException here.
		return new CxSectionAccountCardBinding((LinearLayout) rootView, required(rootView, R.id.body),
				required(rootView, R.id.errorBanner), required(rootView, R.id.bottomNav), required(rootView, R.id.header));
	}

	private static <T extends View> T required(View rootView, int id) {
		// findChildViewById searches only below the root, never the root itself, and returns null
		// when the root isn't a ViewGroup.
		T view = ViewBindings.findChildViewById(rootView, id);
		if (view == null) {
			throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
		}
		return view;
	}
}
