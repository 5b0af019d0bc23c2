/*
 * Stateless DeleteState singleton shared through INSTANCE; isFailure stays false.
 */
package app.deleteaccount;

public final class Requested extends DeleteState {
    public static final Requested INSTANCE = new Requested();
}
