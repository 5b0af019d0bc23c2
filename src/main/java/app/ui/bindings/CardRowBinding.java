package app.ui.bindings;

import android.view.View;

import uk.co.meldenia.app.R;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Used by several row layouts; kind picks the cast applied to first, which is always the root.
 */
public final class CardRowBinding implements ViewBinding {
	public final int kind;
	public final View first;
	public final View second;
	public final View third;

	public CardRowBinding(View first, View second, View third, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	/**
	 * Argument order differs from the other constructor (third before second); both assign the
	 * same fields.
	 */
	public CardRowBinding(View first, View third, TextView second, int kind) {
		this.kind = kind;
		this.first = first;
		this.third = third;
		this.second = second;
	}

	/**
	 * Binds a row whose root is a LinearLayout (kind 0): item_card_row, a list card with its list
	 * (second) and its action text (third), or ux_homepage_card_row, a navigation card with its
	 * image and its text (second).
	 */
	public static CardRowBinding bind(View rootView) {
		return new CardRowBinding(rootView, rootView.findViewById(R.id.second), (View) rootView.findViewById(R.id.third), 0);
	}

	/** A list card's list. */
	public View getList() {
		return second;
	}

	/** A list card's action text. */
	public View getButtonText() {
		return third;
	}

	/** A navigation card's image. */
	public View getImage() {
		return first.findViewById(R.id.image);
	}

	@Override
	public View getRoot() {
		// Kinds 3 and 5 return first uncast; every other kind needs a specific class or it throws
		// ClassCastException.
		switch(kind) {
			case 0:
				return (LinearLayout)first;
			case 1:
				return (LinearLayout)first;
			case 2:
				return (ConstraintLayout)first;
			case 3:
				return first;
			case 4:
				return (LinearLayout)first;
			case 5:
				return first;
			case 6:
				return (CardView)first;
			default:
				return (LinearLayout)first;
        }
	}
}
