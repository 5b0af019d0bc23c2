/*
 * Mutable holder for one nullable Integer, with no behavior.
 */
package app.coroutine;

public final class IndexHolder {
    public Integer value;
}
