/*
 * Continuation for an emit on an app.flow TransformingCollector. invokeSuspend saves the value the
 * coroutine resumes with in result, then calls the stored collector's emit again, with null and
 * this object as its arguments.
 */
package app.prefs;

import app.flow.TransformingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitResumeM extends ContinuationImpl {
  public Object result;

  public int label;

  public final TransformingCollector collector;

  public EmitResumeM(TransformingCollector collector, Continuation continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // flag the call as a resumption before re-entering emit
    this.label |= Integer.MIN_VALUE;
    return collector.emit(null, this);
  }
}
