/*
 * Holds the account page's views, with the FrameLayout as root. It includes nested bindings for
 * the cause card, the partner block, two card rows, the product block and the error row. Each
 * nested binding reaches its own views, so a field such as causeCard.cardTitle is two steps from
 * here.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import uk.co.meldenia.app.ui.components.views.StateCardView;

/**
 * The account page (layout 2131558454), built by app.cause.AccountBinder.
 */
public final class FragmentAccountBinding implements ViewBinding {
	public final FrameLayout root;
	public final StateCardView stateCardOne;
	public final CauseCardBinding causeCard;
	public final LabelContainerBinding partnerBlock;
	public final TextView title;
	public final CardRowBinding causeSummary;
	public final CardRowBinding cards;
	public final FrameContainerBinding productBlock;
	public final LinearLayout contribCard;
	public final NestedScrollView scroll;
	public final TextView cardTwoTitle;
	public final StateCardView stateCardTwo;
	public final ActionRowBinding errorRow;

	/**
	 * Arguments are assigned in the order given; causeSummary and cards share a type, so swapping
	 * them still compiles.
	 */
	public FragmentAccountBinding(FrameLayout root, StateCardView stateCardOne, CauseCardBinding causeCard,
			LabelContainerBinding partnerBlock, TextView title, CardRowBinding causeSummary, CardRowBinding cards,
			FrameContainerBinding productBlock, LinearLayout contribCard, NestedScrollView scroll, TextView cardTwoTitle,
			StateCardView stateCardTwo, ActionRowBinding errorRow) {
		this.root = root;
		this.stateCardOne = stateCardOne;
		this.causeCard = causeCard;
		this.partnerBlock = partnerBlock;
		this.title = title;
		this.causeSummary = causeSummary;
		this.cards = cards;
		this.productBlock = productBlock;
		this.contribCard = contribCard;
		this.scroll = scroll;
		this.cardTwoTitle = cardTwoTitle;
		this.stateCardTwo = stateCardTwo;
		this.errorRow = errorRow;
	}

	@Override
	public View getRoot() {
		return root;
	}
}
