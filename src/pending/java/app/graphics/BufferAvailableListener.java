package app.graphics;

import android.renderscript.Allocation;

import q8.Unit;
import u8.EmptyCoroutineContext;

/**
 * Turns each new input buffer into a Unit signal on the target's channel.
 */
public final class BufferAvailableListener implements Allocation.OnBufferAvailableListener {
    public final BlurTarget this$0;

    public BufferAvailableListener(BlurTarget blurTarget) {
        this.this$0 = blurTarget;
    }

    @Override
    public final void onBufferAvailable(Allocation allocation) {
        // Once the target is disposed, new buffers are neither received nor signalled.
        if (this.this$0.disposed) {
            return;
        }
        // Receives the new frame into the allocation before anyone is told it is ready.
        allocation.ioReceive();
        s9.x_2 channel = this.this$0.channel;
        Object sendResult = channel.k(Unit.INSTANCE);
        if (!(sendResult instanceof s9.n_2)) {
            return;
        }
        // Non-blocking send failed: fall back to a blocking send
        q9.d0.D(EmptyCoroutineContext.INSTANCE, new r5.l_2(channel, null, 2));
    }
}
