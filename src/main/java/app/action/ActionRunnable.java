/*
 * Wraps an ActionTarget and an ActionPayload in a Runnable so the payload can be delivered later
 * by whatever runs it, such as an executor or handler.
 */
package app.action;

import app.payload.ActionPayload;

import app.target.ActionTarget;

public final class ActionRunnable implements Runnable {
    public final int caseIndex;
    public final ActionTarget target;
    public final ActionPayload payload;

    public ActionRunnable(ActionTarget actionTarget, ActionPayload actionPayload, int index) {
        this.caseIndex = index;
        this.target = actionTarget;
        this.payload = actionPayload;
    }

    /**
     * Hands the stored payload to target.execute; index 0 and every other index end in that same
     * call, so caseIndex never changes the outcome.
     */
    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                this.target.execute(this.payload);
                return;
            default:
                this.target.execute(this.payload);
                return;
        }
    }
}
