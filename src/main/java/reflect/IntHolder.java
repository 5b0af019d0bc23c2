/*
 * Mutable, serializable int box. The int constructor ignores its argument.
 */
package reflect;

import java.io.Serializable;

public final class IntHolder implements Serializable {
    public int value;

    public IntHolder() {
    }

    public final String toString() {
        return String.valueOf(this.value);
    }

    public IntHolder(int marker) {
    }
}
