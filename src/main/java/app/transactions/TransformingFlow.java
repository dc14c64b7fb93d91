package app.transactions;

import app.flow.TransformingCollector;

/**
 * Collects source (a saved-state StateFlow; collecting it collects the flow it wraps) through a
 * TransformingCollector. classId 0 passes 12 as the collector's second argument and any other
 * id passes 20.
 */
public final class TransformingFlow implements kotlinx.coroutines.flow.Flow {
    public final int classId;
    public final kotlinx.coroutines.flow.StateFlow source;

    public TransformingFlow(kotlinx.coroutines.flow.StateFlow u0Var, int i) {
        this.classId = i;
        this.source = u0Var;
    }

    public Object collect1(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation $completion) {
        Object objCollect = this.source.collect(new TransformingCollector(flowCollector, 12), $completion);
        // The suspension marker is forwarded unchanged. Any other result from collect is replaced
        // by kotlin.Unit.INSTANCE.
        return objCollect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : kotlin.Unit.INSTANCE;
    }

    public Object collect2(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation $completion) {
        Object objCollect = this.source.collect(new TransformingCollector(flowCollector, 20), $completion);
        return objCollect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        switch (this.classId) {
            case 0:
                return collect1(flowCollector, continuation);
            default:
                return collect2(flowCollector, continuation);
        }
    }
}
