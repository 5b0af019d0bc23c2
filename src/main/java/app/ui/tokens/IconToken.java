/*
 * BaseIconToken constants SMALL, MEDIUM, LARGE and XLARGE, all built with the same value 18, so
 * that argument alone does not tell them apart.
 */
package app.ui.tokens;

public final class IconToken extends BaseIconToken {
    public static final IconToken LARGE;
    public static final IconToken MEDIUM;
    public static final IconToken SMALL;
    public static final IconToken XLARGE;
    static {
        SMALL = new IconToken(18);
        MEDIUM = new IconToken(18);
        LARGE = new IconToken(18);
        XLARGE = new IconToken(18);
    }
    public IconToken(int r) {
        super(r);
    }
}
