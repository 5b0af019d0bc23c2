/*
 * Null check that returns its argument unchanged; calling getClass() on a null value throws
 * NullPointerException before anything is returned.
 */
package app.tango.o;

public final class NonNullChecker {
    private static int checkState;
    private static int checkCounter = 1;

    public static <T> T requireNonNull(T value) {
        checkCounter = (-2 - ~(checkState + 122)) % 128;
        value.getClass();
        int counter = checkCounter;
        int masked = counter & 63;
        int sum = masked + (counter ^ 63 | masked);
        checkState = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return value;
    }
}
