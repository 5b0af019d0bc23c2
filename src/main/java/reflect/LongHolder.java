/*
 * Mutable, serializable long box whose toString prints the current value.
 */
package reflect;

import java.io.Serializable;

public final class LongHolder implements Serializable {
    public long value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
