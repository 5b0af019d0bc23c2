/*
 * BaseToken subclass with one shared DEFAULT instance, created with value 18 in the static
 * initializer.
 */
package app.ui.tokens;

import core.BaseToken;

public final class ElevationToken extends BaseToken {
    public static final ElevationToken DEFAULT;
    static {
        DEFAULT = new ElevationToken(18);
    }

    public ElevationToken(int r) {
        super(r);
    }
}
