/*
 * Relays each buffer-available callback for a BlurTarget's Allocation to the target's channel. If
 * the target is not disposed, the listener receives the buffer with ioReceive and sends Unit as a
 * signal.
 */
package app.graphics;

import android.renderscript.Allocation;

import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.ChannelsKt;

public final class BufferAvailableListener implements Allocation.OnBufferAvailableListener {
    public final BlurTarget this$0;

    public BufferAvailableListener(BlurTarget blurTarget) {
        this.this$0 = blurTarget;
    }

    @Override
    public final void onBufferAvailable(Allocation allocation) {
        if (this.this$0.disposed) {
            return;
        }
        // The new buffer is latched before the signal goes out, so a receiver woken by the signal
        // reads the fresh frame.
        allocation.ioReceive();
        Channel channel = this.this$0.channel;
        Object sendResult = app.bridge.SendChannel.trySend_JP2dKIU(channel, Unit.INSTANCE);
        if (!(sendResult instanceof ChannelResult.Failed)) {
            return;
        }
        // Non-blocking send failed: fall back to a blocking send
        ChannelsKt.trySendBlocking(channel, Unit.INSTANCE);
    }
}
