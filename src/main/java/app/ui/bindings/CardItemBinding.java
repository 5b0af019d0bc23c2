/*
 * Inflates a card layout and holds typed references to its CardView root, an action ImageButton
 * and a title TextView. inflate looks up the two children in order and throws NullPointerException
 * naming the first absent ID, so a returned binding never holds a null child.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
	public final CardView root;

	public final ImageButton actionButton;

	public final TextView titleText;

	public CardItemBinding(CardView root, ImageButton actionButton, TextView titleText) {
		this.root = root;
		this.actionButton = actionButton;
		this.titleText = titleText;
	}

	/**
	 * The inflater gets parent only for layout parameters, and the view is added to parent by hand
	 * afterwards, so the binding's root is always the inflated view; attachToParent true with a
	 * null parent throws NullPointerException.
	 */
	public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View rootView = inflater.inflate(0x7F0D00D6, parent, false);
		if(attachToParent) {
			parent.addView(rootView);
		}
		// missingId is moved on just before each lookup, so when one returns null the exception
		// names that child's ID and not a later one.
		int missingId = 0x7F0A027D;
		ImageButton actionButton = (ImageButton)ViewBindings.findChildViewById(rootView, 0x7F0A027D);
		if(actionButton != null) {
			missingId = 0x7F0A027E;
			TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, 0x7F0A027E);
			if(titleText != null) {
				return new CardItemBinding(((CardView)rootView), actionButton, titleText);
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
	}

	@Override
	public View getRoot() {
		return this.root;
	}
}
