/*
 * Stateless ContributionsState case with a single shared INSTANCE.
 */
package app.cause;

public final class DefaultState extends ContributionsState {
    public static final DefaultState INSTANCE = new DefaultState();
}
