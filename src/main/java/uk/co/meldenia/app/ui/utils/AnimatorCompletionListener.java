package uk.co.meldenia.app.ui.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * Forwards an animator's finish to a callback with true if it ended and false if it was cancelled.
 * When an owner is given, delivery waits until that owner is at least resumed.
 */
final class AnimatorCompletionListener extends AnimatorListenerAdapter implements DefaultLifecycleObserver {

    public final Animator animator;
    public final LifecycleOwner owner;
    public final Function1 callback;

    // 1 = running, 2 = cancelled, 3 = ended
    public int state = 1;

    // Ensures the callback is invoked at most once.
    public boolean completed;

    public AnimatorCompletionListener(Animator animator, LifecycleOwner owner, Function1 callback) {
        this.animator = animator;
        this.owner = owner;
        this.callback = callback;

        if (owner != null) {
            Lifecycle l = owner.getLifecycle();
            if (l != null) l.addObserver(this);
        }
    }

    // Delivers the result once the animation has finished and the owner (if any) is resumed.
    public final void notifyIfFinished() {
        if (state == 2 || state == 3) {
            // A finish that arrives while the owner is not yet resumed is held here and retried
            // from onResume.
            if (owner == null || owner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                // Detached from the animator and the owner before invoking, so no later event
                // reaches this listener again.
                animator.removeListener(this);
                if (owner != null) owner.getLifecycle().removeObserver(this);
                if (!completed) {
                    if (callback != null)
                        callback.invoke(Boolean.valueOf(state == 3));
                    completed = true;
                }
            }
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        notifyIfFinished();
    }

    //region Animator event handlers

    @Override
    public final void onAnimationCancel(Animator animation) {
        // A cancel is normally followed by an end event; completed keeps the callback to one call.
        super.onAnimationCancel(animation);
        state = 2;
        notifyIfFinished();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (state != 2) state = 3;
        notifyIfFinished();
    }

    //endregion

    //region Lifecycle event handlers
    @Override public final void onCreate(LifecycleOwner owner) {}
    @Override public final void onStart(LifecycleOwner owner) {}

    @Override
    public final void onPause(LifecycleOwner owner) { }

    @Override
    public final void onStop(LifecycleOwner owner) {}

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Destroying the owner cancels the animator, which moves state to 2 and skips any further
        // wait.
        animator.cancel();
    }
    //endregion
}
