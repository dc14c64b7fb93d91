package app.graphics;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.ScriptIntrinsicBlur;

import kotlinx.coroutines.channels.Channel;

/**
 * What a RenderScript blur pass works on, written from the reads of BlurRadiusUpdater and
 * BufferAvailableListener: the blur script, the allocation it blurs in place, the bitmap the result
 * is copied to, the channel told of each new input frame, and whether the target has been disposed
 * (then nothing more is received, blurred or copied).
 */
public final class BlurTarget {
    public Allocation outputAllocation;
    public ScriptIntrinsicBlur blurScript;
    public Bitmap destination;
    public boolean disposed;
    public Channel channel;
}
