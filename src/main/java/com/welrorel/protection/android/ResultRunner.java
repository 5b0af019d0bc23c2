/*
 * Runs a Result and narrows its checked ProtectionException into the failure types callers expect.
 * ProtectionFailureException and NetworkFailureException pass through unchanged. Any other
 * ProtectionException is wrapped in a ProtectionFailureException that carries its protection and
 * details fields. rethrow lets the outer catch pass any Throwable up without declaring it.
 */
package com.welrorel.protection.android;

final class ResultRunner {
    private static int stateA = 1;
    private static int stateB;

    // Runs the result, wrapping unexpected protection exceptions.
    public static <T> T execute(com.welrorel.protection.functional.Result<T, com.welrorel.protection.model.ProtectionException> result) {
        try {
            int i = (stateA + 23) % 128;
            stateB = i;
            int i2 = i % 2;
            T value;
            try {
                if (i2 == 0) {
                    return result.get();
                }
                value = result.get();
            } catch (com.welrorel.protection.model.ProtectionFailureException | com.welrorel.protection.model.NetworkFailureException protectionException) {
                throw protectionException;
            } catch (com.welrorel.protection.model.ProtectionException e) {
                throw new com.welrorel.protection.model.ProtectionFailureException(e, e.protection, e.details);
            }
            int i3 = 97 / 0;
            return value;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to a type variable erases to Throwable, so the original object is thrown
     * with its checked type unreported. The RuntimeException return type only lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
