/*
 * Keeps one int given at construction in a final public field, so a token's value never changes
 * once it is built and subclasses read it directly.
 */
package core;

/** The common parent of the theme's design tokens (app.ui.tokens: colour, shape, elevation, icon and text tokens), holding the value each is built with. */
public abstract class BaseToken {
    public final int value;

    public BaseToken(int value) {
        this.value = value;
    }
}
