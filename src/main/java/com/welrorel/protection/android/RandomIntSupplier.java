/*
 * Each get() draws the next int from the Random passed in, so its output follows that generator's
 * seed and state.
 */
package com.welrorel.protection.android;

import java.util.Random;

final class RandomIntSupplier implements com.welrorel.protection.functional.Supplier {
    private final Random random;

    public RandomIntSupplier(Random random) {
        this.random = random;
    }

    @Override
    public final Object get() {
        return this.random.nextInt();
    }
}
