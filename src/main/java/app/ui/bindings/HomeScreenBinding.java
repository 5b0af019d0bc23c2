/*
 * Gathers the home screen's views: a FrameLayout root, a scroll container and the nested bindings
 * for its sections, card rows, frame and multi-state cell. The class has no inflate or bind
 * method, so whoever builds it supplies every view and nested binding already resolved. getRoot
 * returns the FrameLayout.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import uk.co.meldenia.app.ui.components.views.StateCardView;

import androidx.viewbinding.ViewBinding;

public final class HomeScreenBinding implements ViewBinding {
	public final FrameLayout root;

	public final StateCardView stateCardOne;

	public final CauseCardBinding sectionOne;

	public final LabelContainerBinding sectionTwo;

	public final TextView title;

	public final CardRowBinding cardsRow;

	public final CardRowBinding cardsRowSecond;

	public final FrameContainerBinding frame;

	public final LinearLayout footer;

	public final NestedScrollView scroll;

	public final TextView subtitle;

	public final StateCardView stateCardTwo;

	public final MultiStateBinding multiState;

	/**
	 * Stores each argument as given with no null check, so a null view or nested binding only
	 * fails when a caller uses it.
	 */
	public HomeScreenBinding(FrameLayout root, StateCardView stateCardOne, CauseCardBinding sectionOne, LabelContainerBinding sectionTwo, TextView title, CardRowBinding cardsRow, CardRowBinding cardsRowSecond, FrameContainerBinding frame, LinearLayout footer, NestedScrollView scroll, TextView subtitle, StateCardView stateCardTwo, MultiStateBinding multiState) {
		this.root = root;
		this.stateCardOne = stateCardOne;
		this.sectionOne = sectionOne;
		this.sectionTwo = sectionTwo;
		this.title = title;
		this.cardsRow = cardsRow;
		this.cardsRowSecond = cardsRowSecond;
		this.frame = frame;
		this.footer = footer;
		this.scroll = scroll;
		this.subtitle = subtitle;
		this.stateCardTwo = stateCardTwo;
		this.multiState = multiState;
	}

	@Override
	public View getRoot() {
		return this.root;
	}
}
