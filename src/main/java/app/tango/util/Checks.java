/*
 * The same null check: it throws NullPointerException without a message, otherwise it returns the
 * value unchanged.
 */
package app.tango.util;

/**
 * Null checks of the SDK's value holders.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T nonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
