/*
 * Abstract BaseToken subclass whose constructor only forwards its int argument upward.
 */
package app.ui.tokens;

import core.BaseToken;

public abstract class BaseTextToken extends BaseToken {
    public BaseTextToken(int r) {
        super(r);
    }
}
