/*
 * Continuation frame that records the resumed value and re-enters m_2.h, passing itself as the
 * continuation.
 */
package app.coroutine2;

import app.sms2.m_2;

public final class LoadStateContinuation extends w8.c_2 {
    public Object result;

    public int label;

    public LoadStateContinuation(u8.c_2 continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label and keeps the low bits, before handing this frame back.
        label |= Integer.MIN_VALUE;
        return m_2.h(null, this);
    }
}
