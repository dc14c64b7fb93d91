/*
 * Wraps a MutableStateFlow as a Flow and routes collection through a TransformingCollector that
 * wraps the downstream collector. The int passed to the constructor picks the variant. 0 builds
 * the collector with 3, and any other value builds it with 11. Both variants start collecting
 * source, then report suspension whatever collect returned.
 */
package app.transactions;

import app.flow.TransformingCollector;

public final class DelegatingFlow implements kotlinx.coroutines.flow.Flow {
    /**
     * Only 0 is tested, so every other value, including negative ones, selects collect2.
     */
    public final int classId;
    public final kotlinx.coroutines.flow.MutableStateFlow source;

    public DelegatingFlow(kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow, int i) {
        this.classId = i;
        this.source = mutableStateFlow;
    }

    // Collecting a state flow never completes normally, so this always reports suspension.
    public Object collect1(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation $completion) {
        this.source.collect(new TransformingCollector(flowCollector, 3), $completion);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /**
     * Same as collect1 but hands 11 to the TransformingCollector; for example, classId 7 ends up
     * here.
     */
    public Object collect2(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation $completion) {
        this.source.collect(new TransformingCollector(flowCollector, 11), $completion);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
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
