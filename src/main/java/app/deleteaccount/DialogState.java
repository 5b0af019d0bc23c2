package app.deleteaccount;

/**
 * Base state of the delete confirmation dialog: Idle (none shown), Initial or Shown.
 */
public abstract class DialogState {
}
