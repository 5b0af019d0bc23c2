/*
 * Listens to an Animator on behalf of an OfferAnimationHolder and switches the holder's tab label
 * between visible and gone. The mode chosen at construction decides whether the listener acts at
 * the start or at the end of the animation. Cancel and repeat callbacks do nothing.
 */
package app.offers2;

import android.animation.Animator;

/**
 * Mode 0 shows the holder's label when the animation starts; any other mode
 * hides it when the animation ends.
 */
public final class VisibilityAnimatorListener implements Animator.AnimatorListener {
    public final int mode;
    public final OfferAnimationHolder owner;

    public VisibilityAnimatorListener(OfferAnimationHolder owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int i = this.mode;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                break;
            default:
                OfferAnimationHolder holder = this.owner;
                // 8 is View.GONE, so the label also stops taking layout space. Android calls
                // onAnimationEnd after a cancel too, so a cancelled animation still hides it.
                holder.findTabLabel().setVisibility(8);
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        int i = this.mode;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0:
                OfferAnimationHolder holder = this.owner;
                // 0 is View.VISIBLE; showing the label at the start keeps it on screen for the
                // whole animation.
                holder.findTabLabel().setVisibility(0);
                break;
            default:
                break;
        }
    }

    private final void ignoreAnimationStart(Animator animation) {
    }

    private final void ignoreAnimationCancel(Animator animation) {
    }

    private final void ignoreAnimationEnd(Animator animation) {
    }

    private final void ignoreAnimationRepeat(Animator animation) {
    }

    private final void ignoreAnimationPause(Animator animation) {
    }

    private final void ignoreAnimationResume(Animator animation) {
    }
}
