package app.graphics;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * What a RenderScript blur pass works on, written from BlurRadiusUpdater's reads: the blur script,
 * the allocation it blurs in place, the bitmap the result is copied to, and whether the target has
 * been disposed (then nothing more is blurred or copied).
 */
public final class BlurTarget {
    public Allocation outputAllocation;
    public ScriptIntrinsicBlur blurScript;
    public Bitmap destination;
    public boolean disposed;
}
