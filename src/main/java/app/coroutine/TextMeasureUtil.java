/*
 * Measures text by laying it out as a paragraph and packing the rounded-up minimum intrinsic width
 * and height into one long with IconTextComponent.packSize. measureDefaultTextSize measures
 * SAMPLE_TEXT limited to one line.
 */
package app.coroutine;

import app.cache2.IconTextComponent;
import app.ui.helpers2.ExpiryComposables;

import collections.EmptyList;
import fonts.FontResolver;
import kotlin.text.p_2;
import textlayout.ParagraphLayout;
import textlayout.TextStyle;
import units.Density;

public abstract class TextMeasureUtil {
    public static final String SAMPLE_TEXT = p_2.l(10, "H");

    public static final long measureTextSize(TextStyle textStyle, Density density, FontResolver fontFamilyResolver, String text, int maxLines) {
        EmptyList fontFamilyResolver2 = EmptyList.INSTANCE;
        ParagraphLayout paragraph = ExpiryComposables.createParagraph(
                text,
                textStyle,
                ExpiryComposables.constraintsWithDefaults(0, 0, 15),
                density,
                fontFamilyResolver,
                fontFamilyResolver2,
                maxLines,
                64
        );

        float minIntrinsicWidth = paragraph.intrinsics.minIntrinsicWidth();
        float height = paragraph.getHeight();

        // Width is packed first and height second, so callers unpacking the long must read them in
        // that order.
        return IconTextComponent.packSize(
                TextFieldSupport.ceilToInt(minIntrinsicWidth),
                TextFieldSupport.ceilToInt(height)
        );
    }

    public static long measureDefaultTextSize(TextStyle textStyle, Density density, FontResolver fontFamilyResolver) {
        // The result depends only on style, density and resolver, since the text and line limit
        // are fixed.
        return measureTextSize(textStyle, density, fontFamilyResolver, SAMPLE_TEXT, 1);
    }
}
