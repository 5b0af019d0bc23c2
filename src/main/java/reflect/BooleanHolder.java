/*
 * Mutable, serializable boolean box that lambdas can share. The int constructor ignores its
 * argument.
 */
package reflect;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {
    public boolean value;

    public BooleanHolder() {
    }

    public final String toString() {
        return String.valueOf(this.value);
    }

    public BooleanHolder(int marker) {
    }
}
