/*
 * Serializable Supplier that always returns the object it was built with. Equality compares the
 * held objects through ComposeHelpers.areEqual, and hashCode hashes a one-element array that holds
 * the object.
 */
package app.util.functional;

import app.ui.common.ComposeHelpers;

import java.io.Serializable;
import java.util.Arrays;

public final class FixedSupplier implements Supplier, Serializable {
    public final Object instance;

    public FixedSupplier(Object obj) {
        this.instance = obj;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof FixedSupplier) {
            return ComposeHelpers.areEqual(this.instance, ((FixedSupplier) object).instance);
        }
        return false;
    }

    @Override
    public final Object get() {
        return this.instance;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode on a one-element array gives 31 plus the object's hash, or 31 for null,
        // so a null instance does not throw here.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.instance);
        StringBuilder sb = new StringBuilder(valueOf.length() + 22);
        sb.append("Suppliers.ofInstance(");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }
}
