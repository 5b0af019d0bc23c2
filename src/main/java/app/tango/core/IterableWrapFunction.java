/*
 * Adapts an Iterable argument into IterableValues through a shared stateless INSTANCE.
 */
package app.tango.core;

import com.welrorel.protection.functional.valueOf;

final class IterableWrapFunction implements valueOf {
    public static final IterableWrapFunction INSTANCE = new IterableWrapFunction();

    public IterableWrapFunction() {
    }

    @Override
    public final Object getToken(Object obj) {
        // A non-Iterable argument fails the cast with ClassCastException.
        return IterableValues.of((Iterable) obj);
    }
}
