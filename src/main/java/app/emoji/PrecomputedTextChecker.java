/*
 * Reports true only for PrecomputedText instances; CopyOnWriteSpannable uses it on API 28 and
 * later to decide whether to copy.
 */
package app.emoji;

import android.text.PrecomputedText;

public final class PrecomputedTextChecker extends app.support.TextSpanSupport {
    public PrecomputedTextChecker(int i) {
        super(i);
    }

    @Override
    public final boolean canHandleText(CharSequence charSequence) {
        boolean result;
        result = charSequence instanceof PrecomputedText;
        return result;
    }
}
