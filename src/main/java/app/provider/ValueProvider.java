/*
 * Declares one no-argument method returning an untyped Object value.
 */
package app.provider;

public interface ValueProvider {
    Object provide();
}
