/*
 * Suspension state for DateRangeFilter.emit. On resume it stores the value in result and sets the
 * sign bit of label so the call counts as resumed. It then re-enters emit with null and itself.
 */
package app.transactions;

public final class CollectResetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DateRangeFilter collector;

    public CollectResetContinuation(DateRangeFilter collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
