/*
 * Holds a channel, an OutputStream, a count and an offset across suspensions of v0_2.q;
 * invokeSuspend saves the resumed value, sets label's sign bit and calls q again with nulls, zero
 * and itself, letting its IOException propagate.
 */
package app.network.copy;

import androidx.room.v0_2;

import io.ktor.utils.io.t_2;

import java.io.IOException;
import java.io.OutputStream;

public final class CopyContinuation extends w8.c_2 {
    public t_2 channel;
    public OutputStream output;
    public long count;
    public long offset;
    public Object result;
    public int label;

    public CopyContinuation(u8.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return v0_2.q(null, null, 0L, this);
    }
}
