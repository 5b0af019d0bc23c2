/*
 * Holds the views of one cause filter choice under a LinearLayout root: a title, a summary and two
 * radio images. bind finds each child by id and fails on the first one that is absent. The public
 * constructor takes views that were already found and stores them without checks.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uk.co.meldenia.app.R;

/** Binds item_cause_filter, one choice of the cause filter sheet. */
public final class ItemCauseFilterBinding implements ViewBinding {
	private final LinearLayout rootView;
	public final TextView title;
	public final TextView summary;
	public final ImageView radioButton;
	public final ImageView radioButtonChecked;

	public ItemCauseFilterBinding(LinearLayout rootView, TextView title, TextView summary, ImageView radioButton, ImageView radioButtonChecked) {
		this.rootView = rootView;
		this.title = title;
		this.summary = summary;
		this.radioButton = radioButton;
		this.radioButtonChecked = radioButtonChecked;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemCauseFilterBinding bind(@NonNull View rootView) {
		// The cast throws ClassCastException unless the root is a LinearLayout. Java evaluates the
		// arguments left to right, so the id reported is the first one missing in the order title,
		// summary, radioButton, radioButtonChecked.
		return new ItemCauseFilterBinding((LinearLayout) rootView, required(rootView, R.id.title), required(rootView, R.id.summary), required(rootView, R.id.radioButton), required(rootView, R.id.radioButtonChecked));
	}

	/**
	 * A null lookup becomes a NullPointerException naming the id's resource name, so a layout
	 * without one of these views fails when it is bound, not when the view is first used.
	 */
	private static <T extends View> T required(View rootView, int id) {
		T view = ViewBindings.findChildViewById(rootView, id);
		if (view == null) {
			throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
		}
		return view;
	}
}
