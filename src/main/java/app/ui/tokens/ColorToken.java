/*
 * BaseToken subclass with one shared DEFAULT instance, created with value 18 in the static
 * initializer.
 */
package app.ui.tokens;

import core.BaseToken;

public final class ColorToken extends BaseToken {
    public static final ColorToken DEFAULT;
    static {
        DEFAULT = new ColorToken(18);
    }

    public ColorToken(int r) {
        super(r);
    }
}
