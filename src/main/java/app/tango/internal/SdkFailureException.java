/*
 * Final unchecked subclass of SdkException that adds no state, only the two constructors.
 */
package app.tango.internal;

public final class SdkFailureException extends SdkException {
    public SdkFailureException() {
    }

    public SdkFailureException(String str) {
        super(str);
    }
}
