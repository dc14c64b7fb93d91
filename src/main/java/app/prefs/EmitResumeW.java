/*
 * Continuation for a suspended PreferenceFlowMapper emit. When resumed, invokeSuspend keeps the
 * value in result, then calls the stored collector's emit once more, with a null value and this
 * instance.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitResumeW extends ContinuationImpl {
  public Object result;

  public int label;

  public final PreferenceFlowMapper collector;

  public EmitResumeW(PreferenceFlowMapper collector, Continuation continuation) {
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
