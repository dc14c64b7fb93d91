package app.coroutine;

import kotlin.coroutines.Continuation;

/** A suspending step that StepContinuation re-enters with itself when it resumes. */
public interface SuspendRunner {
    Object runSuspend(Continuation continuation);
}
