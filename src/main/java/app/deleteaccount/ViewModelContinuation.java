/*
 * Carries the suspended state of DeleteAccountViewModel.runDeletion between resumptions, including
 * the mutex and owner it holds. On resume it stores the result and re-enters runDeletion, passing
 * itself.
 */
package app.deleteaccount;

import A7.Continuation;

import a8.Mutex;

import C7.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public Object result2;
    public final DeleteAccountViewModel owner2;
    public int label;
    public Mutex mutex;
    public Object owner;

    public ViewModelContinuation(DeleteAccountViewModel viewModel, Continuation completion) {
        super(completion);
        this.owner2 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result2 = result;
        // The sign bit of label is raised before the call back into runDeletion. The other bits of
        // label are left unchanged.
        this.label |= Integer.MIN_VALUE;
        return DeleteAccountViewModel.runDeletion(owner2, this);
    }
}
