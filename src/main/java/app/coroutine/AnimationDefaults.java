/*
 * Builds, once at class load, a 1000 ms keyframe timeline that holds 1.0 from 0 to 499 and 0.0
 * from 500 to 999, and exposes the result of d_2.l over it as fadeSpec.
 */
package app.coroutine;

import androidx.compose.animation.core.F;
import androidx.compose.animation.core.L_2;
import androidx.compose.animation.core.d_2;

import keyframes.KeyframeBuilder;

import kotlin.Unit;

public abstract class AnimationDefaults {
    public static final F fadeSpec;
    public static final float defaultAlpha;

    static {
        KeyframeBuilder keyframeBuilder = new KeyframeBuilder(8);
        keyframeBuilder.durationMillis = 1000;

        keyframeBuilder.addKeyframe(1.0F, 0);
        keyframeBuilder.addKeyframe(1.0F, 499);
        keyframeBuilder.addKeyframe(0.0F, 500);
        keyframeBuilder.addKeyframe(0.0F, 999);
        Unit UnitObject = Unit.INSTANCE;

        fadeSpec = d_2.l(new L_2(keyframeBuilder), 0, 6);
        defaultAlpha = 2;
    }
}
