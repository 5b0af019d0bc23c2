/*
 * Reads a tint switch, light, dark and overlay colours from theme attributes, plus the display
 * density, once at construction. tint recolours only colours whose RGB matches the overlay colour,
 * using a fraction derived from dp. The result is interpolated with the light colour, may get a
 * faint dark layer on top, and keeps the input's alpha.
 */
package app.theme;

import app.ui.helpers.ComposeHelpersKt;

import android.content.Context;
import android.graphics.Color;

import app.color.ColorUtils;
import app.cache2.IconTextComponent;

public final class ThemeTintConfig {

    public static final int MIN_SPAN;

    public final boolean enabled;

    public final int lightColor;

    public final int darkColor;

    public final int overlayColor;

    public final float density;

    public ThemeTintConfig(Context context) {
        boolean tintEnabled = ComposeHelpersKt.resolveBooleanAttribute(context, 2130969038, false);
        int light = IconTextComponent.getIntAttribute(context, 2130969037, 0);
        int dark = IconTextComponent.getIntAttribute(context, 2130969036, 0);
        int overlay = IconTextComponent.getIntAttribute(context, 2130968884, 0);
        float density = context.getResources().getDisplayMetrics().density;

        this.enabled = tintEnabled;
        this.lightColor = light;
        this.darkColor = dark;
        this.overlayColor = overlay;
        this.density = density;
    }

    // Tints colours equal to the overlay colour, more strongly as dp grows.
    public final int tint(int i, float dp) {
        if (!this.enabled) {
            return i;
        }
        // Alpha is forced to 255 before comparing, so only the RGB bits of the input matter; an
        // overlayColor with alpha below 255 can never match.
        int withAlpha = ColorUtils.withAlpha(i, 255);
        if (withAlpha != this.overlayColor) {
            return i;
        }
        float density = this.density;
        float fraction;
        if (!(density <= 0.0f) && !(dp <= 0.0f)) {
            // The fraction is (4.5*ln(1+dp/density)+2)/100, capped at 1; e.g. dp equal to density
            // gives (4.5*0.693+2)/100 ≈ 0.051. A zero or negative density or dp gives 0.
            fraction = Math.min(((((float) Math.log1p(dp / density)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
        } else {
            fraction = 0.0f;
        }
        int iAlpha = Color.alpha(i);

        int interpolateColor = IconTextComponent.interpolateColor(fraction, withAlpha, lightColor);
        // The dark layer is added only when the fraction is positive and darkColor is set; it gets
        // alpha MIN_SPAN and is composited over the interpolated colour.
        if (fraction > 0.0f && darkColor != 0) {
            int withAlpha2 = ColorUtils.withAlpha(darkColor, MIN_SPAN);
            interpolateColor = ColorUtils.compositeColors(withAlpha2, interpolateColor);
        }
        // Restores the input's original alpha, saved before blending.
        return ColorUtils.withAlpha(interpolateColor, iAlpha);
    }

    static {
        // Rounds to 5, the alpha given to the dark layer.
        MIN_SPAN = (int) Math.round(5.1000000000000005);
    }
}
