/*
 * Plays an AnimationDrawable's frames by animating its currentIndex property with an
 * ObjectAnimator whose FrameInterpolator is built from each frame's duration. The constructor
 * fills that interpolator and sets the animator's length to the sum of the frame durations.
 * Afterwards g0 starts the animator, h0 cancels it, e0 reverses it, and O reports the reversible
 * flag given at construction.
 */
package app.animation2;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

public final class FrameDrawableAnimator extends com.google.common.util.concurrent.a_2 {
    public final boolean reversible;
    public final ObjectAnimator animator;

    public FrameDrawableAnimator(final AnimationDrawable animationDrawable, final boolean reversed, final boolean reversible) {
        final int numberOfFrames = animationDrawable.getNumberOfFrames();
        // When reversed, the index runs from the last frame down to 0; for example, 5 frames give
        // 4 to 0 instead of 0 to 4.
        final int fromIndex = reversed ? (numberOfFrames - 1) : 0;
        final int toIndex = reversed ? 0 : (numberOfFrames - 1);
        final FrameInterpolator interpolator = new FrameInterpolator();
        final int frameCount = animationDrawable.getNumberOfFrames();
        interpolator.frameCount = frameCount;
        final int[] durations = interpolator.durations;
        // An existing durations array is reused when it is long enough; otherwise it is replaced
        // by one sized to the frame count.
        if (durations == null || durations.length < frameCount) {
            interpolator.durations = new int[frameCount];
        }
        int total = 0;
        for (int j = 0; j < interpolator.frameCount; ++j) {
            // When reversed, durations are read from the end, so durations[j] belongs to the j-th
            // frame played; with 3 frames, slot 0 holds frame 2's duration.
            interpolator.durations[j] = animationDrawable.getDuration(reversed ? (interpolator.frameCount - j - 1) : j);
            total += interpolator.durations[j];
        }
        interpolator.totalDuration = total;
        final ObjectAnimator objectAnimator = ObjectAnimator.ofInt(animationDrawable, "currentIndex", new int[]{fromIndex, toIndex});
        // Auto-cancel makes starting this animator cancel other ObjectAnimators running on the
        // same drawable and property.
        objectAnimator.setAutoCancel(true);
        objectAnimator.setDuration((long) interpolator.totalDuration);
        objectAnimator.setInterpolator(interpolator);
        this.reversible = reversible;
        this.animator = objectAnimator;
    }

    @Override
    public final boolean O() {
        return this.reversible;
    }

    @Override
    public final void e0() {
        this.animator.reverse();
    }

    @Override
    public final void g0() {
        this.animator.start();
    }

    @Override
    public final void h0() {
        this.animator.cancel();
    }
}
