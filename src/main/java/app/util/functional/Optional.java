/*
 * Abstract serializable holder whose subclasses, such as Present, report whether a value exists.
 */
package app.util.functional;

import java.io.Serializable;

public abstract class Optional implements Serializable {
    public abstract Object get();

    public abstract boolean isPresent();
}
