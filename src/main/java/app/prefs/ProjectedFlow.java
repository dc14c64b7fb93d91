/*
 * Wraps a source flow so that collecting it feeds every source value through a
 * PreferenceFlowMapper built around the downstream collector, with the mapper's mode chosen from
 * kind. collect builds a fresh mapper on each call and hands it to source.collect along with the
 * caller's continuation. The source therefore drives emission, and the mapper is given the
 * original collector to pass values on to.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProjectedFlow implements Flow {
  /**
   * Fixed at construction. Kinds 0 to 15 map to particular mapper modes, and any other value,
   * including negatives, takes the default branch.
   */
  public final int kind;

  /**
   * Collected again on every collect call. This class caches no values, so each collector gets its
   * own pass over the source.
   */
  public final Flow source;

  public ProjectedFlow(Flow source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  // each kind picks the mapping the wrapping collector applies to the source values
  @Override
  public final Object collect(FlowCollector collector, Continuation continuation) {
    // Each collect call gets its own mapper, so separate collectors never share one wrapper.
    PreferenceFlowMapper transformingCollector;
    Object outcome;
    switch (kind) {
      // The mode numbers are not kind shifted by a constant. Kinds 0 and 7 give modes 7 and 8,
      // kinds 1 to 6 give 9 to 14, kinds 8 to 15 give 15 to 22, and everything else gives 23. For
      // example, kind 3 becomes mode 11 and kind 40 becomes 23.
      default:
        transformingCollector = new PreferenceFlowMapper(collector, 23);
        outcome = source.collect(transformingCollector, continuation);
        // A COROUTINE_SUSPENDED result is passed up unchanged so that the caller suspends too. Any
        // other result means the source has finished, and Unit is returned in place of the
        // source's own value.
        return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
      case 15:
        transformingCollector = new PreferenceFlowMapper(collector, 22);
        outcome = source.collect(transformingCollector, continuation);
        return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
      case 14:
        transformingCollector = new PreferenceFlowMapper(collector, 21);
        outcome = source.collect(transformingCollector, continuation);
        return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
      case 13:
        transformingCollector = new PreferenceFlowMapper(collector, 20);
        outcome = source.collect(transformingCollector, continuation);
        return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
      case 12:
        transformingCollector = new PreferenceFlowMapper(collector, 19);
        outcome = source.collect(transformingCollector, continuation);
        return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
      case 11:
        transformingCollector = new PreferenceFlowMapper(collector, 18);
        outcome = source.collect(transformingCollector, continuation);
        return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
      case 10:
        transformingCollector = new PreferenceFlowMapper(collector, 17);
        outcome = source.collect(transformingCollector, continuation);
        return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
      case 9:
        transformingCollector = new PreferenceFlowMapper(collector, 16);
        outcome = source.collect(transformingCollector, continuation);
        return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
      case 8:
        transformingCollector = new PreferenceFlowMapper(collector, 15);
        outcome = source.collect(transformingCollector, continuation);
        return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
      // Kind 7 breaks the pattern of its neighbours: it gets mode 8, not 15, which is why kind 8
      // starts at 15.
      case 7:
        transformingCollector = new PreferenceFlowMapper(collector, 8);
        outcome = source.collect(transformingCollector, continuation);
        return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
      case 6:
        transformingCollector = new PreferenceFlowMapper(collector, 14);
        outcome = source.collect(transformingCollector, continuation);
        return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
      case 5:
        transformingCollector = new PreferenceFlowMapper(collector, 13);
        outcome = source.collect(transformingCollector, continuation);
        return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
      case 4:
        transformingCollector = new PreferenceFlowMapper(collector, 12);
        outcome = source.collect(transformingCollector, continuation);
        return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
      case 3:
        transformingCollector = new PreferenceFlowMapper(collector, 11);
        outcome = source.collect(transformingCollector, continuation);
        return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
      case 2:
        transformingCollector = new PreferenceFlowMapper(collector, 10);
        outcome = source.collect(transformingCollector, continuation);
        return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
      case 1:
        transformingCollector = new PreferenceFlowMapper(collector, 9);
        outcome = source.collect(transformingCollector, continuation);
        return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
      case 0:
        transformingCollector = new PreferenceFlowMapper(collector, 7);
        outcome = source.collect(transformingCollector, continuation);
        return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
    } 
  }
}
