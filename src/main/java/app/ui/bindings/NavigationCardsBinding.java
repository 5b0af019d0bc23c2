/*
 * Inflates a LinearLayout holding two ConfigurableNavigationCard children and binds them. The
 * first card is looked up before the second. Whichever is absent first is named in the
 * NullPointerException, so a returned binding always has both cards.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import uk.co.meldenia.app.ui.components.views.ConfigurableNavigationCard;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class NavigationCardsBinding implements ViewBinding {
	public final LinearLayout root;

	public final ConfigurableNavigationCard firstCard;

	public final ConfigurableNavigationCard secondCard;

	public NavigationCardsBinding(LinearLayout root, ConfigurableNavigationCard firstCard, ConfigurableNavigationCard secondCard) {
		this.root = root;
		this.firstCard = firstCard;
		this.secondCard = secondCard;
	}

	/**
	 * The inflater gets parent only for layout parameters; the view is added to parent by hand
	 * when attachToParent is true, which throws if parent is null.
	 */
	public static NavigationCardsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View rootView = inflater.inflate(0x7F0D00D5, parent, false);
		if(attachToParent) {
			parent.addView(rootView);
		}
		// missingId starts at the first card's ID and moves to the second card's only after the
		// first is found.
		int missingId = 0x7F0A01F0;
		ConfigurableNavigationCard firstCard = (ConfigurableNavigationCard)ViewBindings.findChildViewById(rootView, 0x7F0A01F0);
		if(firstCard != null) {
			missingId = 0x7F0A02D9;
			ConfigurableNavigationCard secondCard = (ConfigurableNavigationCard)ViewBindings.findChildViewById(rootView, 0x7F0A02D9);
			if(secondCard != null) {
				return new NavigationCardsBinding(((LinearLayout)rootView), firstCard, secondCard);
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
	}

	@Override
	public View getRoot() {
		return this.root;
	}
}
