/*
 * Flow wrapper whose collect depends on kind. Kinds 0, 1 and 2 collect the upstream flow through a
 * DateRangeFilter built from the stored start and end and the same kind number, wrapping the
 * downstream collector. Kind 3, set only by the three-argument constructor, hands the upstream, a
 * second flow and the stored transform to u9.c_2.a. Each branch returns COROUTINE_SUSPENDED when
 * the inner call suspends and q8.z.a otherwise.
 */
package app.transactions;

import java.io.Serializable;
import java.time.LocalDateTime;

public final class DateRangeFlow implements t9.g_2 {
    public final int kind;
    public final t9.g_2 upstream;
    /**
     * Holds the start LocalDateTime for kinds 0 to 2, and the second flow for kind 3.
     */
    public final Object startOrOther;
    /**
     * Typed Serializable so it can hold either the end LocalDateTime for kinds 0 to 2 or the
     * transform for kind 3.
     */
    public final Serializable endOrTransform;

    /**
     * kind should be 0, 1 or 2 here. Any other value reaches the default branch of collect, which
     * expects a flow and a transform in these fields.
     */
    public DateRangeFlow(t9.g_2 upstream, LocalDateTime start, LocalDateTime end, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.startOrOther = start;
        this.endOrTransform = end;
    }

    @Override
    public final Object collect(t9.h_2 flowCollector, u8.c_2 completion) {
        switch (this.kind) {
            case 0:
                Object collect = this.upstream.collect(new DateRangeFilter(flowCollector, (LocalDateTime) this.startOrOther, (LocalDateTime) this.endOrTransform, 0), completion);
                return collect == v8.a_2.COROUTINE_SUSPENDED ? collect : q8.z.a;
            case 1:
                Object collect2 = this.upstream.collect(new DateRangeFilter(flowCollector, (LocalDateTime) this.startOrOther, (LocalDateTime) this.endOrTransform, 1), completion);
                return collect2 == v8.a_2.COROUTINE_SUSPENDED ? collect2 : q8.z.a;
            case 2:
                Object collect3 = this.upstream.collect(new DateRangeFilter(flowCollector, (LocalDateTime) this.startOrOther, (LocalDateTime) this.endOrTransform, 2), completion);
                return collect3 == v8.a_2.COROUTINE_SUSPENDED ? collect3 : q8.z.a;
            default:
                // The upstream comes first in the array, followed by the second flow. The
                // transform is wrapped in t9.p0_2 with null before being passed on.
                t9.g_2[] flows = {this.upstream, (t9.g_2) this.startOrOther};
                t9.p0_2 transform = new t9.p0_2((f9.f_2) (w8.i_2) this.endOrTransform, null);
                Object combined = u9.c_2.a(t9.q0_2.b, transform, flowCollector, completion, flows);
                return combined == v8.a_2.COROUTINE_SUSPENDED ? combined : q8.z.a;
        }
    }

    public DateRangeFlow(t9.g_2 upstream, t9.g_2 other, f9.f_2 transform) {
        this.kind = 3;
        this.upstream = upstream;
        this.startOrOther = other;
        this.endOrTransform = (w8.i_2) transform;
    }
}
