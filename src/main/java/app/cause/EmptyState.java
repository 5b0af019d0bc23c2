/*
 * Stateless ContributionsState case with a single shared INSTANCE.
 */
package app.cause;

public final class EmptyState extends ContributionsState {
    public static final EmptyState INSTANCE = new EmptyState();
}
