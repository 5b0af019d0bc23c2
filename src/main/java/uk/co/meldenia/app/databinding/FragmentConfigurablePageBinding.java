/*
 * Typed references to a configurable page's toolbar, list and header. A helper groups the header
 * and its button into a nested holder, which is built before the outer binding.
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

/** Binds fragment_configurable_page: toolbar, the header with its button, and the page list. */
public final class FragmentConfigurablePageBinding implements ViewBinding {
	private final LinearLayout rootView;
	public final Toolbar toolbar;
	/**
	 * Not a view itself; use header.root for the LinearLayout.
	 */
	public final Header header;
	public final RecyclerView recyclerView;

	public FragmentConfigurablePageBinding(LinearLayout rootView, Toolbar toolbar, Header header, RecyclerView recyclerView) {
		this.rootView = rootView;
		this.toolbar = toolbar;
		this.header = header;
		this.recyclerView = recyclerView;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentConfigurablePageBinding bind(@NonNull View rootView) {
		// Arguments evaluate left to right: toolbar, then header and its button, then the list.
		// The first missing id stops the rest.
		return new FragmentConfigurablePageBinding((LinearLayout) rootView, required(rootView, R.id.toolbar), header(rootView), required(rootView, R.id.recyclerView));
	}

	private static Header header(View rootView) {
		LinearLayout header = required(rootView, R.id.header);
		// The button is searched only under the header, so a button id elsewhere in the page isn't
		// matched.
		return new Header(header, required(header, R.id.button));
	}

	private static <T extends View> T required(View rootView, int id) {
		T view = ViewBindings.findChildViewById(rootView, id);
		if (view == null) {
			throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
		}
		return view;
	}

	/** The page header (id header) and its button. */
	public static final class Header {
		public final LinearLayout root;
		public final Button button;

		/**
		 * Package-private: only this binding creates Header instances.
		 */
		Header(LinearLayout root, Button button) {
			this.root = root;
			this.button = button;
		}
	}
}
