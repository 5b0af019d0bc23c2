/*
 * Holds the cause card's views for the account page and exposes the LinearLayout as the root.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The cause card of the account page (the cause block of layout 2131558454).
 */
public final class CauseCardBinding implements ViewBinding {
	public final LinearLayout root;
	public final TextView cardTitle;
	public final View cardDivider;
	public final FrameLayout cardContent;
	public final TextView itemsTitle;
	public final FrameLayout itemList;
	public final View itemsDivider;
	public final FrameLayout itemsPie;
	public final TextView infoLabel;
	public final TextView itemsCount;
	public final ImageView itemsIcon;
	public final TextView contribTrader;
	public final TextView compareTotalText;
	public final TextView footerText;

	/**
	 * The fourteen views are taken in one fixed order; a caller that swaps two views of the same
	 * type still compiles but binds the wrong views.
	 */
	public CauseCardBinding(LinearLayout root, TextView cardTitle, View cardDivider, FrameLayout cardContent, TextView itemsTitle,
			FrameLayout itemList, View itemsDivider, FrameLayout itemsPie, TextView infoLabel, TextView itemsCount,
			ImageView itemsIcon, TextView contribTrader, TextView compareTotalText, TextView footerText) {
		this.root = root;
		this.cardTitle = cardTitle;
		this.cardDivider = cardDivider;
		this.cardContent = cardContent;
		this.itemsTitle = itemsTitle;
		this.itemList = itemList;
		this.itemsDivider = itemsDivider;
		this.itemsPie = itemsPie;
		this.infoLabel = infoLabel;
		this.itemsCount = itemsCount;
		this.itemsIcon = itemsIcon;
		this.contribTrader = contribTrader;
		this.compareTotalText = compareTotalText;
		this.footerText = footerText;
	}

	@Override
	public View getRoot() {
		// FragmentAccountBinding keeps this whole binding as causeCard.
		return root;
	}
}
