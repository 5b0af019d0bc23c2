/*
 * Stateless CauseAccountState case with a single shared INSTANCE.
 */
package app.cause;

public final class IdleState extends CauseAccountState {
    public static final IdleState INSTANCE = new IdleState();
}
