/*
 * Keeps the suspended state of ChannelCopyJob.copy, with an extra state field; invokeSuspend saves
 * the resumed value, sets label's sign bit and re-enters copy with zero and itself.
 */
package app.network.copy;

public final class StreamContinuation extends w8.c_2 {
    public final ChannelCopyJob owner;
    public Object result;
    public int state;
    public int label;

    public StreamContinuation(ChannelCopyJob channelCopyJob, w8.c_2 continuation) {
        super(continuation);
        this.owner = channelCopyJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.copy(0, this);
    }
}
