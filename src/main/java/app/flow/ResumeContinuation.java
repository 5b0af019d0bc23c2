/*
 * Carries state for ResumeOwner.resume between resumptions. When resumed, it records the result,
 * sets the sign bit of label and calls resume on owner2 again, passing itself.
 */
package app.flow;

import A7.Continuation;

import C7.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public final ResumeOwner owner2;
    public int label;
    public ResumeOwner owner;

    public ResumeContinuation(ResumeOwner r, Continuation completion) {
        super(completion);
        this.owner2 = r;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner2.resume(this);
    }
}
