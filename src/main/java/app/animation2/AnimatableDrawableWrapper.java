/*
 * Adapts an Animatable to the a_2 interface, where g0 starts it and h0 stops it; kind decides
 * whether the calls go through the Animatable interface or through an AnimatedVector cast.
 */
package app.animation2;

import android.graphics.drawable.Animatable;

import graphics.AnimatedVector;

public final class AnimatableDrawableWrapper extends com.google.common.util.concurrent.a_2 {
    public final int kind;
    public final Animatable drawable;

    public AnimatableDrawableWrapper(final Animatable drawable, final int kind) {
        this.kind = kind;
        this.drawable = drawable;
    }

    @Override
    public final void g0() {
        switch (this.kind) {
            case 0:
                this.drawable.start();
                return;
            // Any kind other than 0 casts the drawable to AnimatedVector, so such a wrapper must
            // hold an AnimatedVector or the cast throws ClassCastException.
            default:
                ((AnimatedVector) this.drawable).start();
                return;
        }
    }

    @Override
    public final void h0() {
        switch (this.kind) {
            case 0:
                this.drawable.stop();
                return;
            default:
                ((AnimatedVector) this.drawable).stop();
                return;
        }
    }
}
