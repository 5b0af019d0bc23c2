/*
 * Nine constants on BaseTextToken, each created in the static initializer with the same value 18.
 * Because that integer is identical for all of them, the constructor argument alone cannot tell
 * HEADING, BODY, ERROR and the rest apart.
 */
package app.ui.tokens;

public final class TextToken extends BaseTextToken {
    public static final TextToken BODY;
    public static final TextToken BUTTON;
    public static final TextToken CAPTION;
    public static final TextToken ERROR;
    public static final TextToken HEADING;
    public static final TextToken HELPER;
    public static final TextToken LABEL;
    public static final TextToken OVERLINE;
    public static final TextToken SUBHEADING;
    static {
        HEADING = new TextToken(18);
        SUBHEADING = new TextToken(18);
        BODY = new TextToken(18);
        CAPTION = new TextToken(18);
        LABEL = new TextToken(18);
        OVERLINE = new TextToken(18);
        BUTTON = new TextToken(18);
        HELPER = new TextToken(18);
        ERROR = new TextToken(18);
    }

    public TextToken(int r) {
        super(r);
    }
}
