package app.step;

/**
 * Root marker of the step types (Step extends it); it adds no members.
 */
public interface Action {
}
