/*
 * Marker interface: a Step subtype that declares no members of its own.
 */
package app.step;

public interface FlowStep extends Step {
}
