/*
 * Stateless singleton case of ExpiryComposables. Any Redeemed instance equals any other, and
 * hashCode returns a fixed constant so equal values hash alike.
 */
package app.expiry;

import app.ui.helpers2.ExpiryComposables;

public final class Redeemed extends ExpiryComposables {
    public static final Redeemed INSTANCE = new Redeemed();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Redeemed)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1222747568;
    }

    public final String toString() {
        return "Redeemed";
    }
}
