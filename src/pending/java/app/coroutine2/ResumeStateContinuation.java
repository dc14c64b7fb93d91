/*
 * Continuation frame that keeps a collector, a first argument and a label across a suspension. On
 * resume it stores the result, sets label's sign bit and re-enters StateCollection.collect,
 * passing null for all but itself.
 */
package app.coroutine2;

import app.functions.e_2;

public final class ResumeStateContinuation extends w8.c_2 {

    public Object result;

    public e_2 collector;

    public Object firstArg;

    public int label;

    public ResumeStateContinuation(u8.c_2 continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return StateCollection.collect(null, null, null, this);
    }
}
