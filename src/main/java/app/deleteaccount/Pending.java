/*
 * Stateless DeleteState singleton; isFailure is inherited and stays false.
 */
package app.deleteaccount;

public final class Pending extends DeleteState {
    public static final Pending INSTANCE = new Pending();
}
