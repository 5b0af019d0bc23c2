/*
 * Gives the offer-expanded screen typed handles on its views. bind() takes the already inflated
 * root, finds each listed child by id and passes them all to the constructor, whose public final
 * fields then never change. A caller binds once after inflation and reads the fields from then on,
 * and a layout that lacks any listed id fails at bind time rather than at first use.
 */
package uk.co.meldenia.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uk.co.meldenia.app.R;

/** Binds fragment_offer_expanded: the top bar, the header and contents, and the two back buttons. */
public final class FragmentOfferExpandedBinding implements ViewBinding {
	private final LinearLayout rootView;
	public final Toolbar toolbar;
	public final Button headerBackButton;
	public final Button footerBackButton;
	public final LinearLayout headerContainer;
	public final LinearLayout contentContainer;
	public final LinearLayout mainLinearLayout;

	public FragmentOfferExpandedBinding(LinearLayout rootView, Toolbar toolbar, Button headerBackButton, Button footerBackButton,
			LinearLayout headerContainer, LinearLayout contentContainer, LinearLayout mainLinearLayout) {
		this.rootView = rootView;
		this.toolbar = toolbar;
		this.headerBackButton = headerBackButton;
		this.footerBackButton = footerBackButton;
		this.headerContainer = headerContainer;
		this.contentContainer = contentContainer;
		this.mainLinearLayout = mainLinearLayout;
	}

	/**
	 * Narrows ViewBinding's View return type to LinearLayout, so callers get the root's own type
	 * without a cast.
	 */
	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentOfferExpandedBinding bind(@NonNull View rootView) {
		return new FragmentOfferExpandedBinding((LinearLayout) rootView, required(rootView, R.id.toolbar),
				required(rootView, R.id.headerBackButton), required(rootView, R.id.footerBackButton),
				required(rootView, R.id.headerContainer), required(rootView, R.id.contentContainer),
				required(rootView, R.id.mainLinearLayout));
	}

	/**
	 * findChildViewById searches below rootView, never rootView itself. T is inferred from the
	 * constructor parameter at each call, so a view of another class under that id throws
	 * ClassCastException inside bind().
	 */
	private static <T extends View> T required(View rootView, int id) {
		T view = ViewBindings.findChildViewById(rootView, id);
		if (view == null) {
			throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
		}
		return view;
	}
}
