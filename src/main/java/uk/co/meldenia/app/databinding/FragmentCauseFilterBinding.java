/*
 * Gives the cause filter screen typed references to its coordinator root and ten children, found
 * once in bind. Any missing id throws before construction, so every field is non-null once a
 * binding exists. The fields are final and are never looked up again for the binding's lifetime.
 */
package uk.co.meldenia.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uk.co.meldenia.app.R;

/** Binds fragment_cause_filter: the causes list with its toolbar, and the filter bottom sheet with its buttons. */
public final class FragmentCauseFilterBinding implements ViewBinding {
	private final CoordinatorLayout rootView;
	/**
	 * Comes from the id causeFilterToolbar, not toolbar as in the other screens' bindings.
	 */
	public final Toolbar toolbar;
	public final RecyclerView causesRecyclerView;
	/**
	 * sheetOverlay and bottomSheetShadow are plain Views, so only View methods are available
	 * without a cast.
	 */
	public final View sheetOverlay;
	public final View bottomSheetShadow;
	public final LinearLayout bottomSheet;
	public final ImageButton closeButton;
	public final NestedScrollView bottomSheetScrollView;
	public final Button causeFilterButton;
	public final Button productFilterButton;
	public final Button countryFilterButton;

	/**
	 * Public, so a binding can also be built from views already at hand, skipping bind's id
	 * checks.
	 */
	public FragmentCauseFilterBinding(CoordinatorLayout rootView, Toolbar toolbar, RecyclerView causesRecyclerView, View sheetOverlay, View bottomSheetShadow, LinearLayout bottomSheet, ImageButton closeButton, NestedScrollView bottomSheetScrollView, Button causeFilterButton, Button productFilterButton, Button countryFilterButton) {
		this.rootView = rootView;
		this.toolbar = toolbar;
		this.causesRecyclerView = causesRecyclerView;
		this.sheetOverlay = sheetOverlay;
		this.bottomSheetShadow = bottomSheetShadow;
		this.bottomSheet = bottomSheet;
		this.closeButton = closeButton;
		this.bottomSheetScrollView = bottomSheetScrollView;
		this.causeFilterButton = causeFilterButton;
		this.productFilterButton = productFilterButton;
		this.countryFilterButton = countryFilterButton;
	}

	@NonNull
	@Override
	public CoordinatorLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentCauseFilterBinding bind(@NonNull View rootView) {
		// Lookups run left to right, so the error names the first missing id in argument order.
		return new FragmentCauseFilterBinding((CoordinatorLayout) rootView, required(rootView, R.id.causeFilterToolbar), required(rootView, R.id.causesRecyclerView), required(rootView, R.id.sheetOverlay), required(rootView, R.id.bottomSheetShadow), required(rootView, R.id.bottomSheet), required(rootView, R.id.closeButton), required(rootView, R.id.bottomSheetScrollView), required(rootView, R.id.causeFilterButton), required(rootView, R.id.productFilterButton), required(rootView, R.id.countryFilterButton));
	}

	private static <T extends View> T required(View rootView, int id) {
		T view = ViewBindings.findChildViewById(rootView, id);
		if (view == null) {
			// getResourceName turns the int id into its package:type/name form for the message.
			throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
		}
		return view;
	}
}
