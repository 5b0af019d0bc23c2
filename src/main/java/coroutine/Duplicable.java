/*
 * Declares copy, which returns another Duplicable rather than a concrete type.
 */
package coroutine;

public interface Duplicable {
    Duplicable copy();
}
