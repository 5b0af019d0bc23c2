/*
 * Wraps a Spannable so that reads go straight to the current delegate, while the first setSpan or
 * removeSpan calls ensureCopied, which may swap the delegate for a SpannableString copy. All later
 * reads and writes then go to that copy, so when a copy was made the spannable passed in never
 * receives the new spans. The stream methods route through CharStreams and CodePointStreams and
 * convert between the desugared and platform IntStream types.
 */
package app.emoji;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;

import app.support.TextSpanSupport;

import j$.util.stream.IntStream$Wrapper;

import java.util.stream.IntStream;

public final class CopyOnWriteSpannable implements Spannable {
    /**
     * Set true by the first ensureCopied call whether or not a copy was made, so the copy check
     * runs at most once.
     */
    public boolean copied;
    public Spannable delegate;

    public CopyOnWriteSpannable(Spannable spannable) {
        this.copied = false;
        this.delegate = spannable;
    }

    @Override
    public final char charAt(int i) {
        return this.delegate.charAt(i);
    }

    @Override
    public final IntStream chars() {
        return IntStream$Wrapper.convert(CharStreams.charStream(this.delegate));
    }

    @Override
    public final IntStream codePoints() {
        return IntStream$Wrapper.convert(CodePointStreams.codePointStream(this.delegate));
    }

    /**
     * On API 28 and later the check is PrecomputedTextChecker, so only a PrecomputedText delegate
     * is copied and a plain SpannableString passed in is written in place; either way copied
     * becomes true.
     */
    public final void ensureCopied() {
        Spannable spannable = this.delegate;
        if (!this.copied && (Build.VERSION.SDK_INT < 28 ? new TextSpanSupport(4) : new PrecomputedTextChecker(4)).canHandleText(spannable)) {
            this.delegate = new SpannableString(spannable);
        }
        this.copied = true;
    }

    @Override
    public final int getSpanEnd(Object obj) {
        return this.delegate.getSpanEnd(obj);
    }

    @Override
    public final int getSpanFlags(Object obj) {
        return this.delegate.getSpanFlags(obj);
    }

    @Override
    public final int getSpanStart(Object obj) {
        return this.delegate.getSpanStart(obj);
    }

    @Override
    public final Object[] getSpans(int i, int i2, Class cls) {
        return this.delegate.getSpans(i, i2, cls);
    }

    @Override
    public final int length() {
        return this.delegate.length();
    }

    @Override
    public final int nextSpanTransition(int i, int i2, Class cls) {
        return this.delegate.nextSpanTransition(i, i2, cls);
    }

    @Override
    public final void removeSpan(Object obj) {
        ensureCopied();
        this.delegate.removeSpan(obj);
    }

    @Override
    public final void setSpan(Object obj, int i, int i2, int i3) {
        ensureCopied();
        this.delegate.setSpan(obj, i, i2, i3);
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        return this.delegate.subSequence(i, i2);
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    public final j$.util.stream.IntStream charStream() {
        return CharStreams.charStream(this.delegate);
    }

    public final j$.util.stream.IntStream codePointStream() {
        return CodePointStreams.codePointStream(this.delegate);
    }

    public CopyOnWriteSpannable() {}
}
