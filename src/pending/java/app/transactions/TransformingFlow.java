package app.transactions;

import app.flow.TransformingCollector;

/**
 * Collects source.b through a TransformingCollector. classId 0 passes 12 as the collector's second
 * argument and any other id passes 20.
 */
public final class TransformingFlow implements t9.g_2 {
    public final int classId;
    public final t9.u0_2 source;

    public TransformingFlow(t9.u0_2 u0Var, int i) {
        this.classId = i;
        this.source = u0Var;
    }

    public Object collect1(t9.h_2 flowCollector, u8.c_2 $completion) {
        Object objCollect = this.source.b.collect(new TransformingCollector(flowCollector, 12), $completion);
        // The suspension marker is forwarded unchanged. Any other result from collect is replaced
        // by q8.z.a.
        return objCollect == v8.a_2.COROUTINE_SUSPENDED ? objCollect : q8.z.a;
    }

    public Object collect2(t9.h_2 flowCollector, u8.c_2 $completion) {
        Object objCollect = this.source.b.collect(new TransformingCollector(flowCollector, 20), $completion);
        return objCollect == v8.a_2.COROUTINE_SUSPENDED ? objCollect : q8.z.a;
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
