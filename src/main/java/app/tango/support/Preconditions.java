/*
 * Provides a null check that throws a NullPointerException without a message, or returns its
 * argument for inline use.
 */
package app.tango.support;

/**
 * Argument checks of the SDK's Result.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
