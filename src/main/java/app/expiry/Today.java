/*
 * Stateless singleton case of ExpiryComposables. Any Today instance equals any other, and hashCode
 * returns a fixed constant so equal values hash alike.
 */
package app.expiry;

import app.ui.helpers2.ExpiryComposables;

public final class Today extends ExpiryComposables {
    public static final Today INSTANCE = new Today();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Today)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -2097154996;
    }

    public final String toString() {
        return "Today";
    }
}
