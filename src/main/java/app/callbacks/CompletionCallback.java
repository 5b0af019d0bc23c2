/*
 * Declares one callback method that takes no arguments and returns nothing.
 */
package app.callbacks;

public interface CompletionCallback {
    void onFinished();
}
