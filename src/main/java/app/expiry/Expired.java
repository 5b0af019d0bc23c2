/*
 * Stateless singleton case of ExpiryComposables. Any Expired instance equals any other, and
 * hashCode returns a fixed constant so equal values hash alike.
 */
package app.expiry;

import app.ui.helpers2.ExpiryComposables;

public final class Expired extends ExpiryComposables {
    public static final Expired INSTANCE = new Expired();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Expired)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1184963216;
    }

    public final String toString() {
        return "Expired";
    }
}
