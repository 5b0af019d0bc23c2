/*
 * Abstract BaseToken subclass whose constructor only forwards its int argument upward.
 */
package app.ui.tokens;

import core.BaseToken;

public abstract class BaseIconToken extends BaseToken {
    public BaseIconToken(int r) {
        super(r);
    }
}
