package com.welrorel.protection.functional;

/**
 * Adapts a ThrowingFunction to the Mapper interface. Each apply call passes the stored function,
 * the stored class and the argument to Attempts.attempt and returns its result unchanged.
 */
final class ClassAttemptMapper implements Mapper {

    private final ThrowingFunction function;
    private final Class type;

    public ClassAttemptMapper(
            final ThrowingFunction function,
            final Class type
    ) {
        this.function = function;
        this.type = type;
    }

    @Override
    public final Object apply(final Object param) {
        return Attempts.attempt(function, type, param);
    }
}
