/*
 * Continuation that re-enters SuspendRunner.runSuspend when resumed: invokeSuspend stores the
 * result, sets the sign bit of label to mark a resumption, then passes this object back to
 * runSuspend.
 */
package app.coroutine;

public final class StepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendRunner suspendRunner;

    public StepContinuation(SuspendRunner suspendRunner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.suspendRunner = suspendRunner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.suspendRunner.runSuspend(this);
    }
}
