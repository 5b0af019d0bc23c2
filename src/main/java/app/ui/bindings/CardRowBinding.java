package app.ui.bindings;

import android.view.View;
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
