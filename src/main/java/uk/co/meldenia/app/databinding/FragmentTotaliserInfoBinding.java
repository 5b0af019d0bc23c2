/*
 * Binds the totaliser info screen's inflated views to two typed fields under a
 * DispatchingLinearLayout root. bind() casts the root and then resolves recyclerView and toolbar,
 * so a layout missing either view fails before any field can be read.
 */
package uk.co.meldenia.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uk.co.meldenia.app.R;
import uk.co.meldenia.app.ui.components.insets.DispatchingLinearLayout;

/** Binds fragment_totaliser_info: toolbar and the totaliser list. */
public final class FragmentTotaliserInfoBinding implements ViewBinding {
	private final DispatchingLinearLayout rootView;
	public final RecyclerView recyclerView;
	public final Toolbar toolbar;

	public FragmentTotaliserInfoBinding(DispatchingLinearLayout rootView, RecyclerView recyclerView, Toolbar toolbar) {
		this.rootView = rootView;
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
	}

	@NonNull
	@Override
	public DispatchingLinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentTotaliserInfoBinding bind(@NonNull View rootView) {
		return new FragmentTotaliserInfoBinding((DispatchingLinearLayout) rootView, required(rootView, R.id.recyclerView), required(rootView, R.id.toolbar));
	}

	/**
	 * The generic return is unchecked: the target type comes from the constructor parameter at
	 * each call.
	 */
	private static <T extends View> T required(View rootView, int id) {
		T view = ViewBindings.findChildViewById(rootView, id);
		if (view == null) {
			throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
		}
		return view;
	}
}
