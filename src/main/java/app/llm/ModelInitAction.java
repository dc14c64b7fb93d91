/*
 * Builds a MediaPipe LlmInference for the owning ContentInfo as a coroutine body. It makes options
 * from the stored model path with a 1280-token limit, creates the engine with the owner's context
 * and writes it into owner.inference. Any Exception thrown while building is caught and turned
 * into a failed kotlin Result instead of being thrown. The outcome then goes through
 * ResultBox.box. There is no suspension point, so each run finishes within a single call.
 */
package app.llm;

import com.google.mediapipe.tasks.genai.llminference.LlmInference;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ModelInitAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String modelPath;

    public final ContentInfo owner;

    /**
     * super(2, ...) declares arity two, matching the scope and continuation arguments of
     * Function2.
     */
    public ModelInitAction(String str, ContentInfo owner2, Continuation continuation) {
        super(2, continuation);
        this.modelPath = str;
        this.owner = owner2;
    }

    @Override
    public final Continuation create(Object value, Continuation
            continuation) {
        // The value argument is ignored; the fresh copy carries the same path and owner, so each
        // start of the coroutine has its own state.
        return new ModelInitAction(modelPath, owner, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object
            continuation) {
        // Each call builds a new copy and runs it at once with Unit, so repeated invocations never
        // share progress.
        return ((ModelInitAction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object result2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any model work starts.
        kotlin.ResultKt.throwOnFailure(result);
        try {
            LlmInference.LlmInferenceOptions options = LlmInference.LlmInferenceOptions.builder().setModelPath(this.modelPath).setMaxTokens(1280).build();
            ContentInfo owner = this.owner;
            // The assignment runs only after createFromOptions returns, so on failure
            // owner.inference keeps whatever it held before.
            owner.inference = LlmInference.createFromOptions(owner.context, options);
            result2 = Unit.INSTANCE;
        } catch (Exception e) {
            result2 = kotlin.ResultKt.createFailure(e);
        }
        return ResultBox.box(result2);
    }
}
