/*
 * Stateless DialogState singleton; with no equals override, it is equal only to itself.
 */
package app.deleteaccount;

public final class Idle extends DialogState {
    public static final Idle INSTANCE = new Idle();
}
