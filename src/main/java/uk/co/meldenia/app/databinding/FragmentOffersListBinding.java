/*
 * Holds fixed references to the sixteen views of an offers tab, from the pull-to-refresh wrapper
 * and the scrolling content down to the overlay's message and button. bind() is the one step
 * between inflation and use: it casts the root, resolves every id under it and constructs the
 * binding. After that, a fragment can switch between the list, the spinners and the overlay
 * through these fields without further lookups.
 */
package uk.co.meldenia.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uk.co.meldenia.app.R;

/** Binds fragment_offers_list, the list of one offers tab with its loading and empty overlays. */
public final class FragmentOffersListBinding implements ViewBinding {
	/**
	 * Kept private and reached through getRoot(), unlike the child views, which are public.
	 */
	private final FrameLayout rootView;
	public final SwipeRefreshLayout swipeRefresh;
	public final NestedScrollView nestedScrollView;
	public final LinearLayout contentContainer;
	/**
	 * Declared as plain View, so only View members are reachable without a cast.
	 */
	public final View maxTopSpace;
	public final TextView topSpace;
	public final TextView title;
	public final TextView informationText;
	public final RecyclerView offersList;
	public final ProgressBar offersSpinner;
	public final TextView bottomSpace;
	public final ProgressBar progressSpinner;
	public final ImageView basketIcon;
	public final FrameLayout overlayContainer;
	public final TextView overlayMessage;
	public final Button overlayButton;

	public FragmentOffersListBinding(FrameLayout rootView, SwipeRefreshLayout swipeRefresh, NestedScrollView nestedScrollView, LinearLayout contentContainer, View maxTopSpace, TextView topSpace, TextView title, TextView informationText, RecyclerView offersList, ProgressBar offersSpinner, TextView bottomSpace, ProgressBar progressSpinner, ImageView basketIcon, FrameLayout overlayContainer, TextView overlayMessage, Button overlayButton) {
		this.rootView = rootView;
		this.swipeRefresh = swipeRefresh;
		this.nestedScrollView = nestedScrollView;
		this.contentContainer = contentContainer;
		this.maxTopSpace = maxTopSpace;
		this.topSpace = topSpace;
		this.title = title;
		this.informationText = informationText;
		this.offersList = offersList;
		this.offersSpinner = offersSpinner;
		this.bottomSpace = bottomSpace;
		this.progressSpinner = progressSpinner;
		this.basketIcon = basketIcon;
		this.overlayContainer = overlayContainer;
		this.overlayMessage = overlayMessage;
		this.overlayButton = overlayButton;
	}

	/**
	 * Returns the same FrameLayout that bind() received; the binding never re-inflates or replaces
	 * it.
	 */
	@NonNull
	@Override
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentOffersListBinding bind(@NonNull View rootView) {
		// Java evaluates arguments left to right, so the root cast is checked first and then the
		// ids in declaration order; the first failure throws and no binding is built. For example,
		// a layout missing only basketIcon passes eleven lookups and throws on the twelfth.
		return new FragmentOffersListBinding((FrameLayout) rootView, required(rootView, R.id.swipeRefresh), required(rootView, R.id.nestedScrollView), required(rootView, R.id.contentContainer), required(rootView, R.id.maxTopSpace), required(rootView, R.id.topSpace), required(rootView, R.id.title), required(rootView, R.id.informationText), required(rootView, R.id.offersList), required(rootView, R.id.offersSpinner), required(rootView, R.id.bottomSpace), required(rootView, R.id.progressSpinner), required(rootView, R.id.basketIcon), required(rootView, R.id.overlayContainer), required(rootView, R.id.overlayMessage), required(rootView, R.id.overlayButton));
	}

	/**
	 * Returns a view found anywhere among rootView's descendants. A null result becomes a
	 * NullPointerException whose message holds the full resource name in package:id/entry form,
	 * for example ending in id/overlayButton.
	 */
	private static <T extends View> T required(View rootView, int id) {
		T view = ViewBindings.findChildViewById(rootView, id);
		if (view == null) {
			throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
		}
		return view;
	}
}
