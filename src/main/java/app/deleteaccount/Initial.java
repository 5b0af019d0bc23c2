/*
 * Stateless DialogState singleton shared through INSTANCE; equality is by identity.
 */
package app.deleteaccount;

public final class Initial extends DialogState {
    public static final Initial INSTANCE = new Initial();
}
