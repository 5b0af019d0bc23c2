/*
 * Marker interface extending Action that adds no members of its own.
 */
package app.step;

public interface Step extends Action {
}
