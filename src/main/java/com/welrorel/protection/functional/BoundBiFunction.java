/*
 * Adapts a ThrowingBiFunction to the Combiner interface: it keeps the function and a Class, and
 * each combine call hands both, plus the candidate and replacement, to Attempts.attempt and
 * returns its result.
 */
package com.welrorel.protection.functional;

final class BoundBiFunction implements Combiner {
    private final ThrowingBiFunction function;
    private final Class type;

    public BoundBiFunction(ThrowingBiFunction function, final Class type) {
        this.function = function;
        this.type = type;
    }

    @Override // com.welrorel.protection.functional.Combiner
    public final Object combine(final Object candidate, final Object replacement) {
        // Passes candidate and replacement to Attempts.attempt in that order.
        return Attempts.attempt(this.function, this.type, candidate, replacement);
    }
}
