/*
 * Stateless singleton case of ExpiryComposables. Any Tomorrow instance equals any other, and
 * hashCode returns a fixed constant so equal values hash alike.
 */
package app.expiry;

import app.ui.helpers2.ExpiryComposables;

public final class Tomorrow extends ExpiryComposables {
    public static final Tomorrow INSTANCE = new Tomorrow();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tomorrow)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1479701990;
    }

    public final String toString() {
        return "Tomorrow";
    }
}
