/*
 * Gives the selection-completion screen typed fields for its header, card area, embedded Compose
 * host and done button. bind() runs on an already inflated view: it requires the root to be a
 * FrameLayout, resolves the seven children by id and builds a binding whose fields stay fixed for
 * its lifetime.
 */
package uk.co.meldenia.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uk.co.meldenia.app.R;

/** Binds fragment_offers_selection_completion, the screen shown once an offer selection is saved. */
public final class FragmentOffersSelectionCompletionBinding implements ViewBinding {
	private final FrameLayout rootView;
	public final LinearLayout completionLayout;
	public final TextView header;
	public final LinearLayout cardLayout;
	public final FrameLayout swipeDownCard;
	/**
	 * Typed as plain View, so any widget the layout places under glanceView passes the lookup.
	 */
	public final View glanceView;
	/**
	 * A ComposeView, so the fragment can set Compose content on it through this field.
	 */
	public final ComposeView composeView;
	public final Button doneButton;

	public FragmentOffersSelectionCompletionBinding(FrameLayout rootView, LinearLayout completionLayout, TextView header, LinearLayout cardLayout, FrameLayout swipeDownCard, View glanceView, ComposeView composeView, Button doneButton) {
		this.rootView = rootView;
		this.completionLayout = completionLayout;
		this.header = header;
		this.cardLayout = cardLayout;
		this.swipeDownCard = swipeDownCard;
		this.glanceView = glanceView;
		this.composeView = composeView;
		this.doneButton = doneButton;
	}

	@NonNull
	@Override
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentOffersSelectionCompletionBinding bind(@NonNull View rootView) {
		return new FragmentOffersSelectionCompletionBinding((FrameLayout) rootView, required(rootView, R.id.completionLayout), required(rootView, R.id.header), required(rootView, R.id.cardLayout), required(rootView, R.id.swipeDownCard), required(rootView, R.id.glanceView), required(rootView, R.id.composeView), required(rootView, R.id.doneButton));
	}

	/**
	 * Wraps findChildViewById, which never returns rootView itself, and turns a missing id into a
	 * NullPointerException that names the id.
	 */
	private static <T extends View> T required(View rootView, int id) {
		T view = ViewBindings.findChildViewById(rootView, id);
		if (view == null) {
			throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
		}
		return view;
	}
}
