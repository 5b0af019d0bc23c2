/*
 * Maps one input object to a result through apply.
 */
package app.util.functional;

public interface Transformer {
    Object apply(Object input);
}
