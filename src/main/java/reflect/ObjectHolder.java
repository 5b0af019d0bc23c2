/*
 * Mutable, serializable box for any object, which may be null. The int constructor ignores its
 * argument.
 */
package reflect;

import java.io.Serializable;

public final class ObjectHolder implements Serializable {
    public Object value;

    public ObjectHolder() {
    }

    public final String toString() {
        return String.valueOf(this.value);
    }

    public ObjectHolder(int marker) {
    }
}
