package app.transactions;

import app.flow.TransformingCollector;

/**
 * Collects the state flow source through a TransformingCollector. classId 0 passes 3 as the
 * collector's second argument and any other id passes 11.
 */
public final class DelegatingFlow implements t9.g_2 {
    public final int classId;
    public final t9.j1_2 source;

    public DelegatingFlow(t9.j1_2 mutableStateFlow, int i) {
        this.classId = i;
        this.source = mutableStateFlow;
    }

    // Collecting a state flow never completes normally, so this always reports suspension.
    public Object collect1(t9.h_2 flowCollector, u8.c_2 $completion) {
        this.source.collect(new TransformingCollector(flowCollector, 3), $completion);
        return v8.a_2.COROUTINE_SUSPENDED;
    }

    /**
     * Same as collect1 but passes 11. The result of source.collect is ignored for the same reason.
     */
    public Object collect2(t9.h_2 flowCollector, u8.c_2 $completion) {
        this.source.collect(new TransformingCollector(flowCollector, 11), $completion);
        return v8.a_2.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object collect(t9.h_2 flowCollector, u8.c_2 continuation) {
        switch (this.classId) {
            case 0:
                return collect1(flowCollector, continuation);
            default:
                return collect2(flowCollector, continuation);
        }
    }
}
