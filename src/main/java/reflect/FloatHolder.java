/*
 * Mutable, serializable float box whose toString prints the current value.
 */
package reflect;

import java.io.Serializable;

public final class FloatHolder implements Serializable {
    public float value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
