/*
 * Suspend lambda with two modes chosen by kind. Kind 0 blurs a BlurTarget's allocation with the
 * stored radius and copies the output into its destination. Kind 1 writes the radius into a
 * MutableFloatState. Each constructor fixes kind and target; create builds a fresh instance of the
 * same mode for a new continuation, and invoke runs it in one step, because both branches of
 * invokeSuspend return Unit without suspending.
 */
package app.graphics;

import android.renderscript.Allocation;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BlurRadiusUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0: runs the blur on a BlurTarget, 1: stores the radius in a MutableFloatState
    public final int kind;
    public final float radius;
    public final Object target;

    public BlurRadiusUpdater(float f, MutableFloatState mutableFloatState, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.radius = f;
        this.target = mutableFloatState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Each mode recreates itself with the same radius and target; the obj argument is
                // not used.
                return new BlurRadiusUpdater((BlurTarget) this.target, this.radius, continuation);
            default:
                return new BlurRadiusUpdater(this.radius, (MutableFloatState) this.target, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BlurRadiusUpdater blurRadiusUpdater = (BlurRadiusUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        blurRadiusUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows before doing any work if the resume value carries a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        switch (this.kind) {
            case 0: {
                BlurTarget blurTarget = (BlurTarget) this.target;
                Allocation allocation = blurTarget.outputAllocation;
                ScriptIntrinsicBlur blurScript = blurTarget.blurScript;
                // disposed is checked before the blur and again before the copy, so a target
                // disposed between the two steps skips the copy.
                if (!blurTarget.disposed) {
                    // ScriptIntrinsicBlur accepts radii up to 25
                    blurScript.setRadius(this.radius > 25.0F ? 25.0F : this.radius);
                    // forEach writes the blurred result into allocation, which is then copied out
                    // to destination. Example: a radius of 40.0 is applied as 25.0, while 10.0
                    // passes unchanged.
                    blurScript.forEach(allocation);
                    if (!blurTarget.disposed) {
                        allocation.copyTo(blurTarget.destination);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                ((MutableFloatState) this.target).setFloatValue(this.radius);
                return Unit.INSTANCE;
        }
    }

    public BlurRadiusUpdater(BlurTarget blurTarget, float f, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.target = blurTarget;
        this.radius = f;
    }
}
