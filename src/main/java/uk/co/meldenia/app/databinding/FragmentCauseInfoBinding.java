/*
 * Typed references to the cause info screen's LinearLayout root, toolbar, list and donate button,
 * all resolved in bind from layout ids.
 */
package uk.co.meldenia.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uk.co.meldenia.app.R;

/** Binds fragment_cause_info: toolbar, the cause list and the donate button. */
public final class FragmentCauseInfoBinding implements ViewBinding {
	private final LinearLayout rootView;
	public final Toolbar toolbar;
	public final RecyclerView recyclerView;
	public final Button donateButton;

	public FragmentCauseInfoBinding(LinearLayout rootView, Toolbar toolbar, RecyclerView recyclerView, Button donateButton) {
		this.rootView = rootView;
		this.toolbar = toolbar;
		this.recyclerView = recyclerView;
		this.donateButton = donateButton;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentCauseInfoBinding bind(@NonNull View rootView) {
		// The root cast and the three lookups throw ClassCastException or NullPointerException if
		// the layout changes shape, so edits to the XML must keep these ids and types.
		return new FragmentCauseInfoBinding((LinearLayout) rootView, required(rootView, R.id.toolbar), required(rootView, R.id.recyclerView), required(rootView, R.id.donateButton));
	}

	/**
	 * The generic return is an unchecked cast: the caller's expected type decides T, and a
	 * mismatch surfaces at the assignment in bind.
	 */
	private static <T extends View> T required(View rootView, int id) {
		T view = ViewBindings.findChildViewById(rootView, id);
		if (view == null) {
			throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
		}
		return view;
	}
}
