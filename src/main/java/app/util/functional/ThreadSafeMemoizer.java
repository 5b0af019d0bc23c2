/*
 * Computes a value once from a delegate Supplier and returns the cached value on every later get,
 * using double-checked locking on this. After the first computation the delegate is set to null,
 * and toString treats that null as the sign that a value exists.
 */
package app.util.functional;

import java.util.Objects;

public final class ThreadSafeMemoizer implements Supplier {
    public volatile Supplier delegate;
    public volatile boolean initialized;
    public Object value;

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Supplier supplier = this.delegate;
                    // delegate must be set before the first get. If it is still null,
                    // requireNonNull throws, nothing is cached and the next get tries again.
                    Objects.requireNonNull(supplier);
                    Object obj = supplier.get();
                    this.value = obj;
                    this.initialized = true;
                    // The delegate is released once its value has been memoized.
                    this.delegate = null;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object supplier = this.delegate;
        if (supplier == null) {
            String valueOf = String.valueOf(this.value);
            StringBuilder sb = new StringBuilder(valueOf.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueOf);
            sb.append(">");
            supplier = sb.toString();
        }
        String valueOf2 = String.valueOf(supplier);
        StringBuilder sb2 = new StringBuilder(valueOf2.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(valueOf2);
        sb2.append(")");
        return sb2.toString();
    }
}
