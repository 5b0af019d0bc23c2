/*
 * Draws one emoji glyph in place of its text range, using the emoji typeface from the metadata
 * repository. getSize scales the glyph's stored metrics to the current paint's font and records
 * emojiWidth. draw then uses emojiWidth for the background rectangle, so it relies on getSize
 * having run first, since emojiWidth starts at -1. draw also merges other character styles over
 * the range into a reused paint, so their colors and background apply to the glyph.
 */
package app.emoji;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

import app.host.BottomSheetHost;
import app.metadata.MetadataRepository;

import java.nio.ByteBuffer;

public final class EmojiSpan extends ReplacementSpan {
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public short emojiWidth = -1;
    public float scale = 1.0f;
    public final EmojiMetadata rasterizer;
    /**
     * Reused across draw calls so that applying other styles does not allocate a paint each frame;
     * it receives a fresh copy of the incoming paint before the styles are applied.
     */
    public TextPaint workPaint;
    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        TextPaint textPaint;
        if (charSequence instanceof Spanned) {
            CharacterStyle[] characterStyleArr = (CharacterStyle[])((Spanned)charSequence).getSpans(i, i2, CharacterStyle.class);
            if (characterStyleArr.length != 0) {
                // The span is itself a CharacterStyle and appears in getSpans, so a single match
                // equal to this needs no merging and the incoming paint is used as is.
                if (characterStyleArr.length != 1 || characterStyleArr[0] != this) {
                    TextPaint textPaint2 = this.workPaint;
                    textPaint = textPaint2;
                    if (textPaint2 == null) {
                        textPaint = new TextPaint();
                        this.workPaint = textPaint;
                    }
                    textPaint.set(paint);
                    for (int i6 = 0; i6 < characterStyleArr.length; ++i6) {
                        characterStyleArr[i6].updateDrawState(textPaint);
                    }
                } else if (paint instanceof TextPaint) {
                    textPaint = (TextPaint)paint;
                } else {
                    textPaint = null;
                }
            } else {
                if (paint instanceof TextPaint) {
                    textPaint = (TextPaint)paint;
                } else {
                    textPaint = null;
                }
            }
        } else {
            if (paint instanceof TextPaint) {
                textPaint = (TextPaint)paint;
            } else {
                textPaint = null;
            }
        }
        Paint textPaint3;
        // Paints bgColor behind the glyph from x f to f + emojiWidth and from top i3 to bottom i5,
        // then restores the paint's color and style so the glyph is drawn in the text color.
        if (textPaint != null && textPaint.bgColor != 0) {
            float right = f + (float)((int)this.emojiWidth);
            i = textPaint.getColor();
            Paint.Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(f, i3, right, (float)i5, textPaint);
            textPaint.setStyle(style);
            textPaint.setColor(i);
        }
        EmojiConfig.get();
        i3 = i4;
        if (textPaint != null) {
            textPaint3 = textPaint;
        } else {
            textPaint3 = paint;
        }
        EmojiMetadata emojiMetadata = this.rasterizer;
        MetadataRepository repository = emojiMetadata.metadataBuffer;
        Typeface typeface = (Typeface)repository.typeface;
        Typeface typeface2 = textPaint3.getTypeface();
        textPaint3.setTypeface(typeface);
        // Each emoji occupies two chars in emojiCharArray, so index 5 draws chars 10 and 11 at
        // baseline i4; the previous typeface is restored afterwards because the paint is shared
        // with other text.
        canvas.drawText((char[])repository.emojiCharArray, emojiMetadata.index * 2, 2, f, (float)i3, textPaint3);
        textPaint3.setTypeface(typeface2);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        int emWidth;
        paint.getFontMetricsInt(this.fontMetrics);
        Paint.FontMetricsInt metrics = this.fontMetrics;
        // Example: ascent -40 and descent 10 give 50. If the short read through a(14) is 100,
        // scale is 0.5, and a short of 120 read through a(12) gives a width of 60.
        float abs = ((float)Math.abs(metrics.descent - metrics.ascent)) * 1.0f;
        EmojiMetadata emojiMetadata = this.rasterizer;
        androidx.datastore.preferences.protobuf.k_2 table = emojiMetadata.getTable();
        int a = table.a(14);
        this.scale = abs / (float)((a != 0) ? ((ByteBuffer) table.g).getShort(a + table.d) : 0);
        androidx.datastore.preferences.protobuf.k_2 table2 = emojiMetadata.getTable();
        int a2 = table2.a(14);
        if (a2 != 0) {
            ((ByteBuffer) table2.g).getShort(a2 + table2.d);
        }
        androidx.datastore.preferences.protobuf.k_2 table3 = emojiMetadata.getTable();
        int a3 = table3.a(12);
        float emWidth2 = (float)(a3 != 0 ? ((ByteBuffer) table3.g).getShort(a3 + table3.d) : 0);
        emWidth = (int)(this.scale * emWidth2);
        this.emojiWidth = (short)emWidth;
        // Copying the paint's ascent, descent, top and bottom keeps the line height the same as
        // the surrounding text.
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt current = this.fontMetrics;
            fontMetricsInt.ascent = current.ascent;
            fontMetricsInt.descent = current.descent;
            fontMetricsInt.top = current.top;
            fontMetricsInt.bottom = current.bottom;
        }
        return this.emojiWidth;
    }

    public EmojiSpan(EmojiMetadata emojiMetadata) {
        super();
        BottomSheetHost.requireNonNull(emojiMetadata, "rasterizer cannot be null");
        this.rasterizer = emojiMetadata;
    }
}
