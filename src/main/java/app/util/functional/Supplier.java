/*
 * One untyped get method; callers cast the returned Object to what they expect.
 */
package app.util.functional;

/**
 * Supplies a value on each get; the suppliers of this package implement it.
 */
public interface Supplier {
    Object get();
}
