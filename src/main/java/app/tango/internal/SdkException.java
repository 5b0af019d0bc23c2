/*
 * Unchecked exception, built with or without a message, that SdkFailureException extends.
 */
package app.tango.internal;

public class SdkException extends RuntimeException {
    public SdkException() {
    }

    public SdkException(String str) {
        super(str);
    }
}
