/*
 * A stateless singleton; dialog states are compared against INSTANCE.
 */
package app.deleteaccount;

/**
 * Dialog state while the delete confirmation dialog is shown.
 */
public final class Shown extends DialogState {
    public static final Shown INSTANCE = new Shown();
}
