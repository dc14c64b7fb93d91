/*
 * Suspension state for AnalyticsListContent.process. It keeps the request, both subscription
 * helpers and the collector across suspension points, along with the resumed result and the state
 * label. On resume it re-enters process with itself as the continuation.
 */
package support;

import components.DashboardCollector;
import continuations.SuspendStep;
import requests.Request;

public final class SecondaryContinuation extends SuspendStep {
   public Request request;
   public SubscriptionHelper primaryHelper;
   public SubscriptionHelper secondaryHelper;
   public DashboardCollector collector;
   public Object result;
   public int label;
   public final AnalyticsListContent owner;

   public SecondaryContinuation(AnalyticsListContent owner, SuspendStep completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, so process continues from the saved label, and its other
      // arguments are passed as null.
      this.label |= Integer.MIN_VALUE;
      return AnalyticsListContent.process(this.owner, null, null, null, this);
   }
}
