/*
 * Coroutine body that walks the current list of account entries once and passes three animation
 * lambdas per entry to d0.z along with the stored scope. Enabled accounts get alpha, scale and
 * offset lambdas; disabled accounts get the exit alpha, scale and offset ones. create copies every
 * captured field into a new instance bound to the given completion, and invoke chains create with
 * invokeSuspend. The body returns z.a right after handing off the lambdas.
 */
package app.budget;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.MutableState;

import java.util.List;

import app.navigation.OffsetLambda;
import q8.z;
import q9.b0;
import q9.d0;

public final class AnimateItemsCoroutine extends w8.i_2 implements f9.e_2 {
    /**
     * Its value is cast to a List of AccountEntry in invokeSuspend, so any other content throws
     * ClassCastException there.
     */
    public final MutableState state;
    public final b0 scope;
    public final AnimationSpec alphaSpec;

    public final AnimationSpec scaleSpec;
    /**
     * Used only by the enabled path's OffsetLambda; the disabled path passes exitOffsetSpec alone.
     */
    public final float offset;
    public final AnimationSpec offsetSpec;
    public final AnimationSpec exitAlphaSpec;

    public final AnimationSpec exitScaleSpec;
    public final AnimationSpec exitOffsetSpec;

    public AnimateItemsCoroutine(MutableState mutableState, b0 coroutineScope, AnimationSpec animationSpec, AnimationSpec animationSpec2, float f, AnimationSpec animationSpec3, AnimationSpec animationSpec4, AnimationSpec animationSpec5, AnimationSpec animationSpec6, u8.c_2 continuation) {
        super(2, continuation);
        this.state = mutableState;
        this.scope = coroutineScope;
        this.alphaSpec = animationSpec;
        this.scaleSpec = animationSpec2;
        this.offset = f;
        this.offsetSpec = animationSpec3;
        this.exitAlphaSpec = animationSpec4;
        this.exitScaleSpec = animationSpec5;
        this.exitOffsetSpec = animationSpec6;
    }

    @Override
    public final u8.c_2 create(Object value, u8.c_2 completion) {
        return new AnimateItemsCoroutine(this.state, this.scope, this.alphaSpec, this.scaleSpec, this.offset, this.offsetSpec, this.exitAlphaSpec, this.exitScaleSpec, this.exitOffsetSpec, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((AnimateItemsCoroutine) create((b0) value, (u8.c_2) completion)).invokeSuspend(z.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        v8.a_2 suspended = v8.a_2.COROUTINE_SUSPENDED;
        n9.a_2.N(result);
        // The state's value is read once, when the loop starts.
        for (AccountEntry entry : (List<AccountEntry>) this.state.getValue()) {
            if (entry.account.enabled) {
                // The trailing int selects a PressAnimationLambda variant: 0 and 1 on this path, 2
                // to 4 on the disabled path.
                d0.z(this.scope, null, null, new PressAnimationLambda(entry, this.alphaSpec, null, 0), 3);
                d0.z(this.scope, null, null, new PressAnimationLambda(entry, this.scaleSpec, null, 1), 3);
                d0.z(this.scope, null, null, new OffsetLambda(entry, this.offset, this.offsetSpec, null), 3);
            } else {
                d0.z(this.scope, null, null, new PressAnimationLambda(entry, this.exitAlphaSpec, null, 2), 3);
                d0.z(this.scope, null, null, new PressAnimationLambda(entry, this.exitScaleSpec, null, 3), 3);
                d0.z(this.scope, null, null, new PressAnimationLambda(entry, this.exitOffsetSpec, null, 4), 3);
            }
        }
        return z.a;
    }
}
