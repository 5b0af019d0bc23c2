/*
 * BaseToken subclass with one shared DEFAULT instance, created with value 18 in the static
 * initializer.
 */
package app.ui.tokens;

import core.BaseToken;

public final class ShapeToken extends BaseToken {
    public static final ShapeToken DEFAULT;
    static {
        DEFAULT = new ShapeToken(18);
    }

    public ShapeToken(int r) {
        super(r);
    }

}
