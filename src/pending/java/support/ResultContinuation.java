/*
 * Suspension state for AnalyticsListContent.load. It stores the resumed result and the state
 * label, and on resume re-enters load with itself as the continuation.
 */
package support;

import continuations.SuspendStep;
import state.AppearanceState;

public final class ResultContinuation extends SuspendStep {
   public AppearanceState flow;
   public Object result;
   public int label;
   public final AnalyticsListContent owner;

   public ResultContinuation(AnalyticsListContent owner, SuspendStep completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of the label marks this as a resumption, so load continues from the
      // saved label instead of starting a new call.
      this.label |= Integer.MIN_VALUE;
      return AnalyticsListContent.load(this.owner, null, this);
   }
}
