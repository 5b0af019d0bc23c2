/*
 * Base for delete-request states; isFailure is false unless overridden, as Finished does.
 */
package app.deleteaccount;

public abstract class DeleteState {
    public boolean isFailure() {
        return false;
    }
}
