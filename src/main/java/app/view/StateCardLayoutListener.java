/*
 * One-shot layout listener that, on the first layout change of the view it is registered on,
 * attaches a StateCardView to an anchor view, passing along the animate flag and the nullable
 * timestamp.
 */
package app.view;

import android.view.View;

import uk.co.meldenia.app.ui.components.views.StateCardView;

public final class StateCardLayoutListener implements View.OnLayoutChangeListener {

    public final StateCardView card;
    public final View anchor;
    public final boolean animate;
    public final Long timestamp;

    public StateCardLayoutListener(
            final StateCardView card,
            final View anchor,
            final boolean animate,
            final Long timestamp) {
        this.card = card;
        this.anchor = anchor;
        this.animate = animate;
        this.timestamp = timestamp;
    }

    @Override
    public final void onLayoutChange(
            final View v,
            final int left,
            final int top,
            final int right,
            final int bottom,
            final int oldLeft,
            final int oldTop,
            final int oldRight,
            final int oldBottom) {
        // Removing itself before attaching means later layout changes of v no longer reach this
        // listener, so the attach runs once per registration.
        v.removeOnLayoutChangeListener(this);
        StateCardView.attachToAnchor(this.card, this.anchor, this.animate, this.timestamp);
    }
}
