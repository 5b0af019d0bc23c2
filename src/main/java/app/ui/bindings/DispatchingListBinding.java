/*
 * Holds a DispatchingLinearLayout root with its RecyclerView and Toolbar. The class has no inflate
 * or bind method, so every view comes already resolved from the caller; getRoot returns that root.
 */
package app.ui.bindings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.meldenia.app.ui.components.insets.DispatchingLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DispatchingListBinding implements ViewBinding {
	public final DispatchingLinearLayout root;

	public final RecyclerView recyclerView;

	public final Toolbar toolbar;

	public DispatchingListBinding(DispatchingLinearLayout root, RecyclerView recyclerView, Toolbar toolbar) {
		this.root = root;
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
	}

	@Override
	public View getRoot() {
		return this.root;
	}
}
