/*
 * Character style that sets the text paint's alpha and shader on every draw-state update. The
 * shader comes from a state object built over this span, and sizeState starts at
 * SizeValue.DEFAULT.
 */
package app.text.span;

import app.brush.GradientBrush;
import app.geometry.SizeValue;
import app.graphics.GraphicsLambda;
import app.math.MathUtils;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.runtime.C_2;
import androidx.compose.runtime.Q_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.p_2;

import kotlin.ranges.RangesKt;

public final class GradientAlphaSpan extends CharacterStyle implements UpdateAppearance {
    public final GradientBrush brush;
    public final float alpha;
    public final MutableState sizeState;
    public final C_2 shader;

    public GradientAlphaSpan(GradientBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.sizeState = p_2.K(new SizeValue(SizeValue.DEFAULT), Q_2.h);
        this.shader = p_2.C(new GraphicsLambda(8, this));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        float alpha = this.alpha;
        // NaN leaves the paint's alpha unchanged; other values are clamped to 0..1 and scaled, so
        // 1.7 gives 255 and 0.2 gives 51.
        if (!Float.isNaN(alpha)) {
            textPaint.setAlpha(MathUtils.roundToInt(RangesKt.coerceIn(alpha, 0.0f, 1.0f) * 255));
        }
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
