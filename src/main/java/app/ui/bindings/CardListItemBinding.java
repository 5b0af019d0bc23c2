/*
 * Inflates a list-item card and binds its icon, two text blocks and two value TextViews, looking
 * each up by ID in a fixed order. Each text block is wrapped in a TwoTextBinding or
 * HeaderTextBinding built from one TextView that fills both of its slots. An absent child stops
 * the chain, and the NullPointerException names that child's ID. The root is cast to CardView.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CardListItemBinding implements ViewBinding {
	public final CardView root;

	public final ImageView icon;

	public final TwoTextBinding primaryBlock;

	public final HeaderTextBinding secondaryBlock;

	public final TextView valueOne;

	public final TextView valueTwo;

	public CardListItemBinding(CardView root, ImageView icon, TwoTextBinding primaryBlock, HeaderTextBinding secondaryBlock, TextView valueOne, TextView valueTwo) {
		this.root = root;
		this.icon = icon;
		this.primaryBlock = primaryBlock;
		this.secondaryBlock = secondaryBlock;
		this.valueOne = valueOne;
		this.valueTwo = valueTwo;
	}

	public static CardListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View rootView = inflater.inflate(0x7F0D00CF, parent, false);
		if(attachToParent) {
			parent.addView(rootView);
		}
		// missingId always holds the ID of the lookup in progress. For example, if the icon is
		// found but the primary view is not, it has already moved to the second ID, and the
		// message names that ID.
		int missingId = 0x7F0A01D5;
		ImageView icon = (ImageView)ViewBindings.findChildViewById(rootView, 0x7F0A01D5);
		if(icon != null) {
			missingId = 0x7F0A02BC;
			View primaryView = ViewBindings.findChildViewById(rootView, 0x7F0A02BC);
			if(primaryView != null) {
				// The nested bindings are built straight from the found view rather than through
				// their bind methods. The cast throws ClassCastException if the child is not a
				// TextView.
				TextView primaryText = (TextView)primaryView;
				TwoTextBinding primaryBlock = new TwoTextBinding(primaryText, primaryText);
				missingId = 0x7F0A02F7;
				View secondaryView = ViewBindings.findChildViewById(rootView, 0x7F0A02F7);
				if(secondaryView != null) {
					TextView secondaryText = (TextView)secondaryView;
					HeaderTextBinding secondaryBlock = new HeaderTextBinding(secondaryText, secondaryText);
					missingId = 0x7F0A032C;
					TextView valueOne = (TextView)ViewBindings.findChildViewById(rootView, 0x7F0A032C);
					if(valueOne != null) {
						missingId = 0x7F0A0357;
						TextView valueTwo = (TextView)ViewBindings.findChildViewById(rootView, 0x7F0A0357);
						if(valueTwo != null) {
							return new CardListItemBinding(((CardView)rootView), icon, primaryBlock, secondaryBlock, valueOne, valueTwo);
						}
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
	}

	@Override
	public View getRoot() {
		return this.root;
	}
}
