package com.welrorel.protection.functional;

/**
 * Adapts a ThrowingSupplier to the Supplier interface. Each get call passes the stored supplier
 * and class to Attempts.attempt and returns its result.
 */
final class ClassAttemptResolver implements Supplier {

    private final ThrowingSupplier supplier;
    private final Class type;

    public ClassAttemptResolver(
            final ThrowingSupplier supplier,
            final Class type
    ) {
        this.supplier = supplier;
        this.type = type;
    }

    @Override
    public final Object get() {
        return Attempts.attempt(supplier, type);
    }
}
